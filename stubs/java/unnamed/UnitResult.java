package unnamed;

/** Stand-in: kotlin.Unit under another name (see xi2; chain xi2 <- UnitValue <- UnitResult <- Unit). */
public class UnitResult extends UnitValue {
    UnitResult() {
    }
}
