/*
 * Shows credit entries in a RecyclerView as three kinds of row: credits, section headers and
 * contributors. getItemViewType maps each item's subtype to code 0, 1 or 2. onCreateViewHolder and
 * onBindViewHolder then use the same codes, so all three mappings must stay in step. Credit and
 * contributor rows pass their item to the constructor callback when clicked, while section rows
 * get no listener. Diffing compares items only by equality.
 */
package ui.about.credits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galravan.candelabra.data.model.CreditItem
import com.galravan.candle.R
import databinding.ItemContributorBinding
import databinding.ItemCreditBinding
import databinding.ItemSectionBinding

class CreditsAdapter(private val onItemClick: (CreditItem) -> Unit) : ListAdapter<CreditItem, RecyclerView.ViewHolder>(diffCallback) {
    override fun getItemViewType(position: Int): Int {
        // Any other subtype throws, so a new CreditItem kind needs its own code here, in
        // onCreateViewHolder and in onBindViewHolder.
        return when (getItem(position)) {
            is CreditItem.Credit -> 0
            is CreditItem.Section -> 1
            is CreditItem.Contributor -> 2
            else -> throw IllegalArgumentException("Unknown type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // RecyclerView only reuses a holder for a position with the same view type, which is what
        // makes the casts in each branch hold.
        when (getItemViewType(position)) {
            0 -> {
                val creditHolder = holder as CreditViewHolder
                val credit = getItem(position) as CreditItem.Credit
                creditHolder.binding.credit = credit
                // Setting the listener on each bind replaces the one from the holder's previous
                // item, so a recycled row reports the item it now shows.
                creditHolder.itemView.setOnClickListener {
                    onItemClick(credit)
                }
            }

            1 -> {
                val sectionHolder = holder as SectionViewHolder
                val section = getItem(position) as CreditItem.Section
                // The title is a string resource id, resolved through the view's context at bind
                // time.
                sectionHolder.binding.title.text = sectionHolder.binding.title.context.getString(section.titleRes)
            }

            2 -> {
                val contributorHolder = holder as ContributorViewHolder
                val contributor = getItem(position) as CreditItem.Contributor
                contributorHolder.binding.contributor = contributor
                contributorHolder.binding.role.text = contributorHolder.binding.role.context.getString(contributor.roleRes)
                contributorHolder.itemView.setOnClickListener {
                    onItemClick(contributor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each binding is inflated with parent for layout params but not attached, because
        // RecyclerView adds the view itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> CreditViewHolder(ItemCreditBinding.inflate(inflater, parent, false))
            1 -> SectionViewHolder(ItemSectionBinding.bind(inflater.inflate(R.layout.item_section, parent, false)))
            2 -> ContributorViewHolder(ItemContributorBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Unknown type $viewType")
        }
    }

    inner class CreditViewHolder(val binding: ItemCreditBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SectionViewHolder(val binding: ItemSectionBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ContributorViewHolder(val binding: ItemContributorBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CreditItem>() {
            // Because identity is full equality, an item whose contents change counts as a
            // different item and is animated as a removal plus an insertion rather than a change.
            override fun areItemsTheSame(oldItem: CreditItem, newItem: CreditItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CreditItem, newItem: CreditItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
