// Stand-in for Compose's PressInteraction.Release (an interaction ends).
package unnamed;

public class jn1 implements qq0 {
}
