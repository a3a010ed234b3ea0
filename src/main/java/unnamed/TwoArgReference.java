/*
 * Forwards both arguments to DohPoster.post on the bound receiver, whatever kind holds.
 */
package unnamed;

/** A bound reference to a method of two arguments: 1 DohPoster.post. */
public final class TwoArgReference extends CallableRef implements Lambda2 {
    public final byte kind;

    public TwoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            // invoke cannot declare IOException, so an IOException from post is rethrown wrapped
            // in UncheckedIOException. A receiver that is not a DohPoster fails the cast.
            return ((DohPoster) receiver).post((String) first, (byte[]) second);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
