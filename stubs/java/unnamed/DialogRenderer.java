package unnamed;

/** Stand-in: Material3's BasicAlertDialog body: the content in a column in place (no own window); having no
 * window, it raises no dismiss request of its own (its buttons call the caller's actions). */
public interface DialogRenderer {
    void render(DialogSpec spec, Composer composer, int changed);

    DialogRenderer BASIC = (spec, composer, changed) -> {
        android.widget.LinearLayout box = composer.startView(-1021, Views::column);
        if (spec.modifier != null) spec.modifier.applyTo(box);
        spec.content.invoke(composer, 0);
        composer.endNode();
    };
}
