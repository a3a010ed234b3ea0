package unnamed;

/**
 * Stand-in: kotlin.Unit (final in Kotlin, so not joinable) under its names: UnitValue <- UnitResult <- Unit, one
 * object. Read as Unit.INSTANCE, UnitResult.INSTANCE or UnitValue.INSTANCE.
 */
public class UnitValue {
    public static final Unit INSTANCE = new Unit();

    UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
