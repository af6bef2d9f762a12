/*
 * Acts as a flow body that first emits Loading. It then emits Success with the block's result or,
 * if the block or that emission throws, the Error made by the repository's toErrorResult.
 */
package app.finance.charts

import app.finance.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class SafeApiCallSuspend<T>(
    private val block: suspend () -> T,
    private val repository: BaseRepository,
) : suspend (FlowCollector<Resource<T>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<T>>) {
        collector.emit(Resource.Loading())
        // runCatching also covers the Success emit, so an exception thrown downstream while that
        // value is collected is turned into an Error emission too.
        runCatching {
            collector.emit(Resource.Success(block()))
        }.onFailure { throwable ->
            collector.emit(with(repository) { throwable.toErrorResult() })
        }
    }
}
