/*
 * A state machine that starts a no-argument suspend block with itself as the continuation and
 * passes the block's outcome on to the completion continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class CoroutineFn1Continuation<T>(
    completion: Continuation<T>,
    private val block: suspend () -> T
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    /**
     * 0 means the block has not started, 1 means it started and may be suspended, and 2 means its
     * result has been handed on.
     */
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (state) {
            0 -> {
                state = 1
                // If the start was resumed with a failure, it is rethrown here and the block never
                // runs.
                result.getOrThrow()
                (block as Function1<Continuation<T>, Any?>).invoke(this)
            }
            1 -> {
                // Resumed after the block suspended: hand its result on
                state = 2
                // Returning the value, or throwing the failure, lets the base continuation resume
                // completion with it.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
