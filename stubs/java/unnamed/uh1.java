package unnamed;

/** Stand-in: Compose's PaddingValues (a Scaffold content's padding; ignored). */
public class uh1 {
}
