package unnamed;

/** Stand-in: kotlin.Unit (see UnitValue). */
public final class Unit extends UnitResult {
    Unit() {
    }
}
