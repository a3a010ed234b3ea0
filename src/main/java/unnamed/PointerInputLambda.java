/*
 * Composes a surface-styled box. It computes the surface colour, converts the elevation from dp to
 * pixels, and builds a modifier chain of surface styling, semantics and a pointer-input handler.
 * It then emits one layout node with a top-start box policy and composes the content lambda inside
 * it. Remembered values keep the semantics lambda and the event handler stable across
 * recompositions, and when the composer decides to skip, the whole group is skipped.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputLambda implements Callback2 {
    public final UiModifier modifier;
    public final OutlineShape pointerState;
    public final long seed;
    public final float strokeWidth;
    public final BorderSpec shape;
    public final float elevation;
    public final ComposableBlock content;

    public PointerInputLambda(UiModifier modifier, OutlineShape shape, long seed, float strokeWidth, BorderSpec shape2, float elevation, ComposableBlock content) {
        this.modifier = modifier;
        this.pointerState = shape;
        this.seed = seed;
        this.strokeWidth = strokeWidth;
        this.shape = shape2;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeRecorder composer = (ComposeRecorder) p1;
        int changed = ((Number) p2).intValue();
        // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2. For
        // example, changed == 2 passes false as the second argument.
        boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        UnitResult unit = UnitResult.INSTANCE;
        if (shouldRun) {
            long cursorColor = Icon.surfaceColor(this.seed, this.strokeWidth, composer);
            Object density = composer.consume(CompositionLocals.density);
            float dp = this.elevation;
            // The dp value is converted through the density read from the composition, so the
            // elevation follows the current screen density.
            float elevation = ((ScreenDensity) density).dpToPx(dp);
            UiModifier modifier2 = Icon.surfaceModifier(this.modifier, this.pointerState, cursorColor, this.shape, elevation);
            // On first composition the slot holds the EMPTY marker and a new lambda is stored.
            // Later compositions reuse it, so the semantics modifier keeps the same callback
            // instance.
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new IndexedLambda((byte) 20);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier modifier3 = Semantics.semantics(modifier2, false, (Callback1) semanticsBlock);
            // Reads the next remembered slot. The two slots are read in a fixed order, so
            // reordering them or making one conditional would shift which value each read returns.
            Object eventHandler = composer.rememberedValue();
            if (eventHandler == empty) {
                eventHandler = EventHandlers.consumeAll;
                composer.updateRememberedValue(eventHandler);
            }
            UiModifier modifier4 = PointerInput.pointerInput(modifier3, unit, (PointerInputEventHandler) eventHandler);
            LayoutPolicy layoutPolicy = BoxLayouts.boxPolicy(SharedState.topStartAlignment, true);
            int keyHash = CoreUtils.currentKeyHash(composer);
            LocalValues localValues = composer.currentLocals();
            UiModifier materialized = Files.materializeModifier(composer, modifier4);
            // Inserting compositions create the node from the constructor, and others reuse the
            // existing one. The node's properties are then set before endNode closes it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(SharedState.setMeasurePolicy, composer, layoutPolicy);
            NodeUpdater.set(SharedState.setLocalMap, composer, localValues);
            NodeSetter setKeyHash = SharedState.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // it, which avoids redundant writes on recomposition.
            if (composer.inserting || !ComposeHelpers.objectsEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(SharedState.setModifier, composer, materialized);
            Integer zero = 0;
            // Invoked between startNode and endNode, so whatever content emits becomes children of
            // this node. It receives 0 as its changed flags.
            this.content.invoke(composer, zero);
            composer.endNode(true);
            return unit;
        }
        // Skipping jumps past this group's recorded content without re-running the body.
        composer.skipToGroupEnd();
        return unit;
    }
}
