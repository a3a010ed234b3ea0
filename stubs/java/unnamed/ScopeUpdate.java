package unnamed;

/** Stand-in: Compose's restart scope; the stand-in recomposes whole content, so it never hands one out. */
public class ScopeUpdate {
    public Object block, updateBlock, updater;
}
