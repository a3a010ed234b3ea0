// Stand-in for the Compose runtime's operation runner.
package unnamed;

public final class Operations {
    public static void perform(Operation operation) {
        operation.run();
    }
}
