package unnamed;

/** Stand-in: kotlin.Unit under another name (see UnitValue). */
public class UnitResult extends UnitValue {
    UnitResult() {
    }
}
