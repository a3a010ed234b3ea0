package unnamed;

/** The pack list screen's title. */
public final class LanguageList {
    public final String title;

    public LanguageList(String title) {
        this.title = title;
    }
}
