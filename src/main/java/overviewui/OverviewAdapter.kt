package overviewui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galravan.candelabra.data.model.db.Quote
import databinding.ItemQuoteOverviewBinding

/** The overview's grid of saved quotes; a tap on one goes to [onItemClick]. */
class OverviewAdapter(private val onItemClick: (Quote) -> Unit) :
    ListAdapter<Quote, OverviewAdapter.QuoteViewHolder>(DIFF_CALLBACK) {

    class QuoteViewHolder(val binding: ItemQuoteOverviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteViewHolder =
        QuoteViewHolder(ItemQuoteOverviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuoteViewHolder, position: Int) {
        val quote = getItem(position)
        holder.binding.quote = quote
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick(quote) }
    }

    private companion object {
        /** A quote keeps its cell while its symbol stays; a new price rebinds the cell. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Quote>() {
            override fun areItemsTheSame(oldItem: Quote, newItem: Quote) = oldItem.symbol == newItem.symbol

            override fun areContentsTheSame(oldItem: Quote, newItem: Quote) = oldItem == newItem
        }
    }
}
