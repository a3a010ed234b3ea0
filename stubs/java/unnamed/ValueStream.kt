// Stand-ins for kotlinx.coroutines' flow internals merged into the app: ValueStream = Flow (collect),
// ValueCollector = FlowCollector, SharedValueStream = SharedFlow, SafeValueCollector = SafeCollector,
// FusibleStream = FusibleFlow, StreamFusion = its fuse for a flow without a buffer of its own.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

typealias StreamContext = ExecutionContext
typealias OverflowPolicy = BufferOverflow

interface ValueCollector

interface ValueStream {
    suspend fun runSuspended(collector: ValueCollector)
}

interface SharedValueStream : ValueStream

interface FusibleStream : ValueStream {
    fun wrap(key: StreamContext, parentKey: Int, block: OverflowPolicy): ValueStream
}

class SafeValueCollector(val collector: ValueCollector, var context: CoroutineContext?) : ValueCollector {
    fun release() {
        context = null
    }
}

object StreamFusion {
    fun fuse(stream: ValueStream, context: StreamContext, capacity: Int, overflow: OverflowPolicy): ValueStream = stream
}
