// Stand-in for Compose's FocusInteraction.Unfocus (an interaction ends).
package unnamed;

public class ze0 implements qq0 {
}
