/*
 * Walks the elements of an OrderedEntries table in link order, yields each one through a
 * YieldScope and suspends after every element. The fields keep the index, links, table and cursor
 * between resumptions, and started chooses between starting at the table head and continuing.
 * invoke runs a fresh copy made by create, so each call starts again from the head. An index of
 * Int.MAX_VALUE ends the walk.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendWorker(
    val sourceMap: OrderedEntries,
    val continuation: EntryCursor,
    completion: Continuation
) : SuspendBody(2, completion) ,
    ComposeFunction {
    lateinit var collector: EntryCursor

    lateinit var currentNode: OrderedEntries

    lateinit var offsets: LongArray

    var index  = 0

    var started = false

    var scope: Any? = null

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val temp1 = p1 as YieldScope
        val temp2 = p2 as Continuation
        return (create(temp2, temp1) as SuspendWorker).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?) : Any? {
        val resumed = started
        val idx: Int
        val offs: LongArray
        val pivot: OrderedEntries
        val tc: EntryCursor
        val yieldScope: YieldScope
        if (resumed) {
            // Continue from the position saved before the last suspension.
            idx = index
            offs = offsets
            pivot = currentNode
            tc = collector
            yieldScope = scope as YieldScope
            Results.throwOnFailure(`$result`)
        } else {
            Results.throwOnFailure(`$result`)
            yieldScope = scope as YieldScope
            pivot = sourceMap
            val table = pivot.table
            offs = table.links
            idx = table.head
            tc = continuation
        }
        if (idx != Int.MAX_VALUE) {
            // The next index sits in the link's bits 31 to 61, e.g. a link holding 5 shl 31 gives
            // 5.
            val next = (offs[idx] shr 31 and 0x7FFFFFFFL).toInt()
            // The cursor position is set before the yield, so the consumer sees the index of the
            // element being yielded.
            tc.position = idx
            val node = pivot.table.elements[idx]
            scope = yieldScope
            collector = tc
            currentNode = pivot
            offsets = offs
            index = next
            started = true
            yieldScope.yieldValue(node, this)
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    override fun create(value: Continuation, thisRef: Any?): Continuation {
        val da = SuspendWorker(sourceMap,continuation,value)
        da.scope = thisRef
        return da
    }
}
