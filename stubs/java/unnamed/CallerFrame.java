// Stand-in for the completion a compiled continuation is built with (kotlin's Continuation).
package unnamed;

public interface CallerFrame {
}
