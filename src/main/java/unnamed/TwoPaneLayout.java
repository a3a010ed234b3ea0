/*
 * A composable body that emits a column node with dialog content padding. The column holds an
 * optional primary slot in headline style, an optional secondary slot in body style, and an
 * end-aligned box that holds layoutSpec in label style. Each node is created while inserting and
 * reused otherwise, then its measure policy, local map, key hash and modifier are set. Each long
 * field is handed to provideColorAndStyle together with its slot's text style.
 */
package unnamed;

public final class TwoPaneLayout implements Lambda2 {
    public final Lambda2 primaryContent;
    public final Lambda2 secondaryContent;
    public final long primaryWidth;
    public final long secondaryWidth;
    public final long spacing;
    public final ComposableLambda layoutSpec;

    public TwoPaneLayout(Lambda2 primaryContent, Lambda2 secondaryContent, long unusedLong, long primaryWidth,
            long secondaryWidth, long spacing, ComposableLambda layoutSpec) {
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.primaryWidth = primaryWidth;
        this.secondaryWidth = secondaryWidth;
        this.spacing = spacing;
        this.layoutSpec = layoutSpec;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer2 composer2 = (Composer2) arg1;
        // (flags & 3) != 2 is false only when the low two bits are exactly 2, the case where the
        // composer may skip the body.
        int flags = ((Number) arg2).intValue();
        if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ModifierChain modifier = Modifiers.then(BaseModifier.INSTANCE, DialogDefaults.contentPadding);
            // The outer column stacks its children from the top, aligned at the column start,
            // inside the dialog content padding.
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, UiConstants.columnStart, composer2, 0);
            int keyHash = Composables.currentKeyHash(composer2);
            LocalMap localMap = composer2.currentLocalMap();
            ModifierChain columnModifier = Screens.materializeModifier(composer2, modifier);
            NodeDefaults.Companion.getClass();
            // The node is created through LayoutNodes.CONSTRUCTOR while the composer is inserting
            // and reused otherwise; the inner box uses the same factory.
            composer2.startReusableNode();
            boolean inserting = composer2.inserting;
            Factories nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // Measure policy, local map and modifier are set through Updaters.set; the key hash is
            // applied only when inserting or when the remembered value differs from the current
            // hash.
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer2, columnPolicy);
            NodeUpdater setLocalMap = UiConstants.setLocalMap;
            Updaters.set(setLocalMap, composer2, localMap);
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            if (composer2.inserting || !ComposeHelpers.objectsEqual(composer2.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer2, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = UiConstants.setModifier;
            Updaters.set(setModifier, composer2, columnModifier);
            composer2.startReplaceGroup(346092326);
            composer2.endGroup(false);
            Lambda2 primary = this.primaryContent;
            // A null slot still opens a replace group, with a key one less than in the filled
            // case, so every path closes exactly one group and the composer can tell the two
            // structures apart.
            if (primary == null) {
                composer2.startReplaceGroup(346396529);
            } else {
                composer2.startReplaceGroup(346396530);
                TextStyleValue primaryStyle = TypographyTokens.resolve(UiKit.headlineStyle, composer2);
                // SlotWrapper mode 0 wraps the primary lambda and mode 1 the secondary; each slot
                // gets its own text style and its own long value, passed first to
                // provideColorAndStyle.
                ComposableLambda primaryLambda = Buffers.composableLambda(71284337, new SlotWrapper(primary, (byte) 0), composer2);
                Screens.provideColorAndStyle(primaryWidth, primaryStyle, primaryLambda, composer2, 384);
            }
            composer2.endGroup(false);
            Lambda2 secondary = this.secondaryContent;
            if (secondary == null) {
                composer2.startReplaceGroup(347174009);
            } else {
                composer2.startReplaceGroup(347174010);
                TextStyleValue secondaryStyle = TypographyTokens.resolve(UiKit.bodyStyle, composer2);
                ComposableLambda secondaryLambda = Buffers.composableLambda(705583346, new SlotWrapper(secondary, (byte) 1), composer2);
                Screens.provideColorAndStyle(secondaryWidth, secondaryStyle, secondaryLambda, composer2, 384);
            }
            composer2.endGroup(false);
            // The trailing box is aligned to the end of the column and lays out its content from
            // top-start. Unlike the two nullable slots, layoutSpec is drawn here with the label
            // style and the spacing value whenever the body runs.
            AlignmentValue alignEnd = UiConstants.alignEnd;
            AlignModifier alignModifier = new AlignModifier(alignEnd);
            BoxPolicy boxPolicy = Boxes.measurePolicy(UiConstants.boxTopStart, false);
            int boxKeyHash = Composables.currentKeyHash(composer2);
            LocalMap boxLocalMap = composer2.currentLocalMap();
            ModifierChain boxModifier = Screens.materializeModifier(composer2, alignModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Updaters.set(setMeasurePolicy, composer2, boxPolicy);
            Updaters.set(setLocalMap, composer2, boxLocalMap);
            if (composer2.inserting || !ComposeHelpers.objectsEqual(composer2.rememberedValue(), boxKeyHash)) {
                KeyHashes.apply(boxKeyHash, composer2, boxKeyHash, setKeyHash);
            }
            Updaters.set(setModifier, composer2, boxModifier);
            TextStyleValue spacingStyle = TypographyTokens.resolve(UiKit.labelStyle, composer2);
            Screens.provideColorAndStyle(spacing, spacingStyle, layoutSpec, composer2, 0);
            // The two endGroup(true) calls close the box node first and then the column node,
            // matching the two startReusableNode calls in reverse order; changing that order would
            // mis-nest the nodes.
            composer2.endGroup(true);
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
