package unnamed;

/** Stand-in: Compose's MutableState under its minified name. */
public interface oa1 extends State {
}
