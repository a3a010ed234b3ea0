/*
 * Aliases four UiConstants setters.
 */
package unnamed;

/** Stand-in: ComposeUiNode setters. */
public final class NodeSetters {
    public static final NodeUpdater SET_LAYOUT_POLICY = UiConstants.setMeasurePolicy, SET_LOCALS = UiConstants.setLocalMap,
            SET_KEY_HASH = UiConstants.setKeyHash, SET_MODIFIER = UiConstants.setModifier;
}
