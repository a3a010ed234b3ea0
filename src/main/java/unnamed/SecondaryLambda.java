package unnamed;

import io.github.zenterio.dpimech.R;

/** ComposeHelpers' text-field slots (composer, changed): kind 11 the address label, kind 13 its supporting text. */
public final class SecondaryLambda implements Function2 {
    public final byte kind;

    public SecondaryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 11) Texts.text(c.context.getString(R.string.blocklist_url_label), c);
        else if (kind == 13) Texts.text(c.context.getString(R.string.blocklist_url_hint), c);
        return Unit.INSTANCE;
    }
}
