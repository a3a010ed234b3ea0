// Stand-ins for Compose runtime's snapshot observation: WatchChannel = an observed scope,
// WatchedBlock = the block run under observation, SubscriptionManager and its single- and
// multi-channel forms = the observer's per-scope bookkeeping (subscribers in a ScatterSet:
// SubscriberSet), SnapshotAccess/StateSnapshot = Snapshot.current, takeNestedSnapshot, enter/restore.
package unnamed

interface WatchChannel

fun interface WatchedBlock {
    fun execute(): Any?
}

class SubscriberSet(val elements: Array<Any?>, val metadata: LongArray)

class ChannelSubscription(val subscriber: Any?, val channel: WatchChannel?)

abstract class SubscriptionManager {
    var current: WatchChannel? = null

    /** The read observer for blocks run for target. */
    fun readObserver(target: WatchChannel): Any? = { state: Any? -> onRead(target, state) }

    open fun onRead(target: WatchChannel, state: Any?) {}

    fun prepare(target: WatchChannel) {
        current = target
    }

    open fun flush() {
        current = null
    }
}

class SingleChannelManager : SubscriptionManager() {
    var channel: WatchChannel? = null
    var subscribers: SubscriberSet? = null
    var singleSubscriber: Any? = null

    override fun onRead(target: WatchChannel, state: Any?) {
        channel = target
        singleSubscriber = state
    }

    fun release() {
        channel = null
        subscribers = null
        singleSubscriber = null
    }
}

class MultiChannelManager : SubscriptionManager() {
    val subscriptions = ArrayList<ChannelSubscription>()

    override fun onRead(target: WatchChannel, state: Any?) {
        subscriptions.add(ChannelSubscription(state, target))
    }
}

class Snapshot(val readObserver: Any?) {
    fun takeNested(observer: Any?) = Snapshot(observer)

    /** Makes this the thread's current snapshot; gives the one it replaces. */
    fun enter(): Any? = SnapshotAccess.current.get().also { SnapshotAccess.current.set(this) }

    fun dispose() {}
}

object SnapshotAccess {
    val current = ThreadLocal<Snapshot?>()
    private val global = Snapshot(null)

    fun currentSnapshot(): Snapshot = current.get() ?: global
}

object StateSnapshot {
    fun restore(previous: Any?) = SnapshotAccess.current.set(previous as Snapshot?)
}
