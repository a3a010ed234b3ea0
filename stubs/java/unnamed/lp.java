package unnamed;

/** Stand-in: Material3 list rows: a section header (h) and a switch row with title and subtitle (j). */
public final class lp {
    public static void h(String text, Composer composer, int changed) {
        Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, new Typography().titleStyle, composer, 0, 0, 0);
    }

    public static void j(String title, String subtitle, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Composer composer,
            int changed) {
        android.view.View row = composer.startView(-1014, Views::row);
        row.setOnClickListener(v -> onCheckedChange.invoke(!checked));
        // the texts take the room the switch leaves
        new WeightModifier(1f, true).applyTo(composer.startView(-1015, Views::column));
        Texts.text(title, composer);
        Texts.text(subtitle, composer);
        composer.endNode();
        v82.a(checked, onCheckedChange, null, true, null, composer, 0, 0);
        composer.endNode();
    }
}
