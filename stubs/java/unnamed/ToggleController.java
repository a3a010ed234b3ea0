// Stand-in for a Compose controller with an active flag and a session.
package unnamed;

public class ToggleController {
    public ReadableState active;
    public Session session;
}
