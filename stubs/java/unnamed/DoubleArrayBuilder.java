// Stand-in for kotlinx.serialization's DoubleArrayBuilder.
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends ArrayBuilders {
    /**
     * Null until assigned, unlike kotlinx, whose constructor supplies it.
     */
    public double[] buffer;

    @Override
    public void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }
}
