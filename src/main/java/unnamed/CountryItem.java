package unnamed;

/** The country a country picker opens with (ISO code, may be null). */
public final class CountryItem {
    public final String code;

    public CountryItem(String code) {
        this.code = code;
    }
}
