/*
 * Suspends while convertSync runs on the mapper's dispatcher; Mapper's default throws.
 */
package mapper

import kotlinx.coroutines.withContext

suspend fun <From, To> Mapper<From, To>.dataFromEntity(input: From) = withContext(this.dispatcher) {
  this@dataFromEntity.convertSync(input)
}
