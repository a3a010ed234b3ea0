// Stand-in for Compose's PressInteraction.Cancel (an interaction ends).
package unnamed;

public class hn1 implements qq0 {
}
