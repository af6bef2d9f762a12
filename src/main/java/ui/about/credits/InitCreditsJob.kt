/*
 * Builds the credits list on the given coroutine context and hands it to the fragment's adapter.
 * The list has three headed groups, each sorted by name. run is a suspend function, so it must be
 * called from a coroutine.
 */
package ui.about.credits

import com.galravan.candelabra.data.model.CreditItem
import com.galravan.candelabra.ui.about.AboutFragment
import com.galravan.candle.R
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class InitCreditsJob(private val context: CoroutineContext, private val fragment: AboutFragment) {
    suspend fun run() {
        val creditItems = withContext(context) {
            CreditItemsBuilder.build()
        }
        // Once withContext returns, execution is back on the caller's context, so submitList runs
        // there rather than on the given context.
        fragment.creditAdapter.submitList(creditItems)
    }

    private object CreditItemsBuilder {
        fun build(): List<CreditItem> {
            return buildList {
                add(CreditItem.Section(R.string.about_section_credits))
                // sortedBy is stable, so entries with equal names keep their source order.
                addAll(AboutFragment.credits.value.sortedBy { it.name })
                add(CreditItem.Section(R.string.about_section_libraries))
                addAll(AboutFragment.libraries.value.sortedBy { it.name })
                add(CreditItem.Section(R.string.about_section_contributors))
                addAll(AboutFragment.contributors.value.sortedBy { it.name })
            }
        }
    }
}
