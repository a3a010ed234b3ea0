package unnamed;

/** Stand-in: Compose's indication modifier (ignored: the chain goes on unchanged). */
public final class ChannelScopes {
    public static Modifier indication(Modifier modifier, EventChannel channel, ScopeState indication) {
        return modifier;
    }
}
