/*
 * Fades the quote details overlay as the bottom sheet slides, with alpha set to half the slide
 * offset.
 */
package quotedetails.binding;

import android.view.View;

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import databinding.FragmentQuoteDetailsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final QuoteDetailsFragment fragment;

    public SheetStateCallback(QuoteDetailsFragment quoteDetailsFragment) {
        this.fragment = quoteDetailsFragment;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        FragmentQuoteDetailsBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        View overlay = binding.overlay;
        if (overlay != null) {
            // Example: fully expanded (offset 1) gives alpha 0.5, offset 0.4 gives 0.2, and
            // collapsed (0) gives 0.
            overlay.setAlpha(slideOffset / 2);
        }
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
    }
}
