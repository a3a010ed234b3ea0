// Stand-in for Compose's FocusInteraction.Focus (an interaction starts).
package unnamed;

public class ye0 implements qq0 {
}
