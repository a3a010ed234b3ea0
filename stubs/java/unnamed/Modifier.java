package unnamed;

import android.view.View;

/**
 * Stand-in: Compose's Modifier. A chain keeps what a View uses (click, toggle: elements that override
 * applyTo); every other element is accepted and ignored.
 */
public interface Modifier {
    default Modifier then(Modifier other) {
        return other == null || other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }

    /** Hands this element's callbacks to the View. */
    default void applyTo(View view) {
    }
}
