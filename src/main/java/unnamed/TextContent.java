package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A text content, as (composer, changed) or as (scope, composer, changed): a given text, or a string resource (kind 0). */
public final class TextContent implements Function2, Function3 {
    public final String text;
    public final int id;

    public TextContent(String text, byte kind) {
        this.text = text;
        this.id = 0;
    }

    public TextContent(int id, byte kind) {
        this.text = null;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Texts.text(text != null ? text : c.context.getString(id), c);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
