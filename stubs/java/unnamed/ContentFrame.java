package unnamed;

/** Stand-in: Material3's Icon under another name (render is Components.icon: a placeholder described by the icon's name). */
public final class ContentFrame {
    private ContentFrame() {
    }

    public static void render(String icon, String description, Object modifier, long tint, Composer composer, int changed, int defaults) {
        Components.icon(icon, composer);
    }
}
