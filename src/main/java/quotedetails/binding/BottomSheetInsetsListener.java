/*
 * Fits the quote details bottom sheet above the system bars: each time insets are dispatched, it
 * pads the sheet and the period group by the bottom bar inset and raises the peek height by the
 * same amount.
 */
package quotedetails.binding;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment;
import com.galravan.candle.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import databinding.FragmentQuoteDetailsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    public final QuoteDetailsFragment fragment;

    public BottomSheetInsetsListener(QuoteDetailsFragment quoteDetailsFragment, BottomSheetBehavior bottomSheetBehavior) {
        this.fragment = quoteDetailsFragment;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

        float peekHeight = this.fragment.getResources().getDimension(R.dimen.quote_details_peek_height);

        // Bottom padding is replaced, not added to, so repeated dispatches do not stack the inset.
        view.setPadding(
                view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), insets.bottom
        );

        FragmentQuoteDetailsBinding binding = this.fragment.binding;
        // Throws NullPointerException if the fragment's binding has been cleared.
        Intrinsics.checkNotNull(binding);
        View groupPeriod = binding.groupPeriod;

        groupPeriod.setPadding(
                groupPeriod.getPaddingLeft(), groupPeriod.getPaddingTop(),
                groupPeriod.getPaddingRight(), insets.bottom
        );

        // Example: a 120px peek dimension with a 48px bottom inset gives 168; any fraction is
        // truncated by the int cast.
        this.behavior.setPeekHeight((int) (peekHeight + insets.bottom));
        // Insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
