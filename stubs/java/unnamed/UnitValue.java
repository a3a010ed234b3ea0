package unnamed;

/** Stand-in: kotlin.Unit under another name (see xi2). */
public class UnitValue extends xi2 {
    UnitValue() {
    }
}
