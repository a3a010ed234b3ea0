package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers' holder: g is the one for blocking input and output. */
public final class a20 {
    public static final CoroutineDispatcher g = Dispatchers.getIO();

    private a20() {
    }
}
