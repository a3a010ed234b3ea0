package unnamed;

/**
 * Initial states of the pickers' saved fields: kinds 9 and 10 an empty query, kind 11 the "show every
 * pack" switch (off). Kind 0 stands for the layout node factory (the composer makes the node).
 */
public final class SearchFactory implements Function0 {
    public final byte kind;

    public SearchFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Compose.stateOf(kind == 11 ? (Object) Boolean.FALSE : "");
    }
}
