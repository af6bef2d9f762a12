/*
 * A state machine that starts a suspend block with a receiver, passing itself as the continuation,
 * and forwards the block's outcome to the completion continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class CoroutineFn2Continuation<V, T>(
    private val receiver: V,
    completion: Continuation<T>,
    private val block: suspend V.() -> T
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
                // A failed start rethrows here, so the block is never invoked on the receiver.
                result.getOrThrow()
                (block as Function2<V, Continuation<T>, Any?>).invoke(receiver, this)
            }
            1 -> {
                // Resumed after the block suspended: hand its result on
                state = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
