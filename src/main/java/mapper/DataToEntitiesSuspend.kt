/*
 * Maps a whole list through mapList after switching to the mapper's dispatcher.
 */
package mapper

import kotlinx.coroutines.withContext

suspend fun <From, To> Mapper<From, To>.dataToEntities(items: List<From>) = withContext(dispatcher) {
  this@dataToEntities.mapList(items)
}
