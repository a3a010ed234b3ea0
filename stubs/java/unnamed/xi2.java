package unnamed;

/**
 * Stand-in: kotlin.Unit (final in Kotlin, so not joinable) under its names: xi2 <- UnitValue <- UnitResult <- Unit, one
 * object. Read as xi2.a, Unit.INSTANCE or UnitValue.INSTANCE.
 */
public class xi2 {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    xi2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
