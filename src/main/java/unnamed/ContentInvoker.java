/*
 * Captures eleven values and a flags word for a chip render call and replays them on each invoke.
 * The constructor's parameters are stored in order and handed to ChipComposables.render in the
 * same order, so their position is what decides their meaning.
 */
package unnamed;

public final class ContentInvoker implements ComposeFunction {
    public final ModifierSpec modifier;
    public final ValueCallback onValueChange;
    public final ValueCallback onFocus;
    public final Disposable colors;
    public final ValueCallback shape;
    public final Long tag;
    public final Disposable style;
    public final Disposable enabled;
    public final StyleSpec interactionSource;
    public final ValueCallback onLongClick;
    public final ValueCallback onDoubleClick;
    public final int flags;

    public ContentInvoker(ModifierSpec modifierSpec, ValueCallback itemKeyProvider, ValueCallback contentTypeProvider, Disposable colors, ValueCallback itemContentProvider, Long l, Disposable style, Disposable enabled, StyleSpec styleSpec, ValueCallback beyondBoundsItemCount, ValueCallback beyondVisibleBoundsItemCount, int i) {
        this.modifier = modifierSpec;
        this.onValueChange = itemKeyProvider;
        this.onFocus = contentTypeProvider;
        this.colors = colors;
        this.shape = itemContentProvider;
        this.tag = l;
        this.style = style;
        this.enabled = enabled;
        this.interactionSource = styleSpec;
        this.onLongClick = beyondBoundsItemCount;
        this.onDoubleClick = beyondVisibleBoundsItemCount;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer2 composer = (Composer2) composerObj;
        ((Integer) changedObj).intValue();
        // The caller's changed value is unboxed but not used. Every invocation forwards the stored
        // flags with bit 1 set, normalized by Preconditions.updateFlags, so repeated calls pass
        // identical flags.
        int i2 = Preconditions.updateFlags(this.flags | 1);
        ChipComposables.render(this.modifier, this.onValueChange, this.onFocus, this.colors, this.shape, this.tag, this.style, this.enabled, this.interactionSource, this.onLongClick, this.onDoubleClick, composer, i2);
        return Unit.INSTANCE;
    }
}
