/*
 * Runs the suspending transform for one input on the mapper's dispatcher.
 */
package mapper

import kotlinx.coroutines.withContext

suspend fun <From, To> Mapper<From, To>.dataToEntity(input: From) = withContext(dispatcher) {
  this@dataToEntity.transform(input)
}
