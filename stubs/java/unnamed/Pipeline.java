// Stand-in for a Compose object whose trigger ActionTask kind 23 fires.
package unnamed;

public class Pipeline {
    public Runnable action;
    public final Trigger trigger = new Trigger();

    public final class Trigger {
        public void fire() {
            if (action != null) action.run();
        }
    }
}
