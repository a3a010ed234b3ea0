package unnamed;

/** Stand-in: kotlin.Unit (see xi2); Unit.INSTANCE is xi2.a. */
public final class Unit extends UnitResult {
    Unit() {
    }
}
