package di

import android.view.View
import androidx.lifecycle.viewModelScope
import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment
import kotlinx.coroutines.launch
import quotedetails.binding.ToggleQuoteCoroutine

/**
 * The details' toggle: saves the shown quote, or deletes it when it is saved ([ToggleQuoteCoroutine]),
 * in the view model's scope, so leaving the screen doesn't cancel it.
 */
class ActionClickListener(
    private val fragment: QuoteDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch { ToggleQuoteCoroutine(viewModel) }
    }
}
