// Joins the name to kotlinx.coroutines' BufferOverflow.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class dn {
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
}
