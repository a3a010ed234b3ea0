package unnamed;

/** Stand-in: Compose's Box and a toggle row (Material3's Checkbox). */
public final class BoxLayouts {
    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) { return new BoxPolicy(); }

    public static void Box(Object modifier, LayoutArrangement arrangement, LayoutAlignment alignment, Object content, Composer composer, int changed) {
        android.widget.LinearLayout box = composer.startView(-1022, Views::column);
        if (modifier instanceof Modifier) ((Modifier) modifier).applyTo(box);
        Composer.invoke(content, composer, 0);
        composer.endNode();
    }

    public static void Toggle(Boolean checked, Object modifier, ToggleOptions colors, Callback onCheckedChange, Composer composer, int changed) {
        Components.checkbox(checked, onCheckedChange, composer);
    }
}
