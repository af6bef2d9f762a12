/*
 * Shows QuoteRow items in a RecyclerView, each row inflated from item_quote_details through data
 * binding. DIFF_CALLBACK matches rows by id and treats them as changed only when value differs;
 * such changes arrive with a payload, and the payload bind updates just the value text instead of
 * rebinding the whole row.
 */
package quotedetails.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.candle.R;

import databinding.ItemQuoteDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.finance.model.QuoteRow;

import java.util.List;

public final class QuoteDetailsAdapter extends ListAdapter<QuoteRow, QuoteDetailsAdapter.QuoteViewHolder> {

    public QuoteDetailsAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final QuoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemQuoteDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_quote_details, parent, false);
        return new QuoteViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(QuoteViewHolder holder, int position) {
        QuoteRow item = getItem(position);
        ItemQuoteDetailsBinding binding = holder.binding;
        // Full bind: hands the whole row to the layout's data binding.
        binding.setQuoteDetail(item);
    }

    @Override
    public final void onBindViewHolder(QuoteViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind is required.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            QuoteRow item = getItem(position);
            ItemQuoteDetailsBinding binding = holder.binding;

            // Reads the current item at position rather than the payload object; other row fields
            // keep what was last bound.
            binding.valueText.setText(item.value);
        }
    }

    public static final DiffUtil.ItemCallback<QuoteRow> DIFF_CALLBACK = new DiffUtil.ItemCallback<QuoteRow>() {
        @Override
        public final boolean areItemsTheSame(QuoteRow oldRow, QuoteRow newRow) {
            // Rows with the same id are the same item, so a changed value is animated as an update
            // rather than a removal and insertion.
            return oldRow.id == newRow.id;
        }

        @Override
        public final boolean areContentsTheSame(QuoteRow oldRow, QuoteRow newRow) {
            // Only value is compared, so changes to other QuoteRow fields never trigger a
            // rebind.
            return Intrinsics.areEqual(oldRow.value, newRow.value);
        }

        @Override
        public final Object getChangePayload(QuoteRow oldRow, QuoteRow newRow) {
            // A non-null payload makes DiffUtil dispatch a partial bind; the object itself is
            // never read by onBindViewHolder.
            return newRow;
        }
    };

    public final class QuoteViewHolder extends RecyclerView.ViewHolder {
        public final ItemQuoteDetailsBinding binding;

        public QuoteViewHolder(ItemQuoteDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
