package unnamed;

/** Stand-in: Material3's BasicAlertDialog body: the content in a column in place (no own window); as the dialog's
 * window does, it takes back and raises its dismiss request then (its buttons call the caller's actions). */
public interface DialogRenderer {
    void render(DialogSpec spec, Composer composer, int changed);

    DialogRenderer BASIC = (spec, composer, changed) -> {
        BackHandlers.handle(spec.dismissAction != null, spec.dismissAction, composer, 0);
        android.widget.LinearLayout box = composer.startView(-1021, Views::column);
        if (spec.modifier != null) spec.modifier.applyTo(box);
        spec.content.invoke(composer, 0);
        composer.endNode();
    };
}
