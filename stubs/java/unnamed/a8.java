package unnamed;

import android.content.res.Configuration;

/** Stand-in: Compose's LocalConfiguration under its minified name; a8.a is ComposeLocals.CONFIGURATION. */
public final class a8 extends CompositionLocalKey {
    public static final a8 a = new a8();

    private a8() {
        super(c -> new Configuration(c.context.getResources().getConfiguration()));
    }
}
