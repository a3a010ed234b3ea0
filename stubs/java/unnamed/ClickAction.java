package unnamed;

/** Stand-in: Compose's LinkInteractionListener. */
public class ClickAction {
}
