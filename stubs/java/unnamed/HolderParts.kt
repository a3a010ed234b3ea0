// Stand-ins for the Compose/AndroidX pieces PolymorphicHolder holds: PlatformImpl (a platform
// text-input implementation by kind), HostComponent, SourceShape/ShapeBinding/ShapeDefaults (a
// shape with its style), ViewHelper (core's WindowInsetsControllerCompat impl for a view),
// LongListBuffer = androidx.collection MutableLongList, LongKeyMap = LongSparseArray, ErrorHelpers,
// ProfileDiagnostics = profileinstaller's DiagnosticsCallback, ViewRunnable (kind 10: shows the
// soft keyboard for its view).
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

typealias LongKeyMap = android.util.LongSparseArray<Any?>
typealias StateChecks = Preconditions

class PlatformImpl(val kind: Int)

interface HostComponent

interface SourceShape

enum class ShapeDefaults { standard }

class ShapeBinding(val style: ShapeDefaults, val shape: SourceShape)

/** The IME helper PolymorphicHolder makes for a view: ImeVisibilityHandler under another name. */
typealias ViewHelper = ImeVisibilityHandler

class LongListBuffer(capacity: Int = 16) {
    var content = LongArray(capacity)
    var size = 0
}

object ErrorHelpers {
    fun indexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(message)
    }
}

interface ProfileDiagnostics {
    fun logCompressed()
    fun reportResult(resultCode: Int, throwable: Any?)
}

class ViewRunnable(val view: View, val kind: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
    }
}
