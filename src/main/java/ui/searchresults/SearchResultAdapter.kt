/*
 * Shows search results in a RecyclerView, diffing lists by quote symbol and binding each row to a
 * quote layout through data binding. Every item is treated as a SearchItem.Quote: only one kind of
 * view holder is created, and binding casts each item, which throws for any other SearchItem kind.
 * Row clicks pass the view and the quote to the constructor's listener.
 */
package ui.searchresults

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galravan.candelabra.data.model.SearchItem
import com.galravan.candle.R
import databinding.ItemSearchQuoteBinding

class SearchResultAdapter(private val clickListener: (View, SearchItem.Quote) -> Unit) : ListAdapter<SearchItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = SearchDiffCallback()
    }

    class QuoteViewHolder(val binding: ItemSearchQuoteBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val ITEM_TYPE = 0
        }
    }

    class SearchDiffCallback : DiffUtil.ItemCallback<SearchItem>() {
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean =
            (oldItem as? SearchItem.Quote)?.symbol == (newItem as? SearchItem.Quote)?.symbol

        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean =
            (oldItem as? SearchItem.Quote) == (newItem as? SearchItem.Quote)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemSearchQuoteBinding>(inflater, R.layout.item_search_quote, parent, false)
        return QuoteViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val binding = (viewHolder as QuoteViewHolder).binding
        val searchItem = getItem(position) as SearchItem.Quote
        binding.setQuote(searchItem)
        // The listener is reattached on each bind, so a recycled row reports the quote it
        // currently shows.
        binding.root.setOnClickListener { view -> clickListener(view, searchItem) }

    }
}
