package unnamed;

/** Stand-in: Material3's Surface: a column holding its content (no own window). */
public final class Dialogs {
    public static void show(Object modifier, Object shape, Object color, Object contentColor, Object border, Object content,
            Composer composer, int changed, int defaults) {
        composer.startView(-1010, Views::column);
        Composer.invoke(content, composer, 0);
        composer.endNode();
    }
}
