/*
 * Holds shared padding, icon size and local-key defaults plus four composable functions that share
 * one restart-group pattern. Each function starts a group, folds per-parameter change flags into
 * int masks, and runs its body only if composer.shouldExecute agrees, otherwise skipping to the
 * group end. It then gives the restart scope an object that re-invokes it with the same arguments.
 * Card wraps its slots in a CardContent lambda and passes it to Tabs, which fetches a
 * DialogRenderer through DefaultShape and renders a DialogSpec. Chip draws a SurfaceBox around a
 * TwoPaneLayout, and Toolbar emits one layout node.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final InsetPadding DefaultPadding = new InsetPadding(24.0f, 24.0f, 24.0f, 24.0f);
    public static final InsetPadding SmallIconSize;
    public static final InsetPadding LargeIconSize;
    public static final TextStyleHolder DefaultShape;

    static {
        Size2.padding(0.0f, 0.0f, 16.0f, 7);
        SmallIconSize = Size2.padding(0.0f, 0.0f, 16.0f, 7);
        LargeIconSize = Size2.padding(0.0f, 0.0f, 24.0f, 7);
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 3);
        // Tabs passes DefaultShape to composer.consume and casts what comes back to
        // DialogRenderer.
        DefaultShape = new TextStyleHolder(factory, (byte) 0);
    }

    public static final void Chip(ComposableLambda composableLambda, UiModifier modifier, Lambda2 composeFunction, Lambda2 composeFunction2, OutlineShape shape, long j, long j2, long j3, long j4, long j5, UiComposer composer, int i) {
        composer.startRestartGroup(1378716401);
        // Each argument owns a pair of flag bits: a check sets the higher bit when it reports a
        // change and the lower bit when it does not, so a new j adds 1048576 and an unchanged j
        // adds 524288; 0x30 fills the second slot without any check.
        int i2 = i | 0x30 | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(composeFunction) ? 2048 : 1024)
                | (composer.changedInstance(composeFunction2) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536)
                | (composer.changedLong(j) ? 1048576 : 524288) | (composer.changedFloat(0.0f) ? 8388608 : 4194304)
                | (composer.changedLong(j2) ? 67108864 : 33554432) | (composer.changedLong(j3) ? 536870912 : 268435456);
        // j4 and j5 get their pairs in a second mask, i4, because i2's slots already reach bit 29.
        int i3 = composer.changedLong(j4) ? 4 : 2;
        int i4 = (composer.changedLong(j5) ? 32 : 16) | i3;
        UiModifier modifier2;
        if (composer.shouldExecute(i2 & 1, (306783379 & i2) != 306783378 || (i4 & 19) != 18)) {
            ComposableBlock content = Buffers.composableLambda(-652798794, new TwoPaneLayout(composeFunction, composeFunction2, j3, j4, j5, j2, composableLambda), composer);
            // Shifting by 12 moves shape's pair from bits 16-17 to bits 4-5 (mask 112) and j's
            // pair from bits 19-20 to bits 7-8 (mask 896). (i2 >> 9) & 57344 moves the float's
            // pair from bits 22-23 to bits 13-14. These positions line up with SurfaceBox's
            // second, third and fifth arguments.
            int i5 = i2 >> 12;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            SurfaceBox.render(emptyModifier, shape, j, 0L, 0.0f, 0.0f, null, content, composer, (i5 & 896) | ((i5 & 112) | 12582918) | ((i2 >> 9) & 57344), 104);
            // modifier2 is what the restart object receives: EmptyModifier after the body ran, the
            // caller's modifier after a skip.
            modifier2 = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // If endRestartGroup yields a scope, its updateBlock gets a ChipRecompose holding the same
        // arguments and the original flags i, so the scope can run Chip again.
        ScopeUpdate r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new ChipRecompose(composableLambda, modifier2, composeFunction, composeFunction2, shape, j, j2, j3, j4, j5, i);
        }
    }

    public static final void Toolbar(ComposableBlock composableLambda, UiComposer composer, int i) {
        composer.startRestartGroup(-917637668);
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // On the first pass rememberedValue gives EmptyMarker.VALUE, so the
            // DefaultLayoutPolicy is built and stored once and the same instance comes back on
            // later passes.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker.VALUE) {
                remembered = new DefaultLayoutPolicy((byte) 7);
                composer.updateRememberedValue(remembered);
            }
            LayoutPolicy layoutPolicy = (LayoutPolicy) remembered;
            int keyHash = CommonUtils.currentKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            // While inserting, a fresh node comes from LayoutNodeFactory.CONSTRUCTOR; otherwise
            // the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_LAYOUT_POLICY, composer, layoutPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs from it.
            if (composer.inserting || !ComposeHelpers.objectsEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashUtils.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // Content runs between startReusableNode and end(true), so whatever it emits lands
            // inside this node.
            composableLambda.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new ToolbarRecompose(composableLambda, i, (byte) 0);
        }
    }

    /**
     * Card's flags span two ints: i holds ten three-bit slots, disposable through j2, and i2 holds
     * j3, j4, a float fixed at 0.0f, and dialogOptions.
     */
    public static final void Card(Disposable disposable, ComposableBlock composableLambda, UiModifier modifier, ComposeFunction composeFunction, ComposeFunction composeFunction2, ComposeFunction composeFunction3, OutlineShape shape, long j, long j2, long j3, long j4, DialogOptions dialogOptions, UiComposer composer, int i, int i2) {
        composer.startRestartGroup(-867616355);
        int i3;
        // A slot the caller already filled in i keeps its bits; only an empty slot gets a fresh
        // check, e.g. changedInstance(disposable) adds 4 or 2.
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(disposable) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(composableLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(composeFunction) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composer.changedInstance(composeFunction2) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composer.changedInstance(composeFunction3) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i3 |= composer.changed(shape) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i3 |= composer.changedLong(j) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i3 |= composer.changedLong(j2) ? 536870912 : 268435456;
        }
        int i4;
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.changedLong(j3) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changedLong(j4) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changedFloat(0.0f) ? 256 : 128;
        }
        int i5 = (i2 & 3072) == 0 ? i4 | (composer.changed(dialogOptions) ? 2048 : 1024) : i4;
        if (composer.shouldExecute(i3 & 1, (i3 & 306783379) != 306783378 || (i5 & 1171) != 1170)) {
            // Flags are repacked for Tabs. Disposable keeps bits 1-2 via i3 & 14, and modifier's
            // pair at bits 7-8 shifts down to bits 4-5. dialogOptions' pair at bits 10-11 of i5
            // shifts to bits 7-8, and 3072 fills the content slot.
            Tabs(disposable, modifier, dialogOptions, Buffers.composableLambda(527420759, new CardContent(composeFunction2, composeFunction3, shape, j, j2, j3, j4, composeFunction, composableLambda), composer), composer,
                    (i3 & 14) | 3072 | ((i3 >> 3) & 112) | ((i5 >> 3) & 896));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new CardRecompose(disposable, composableLambda, modifier, composeFunction, composeFunction2, composeFunction3, shape, j, j2, j3, j4, dialogOptions, i, i2);
        }
    }

    public static final void Tabs(Disposable disposable, UiModifier modifier, DialogOptions dialogOptions, ComposableBlock composableLambda, UiComposer composer, int i) {
        composer.startRestartGroup(24925658);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(disposable) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(dialogOptions) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(composableLambda) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            DialogRenderer renderer = (DialogRenderer) composer.consume(DefaultShape);
            DialogSpec spec = new DialogSpec();
            spec.dismissAction = disposable;
            spec.modifier = modifier;
            spec.options = dialogOptions;
            spec.content = composableLambda;
            renderer.render(spec, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate r = composer.endRestartGroup();
        if (r != null) {
            r.updateBlock = new LambdaDispatch(disposable, modifier, dialogOptions, composableLambda, i);
        }
    }
}
