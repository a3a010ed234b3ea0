/*
 * Insets whose every side is the first insets' value minus the second's, raised to zero when the
 * result would be negative. Each side is computed again on every call from both operands, with the
 * same density and layout direction. Equality and hash code depend on both operands in order, so a
 * - b differs from b - a. toString shows the difference as "(a - b)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


/**
 * Difference of two {@link WindowInsets} values, clamped at zero.
 */
public final class InsetsDifference implements WindowInsets {
    public final WindowInsets minuend;

    public final WindowInsets subtrahend;

    public InsetsDifference(WindowInsets minuend, WindowInsets subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int getTop(DensityScope density) {
        // Example: a top of 48 minus a top of 60 gives -12, which is returned as 0.
        int top = minuend.getTop(density) - subtrahend.getTop(density);
        if (top < 0) {
            return 0;
        }
        return top;
    }

    @Override
    public final int getBottom(DensityScope density) {
        int bottom = minuend.getBottom(density) - subtrahend.getBottom(density);
        if (bottom < 0) {
            return 0;
        }
        return bottom;
    }

    @Override
    public final int getLeft(DensityScope density, LayoutDirection direction) {
        int left = minuend.getLeft(density, direction) - subtrahend.getLeft(density, direction);
        if (left < 0) {
            return 0;
        }
        return left;
    }

    @Override
    public final int getRight(DensityScope density, LayoutDirection direction) {
        int right = minuend.getRight(density, direction) - subtrahend.getRight(density, direction);
        if (right < 0) {
            return 0;
        }
        return right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsDifference)) {
            return false;
        }
        InsetsDifference other = (InsetsDifference) obj;
        // Compares both operands, which keeps equals consistent with hashCode below.
        return Intrinsics.areEqual(other.minuend, minuend) && Intrinsics.areEqual(other.subtrahend, subtrahend);
    }

    @Override
    public final int hashCode() {
        return (minuend.hashCode() * 31) + subtrahend.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + minuend + " - " + subtrahend + ")";
    }
}
