/*
 * Casts the chain that then returns to ModifierChain.
 */
package unnamed;

/** Stand-in: Compose's Modifier.then. */
public final class Modifiers {
    public static ModifierChain then(Modifier first, Modifier second) { return (ModifierChain) first.then(second); }
}
