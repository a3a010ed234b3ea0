package unnamed;

import io.github.zenterio.dpimech.R;

/** ComposeHelpers' button contents (scope, composer, changed): kind 5 the retry text, kind 6 the update text. */
public final class PrimaryLambda implements ScreenContent {
    public final byte kind;

    public PrimaryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 5) Texts.text(c.context.getString(R.string.blocklist_retry), c);
        else if (kind == 6) Texts.text(c.context.getString(R.string.blocklist_update), c);
        return Unit.INSTANCE;
    }
}
