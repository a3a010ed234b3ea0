package unnamed;

/** The names of the built-in strategy sections. */
public final class SectionNames {
    public static final SectionNames INSTANCE = new SectionNames();
    public static final String STANDARD = "DPIMech standard set";
    public static final String COMMUNITY = "Community list";
}
