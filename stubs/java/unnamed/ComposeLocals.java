package unnamed;

import android.content.res.Configuration;



/** Stand-in: Compose's LocalContext, LocalConfiguration and LocalResources (from the composer's context). */
public final class ComposeLocals {
    /**
     * With nothing provided, this stub computes a default from the composer, whereas Compose's
     * LocalContext and LocalConfiguration throw.
     */
    public static final CompositionLocalKey CONTEXT = new CompositionLocalKey(c -> c.context);
    public static final CompositionLocalKey CONFIGURATION =
            new CompositionLocalKey(c -> new Configuration(c.context.getResources().getConfiguration()));
    public static final CompositionLocalKey RESOURCES = new CompositionLocalKey(c -> c.context.getResources());
}
