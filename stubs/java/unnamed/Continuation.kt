// Joins the name to kotlin.coroutines.Continuation: resumeWith hands the result to forward, as a
// value or a Failure.
package unnamed

interface Continuation : kotlin.coroutines.Continuation<Any?> {
    fun forward(result: Any?)

    override fun resumeWith(result: Result<Any?>) = forward(result.getOrElse { Failure(it) })
}
