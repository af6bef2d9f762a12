package overviewui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candelabra.ui.overview.OverviewFragment
import com.galravan.candle.R

/** A tap on a saved quote opens its details with its symbol, name and the quote itself. */
class OverviewItemListener(private val fragment: OverviewFragment) : (Quote) -> Unit {
    override fun invoke(quote: Quote) {
        NavHostFragment.findNavController(fragment).navigate(
            R.id.quote_details,
            bundleOf("symbol" to quote.symbol, "name" to quote.name, "quote" to quote)
        )
    }
}
