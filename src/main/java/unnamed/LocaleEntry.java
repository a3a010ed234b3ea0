package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** A language that block lists can be chosen by: its code, its own name and other names it is searched by. */
public final class LocaleEntry {
    public static final Object Companion = new Object();
    /** Every language the platform knows, by code. */
    public static final List ALL;

    static {
        ArrayList all = new ArrayList();
        for (String code : Locale.getISOLanguages()) all.add(new LocaleEntry(code));
        ALL = Collections.unmodifiableList(all);
    }

    public final String code;
    public final String nativeName;
    public final List aliases;

    public LocaleEntry(String code) {
        this.code = code;
        Locale locale = new Locale(code);
        this.nativeName = locale.getDisplayLanguage(locale);
        this.aliases = Collections.singletonList(code);
    }

    /** The name in the given language. */
    public String displayName(String language) {
        return new Locale(code).getDisplayLanguage(new Locale(language));
    }
}
