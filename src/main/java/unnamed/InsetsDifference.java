package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Difference of two {@link rm2} values, clamped at zero.
 */
public final class InsetsDifference implements rm2 {
    public final rm2 minuend;

    public final rm2 subtrahend;

    public InsetsDifference(rm2 minuend, rm2 subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int a(k30 density) {
        // Each side is clamped at zero: 24 - 48 gives 0, not -24, so no result is ever negative.
        int minWidth = minuend.a(density) - subtrahend.a(density);
        if (minWidth < 0) {
            return 0;
        }
        return minWidth;
    }

    @Override
    public final int b(k30 density) {
        int minHeight = minuend.b(density) - subtrahend.b(density);
        if (minHeight < 0) {
            return 0;
        }
        return minHeight;
    }

    @Override
    public final int c(k30 density, fw0 direction) {
        int maxWidth = minuend.c(density, direction) - subtrahend.c(density, direction);
        if (maxWidth < 0) {
            return 0;
        }
        return maxWidth;
    }

    @Override
    public final int d(k30 density, fw0 direction) {
        int maxHeight = minuend.d(density, direction) - subtrahend.d(density, direction);
        if (maxHeight < 0) {
            return 0;
        }
        return maxHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsDifference)) {
            return false;
        }
        // Operand order matters, so (a - b) does not equal (b - a).
        InsetsDifference other = (InsetsDifference) obj;
        return Intrinsics.areEqual(other.minuend, minuend) && Intrinsics.areEqual(other.subtrahend, subtrahend);
    }

    @Override
    public final int hashCode() {
        // This ordered hash keeps equal instances equal-hashed, while swapped operands usually
        // hash differently.
        return (minuend.hashCode() * 31) + subtrahend.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + minuend + " - " + subtrahend + ")";
    }
}
