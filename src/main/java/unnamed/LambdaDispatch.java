/*
 * A single ContentLambda class that restarts one of several composables, picked by kind. Each
 * constructor stores four untyped arguments plus the caller's flags. invoke casts the four
 * arguments back to the types that kind's branch needs, then calls that composable with the
 * converted flags.
 */
package unnamed;

public final class LambdaDispatch implements ContentLambda {

    /**
     * Values 0 to 5 pick their own branch; any other value runs the default branch.
     */
    public final byte kind;
    public final Object target;
    public final Object owner;
    public final Object extra;
    public final Object content;
    /**
     * The changed flags of the original call; every branch passes them through
     * Preconditions.updateChangedFlags with bit 0 set.
     */
    public final int flags;

    /**
     * Kind 1 constructor; owner takes the action and target the modifier, which is the order case
     * 1 casts them back in.
     */
    public LambdaDispatch(Disposable owner, UiModifier target, DialogOptions extra, ComposableBlock content, int flags) {
        this.kind = 1;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the second argument is only cast to Integer and null-checked; the
        // changed value passed on comes from flags, not from it.
        switch (kind) {
            case 0: {
                String text = (String) target;
                ValueCallback first = (ValueCallback) owner;
                Disposable second = (Disposable) extra;
                TextOptions options = (TextOptions) content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here and in the other branches except case 3, bit 0 is set before
                // updateChangedFlags converts the flags.
                TextFields.TextField(text, first, second, options, composer, Preconditions.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Disposable action = (Disposable) owner;
                UiModifier modifier = (UiModifier) target;
                DialogOptions style = (DialogOptions) extra;
                ComposableLambda contentLambda = (ComposableLambda) content;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ComponentDefaults.Tabs(action, modifier, style, contentLambda, composer, Preconditions.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                PaneState paneState = (PaneState) target;
                ComposableLambda ownerLambda = (ComposableLambda) owner;
                Closeable closeable = (Closeable) extra;
                ComposableLambda contentLambda = (ComposableLambda) content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PaneLayouts.Pane(paneState, ownerLambda, closeable, contentLambda, composer, Preconditions.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableLambda targetLambda = (ComposableLambda) target;
                ItemScope itemScope = (ItemScope) owner;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, bit 0 is set after the conversion rather than before
                // it.
                int shifted = Preconditions.updateChangedFlags(flags) | 1;
                // extra and content go to the lambda as untyped values, with no cast.
                targetLambda.invoke(itemScope, this.extra, this.content, composer, shifted);
                return Unit.INSTANCE;
            }
            case 4: {
                ModifierChain modifier = (ModifierChain) target;
                LayoutArrangement arrangement = (LayoutArrangement) owner;
                LayoutAlignment alignment = (LayoutAlignment) extra;
                ComposableLambda contentLambda = (ComposableLambda) content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BoxLayouts.Box(modifier, arrangement, alignment, contentLambda, composer, Preconditions.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean bool = (Boolean) target;
                ToggleOptions toggleOptions = (ToggleOptions) extra;
                Callback callback = (Callback) content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flagsResult = Preconditions.updateChangedFlags(flags | 1);
                // owner is passed through uncast as the second argument.
                BoxLayouts.Toggle(bool, this.owner, toggleOptions, callback, composer, flagsResult);
                return Unit.INSTANCE;
            }
            // Runs for kind 6 and for any value not matched above.
            default: {
                PanelItem item = (PanelItem) target;
                PanelSettings settings = (PanelSettings) owner;
                PanelColors colors = (PanelColors) extra;
                ComposableLambda contentLambda = (ComposableLambda) content;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                DetailPanels.DrawDetailPanelWithDefaults(item, settings, colors, contentLambda, composer, Preconditions.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 constructor; its argument order matches the casts in case 2.
     */
    public LambdaDispatch(PaneState target, ComposableLambda owner, Closeable extra, ComposableLambda content, int flags) {
        this.kind = 2;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
        this.content = content;
        this.flags = flags;
    }

    /**
     * General constructor. The caller's kind must match the types its branch casts the four fields
     * to, or invoke throws ClassCastException.
     */
    public LambdaDispatch(Object target, Object owner, Object extra, Object content, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
        this.content = content;
        this.flags = flags;
    }
}
