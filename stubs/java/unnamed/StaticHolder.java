package unnamed;

/** Stand-in: a Compose static holder type (only declared by ComposeHelpers). */
public final class StaticHolder {
}
