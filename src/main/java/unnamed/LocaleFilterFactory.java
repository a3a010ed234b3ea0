package unnamed;

/** Initial states of the language picker: kind 23 the closed picker (false), kind 24 the empty query. */
public final class LocaleFilterFactory implements Function0 {
    public final byte kind;

    public LocaleFilterFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Compose.stateOf(kind == 23 ? (Object) Boolean.FALSE : "");
    }
}
