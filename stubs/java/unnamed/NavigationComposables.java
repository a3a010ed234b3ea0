package unnamed;

/** Stand-in: Material3's NavigationBarItem body: the icon above the label. */
public final class NavigationComposables {
    public static void render(Object icon, Object label, Object badge, Converter colors, long start, long end, Composer composer, int changed) {
        composer.startView(-1024, Views::column);
        if (icon != null) Composer.invoke(icon, composer, 0);
        if (label != null) Composer.invoke(label, composer, 0);
        composer.endNode();
    }
}
