// Joins the name to kotlinx's MutableSharedFlow(replay = 0, extraBufferCapacity, onBufferOverflow);
// the middle argument is the decompiled defaults mask (bit 1: replay left at 0).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class z7 {
    public static t12 c(int extraBufferCapacity, int defaults, BufferOverflow overflow) {
        return new t12(SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, overflow));
    }
}
