// Stand-in for Compose's PressInteraction: a press starts an interaction, its release or cancel ends it.
package unnamed;

public interface PressInteraction extends Interaction {
    class Press implements PressInteraction {
    }

    class Release implements PressInteraction {
    }

    class Cancel implements PressInteraction {
    }
}
