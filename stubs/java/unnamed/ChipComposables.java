package unnamed;

/** Stand-in: Compose's lazy list body (its modifier, keys and items). */
public final class ChipComposables {
    public static void render(ModifierSpec modifier, ValueCallback key, ValueCallback type, Disposable state, ValueCallback items, Long count,
            Disposable a, Disposable b, StyleSpec style, ValueCallback c, ValueCallback d, Composer composer, int changed) {
        composer.startView(-1025, Views::column);
        if (items != null) items.invoke(composer);
        composer.endNode();
    }
}
