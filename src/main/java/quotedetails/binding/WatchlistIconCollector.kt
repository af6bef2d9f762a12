/*
 * Sets the watchlist toggle's icon from each emitted flag: true shows the remove icon, false the
 * add icon.
 */
package quotedetails.binding

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment
import com.galravan.candle.R
import kotlinx.coroutines.flow.FlowCollector

class WatchlistIconCollector(
    private val fragment: QuoteDetailsFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The value must be a non-null Boolean or the cast throws, and requireContext throws if
        // the fragment has no context.
        val icon: Drawable? = if (value as Boolean) {
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_watchlist_remove)
        } else {
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_watchlist_add)
        }

        fragment.binding!!.toggleQuote.setImageDrawable(icon)
    }
}
