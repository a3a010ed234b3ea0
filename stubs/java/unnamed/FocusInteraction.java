// Stand-in for Compose's FocusInteraction: focus starts an interaction, unfocus ends it.
package unnamed;

public interface FocusInteraction extends Interaction {
    class Focus implements FocusInteraction {
    }

    class Unfocus implements FocusInteraction {
    }
}
