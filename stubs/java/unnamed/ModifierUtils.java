/*
 * Returns the modifier as given, with no composed elements expanded.
 */
package unnamed;

/** Stand-in: Compose's materializeModifier. */
public final class ModifierUtils {
    public static UiModifier materialize(Composer composer, UiModifier modifier) { return modifier; }
}
