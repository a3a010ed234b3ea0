// Stand-in for kotlin's RestrictedSuspendLambda: a suspend body that is its own continuation.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendBody(val arity: Int, val completion: Continuation?) : Continuation {
    override val context: CoroutineContext get() = EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Continuation, thisRef: Any?): Continuation = throw UnsupportedOperationException()

    override fun forward(result: Any?) {
        val outcome = try { invokeSuspend(result) } catch (e: Throwable) { Failure(e) }
        // Resumes completion through a nested call, while Kotlin's BaseContinuationImpl walks its
        // completions in a loop.
        if (outcome !== COROUTINE_SUSPENDED) completion?.forward(outcome)
    }
}
