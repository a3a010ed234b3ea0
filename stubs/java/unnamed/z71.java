package unnamed;

/** Stand-in: Compose's Modifier under its minified name. */
public interface z71 extends UiModifier {
}
