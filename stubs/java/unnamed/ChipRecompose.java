package unnamed;

/** Stand-in: a Compose restart lambda (unused: the stand-in composer recomposes whole content and hands out no restart scope). */
public final class ChipRecompose {
    public ChipRecompose(Object... arguments) { }
}
