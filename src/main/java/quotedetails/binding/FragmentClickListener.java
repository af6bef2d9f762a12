/*
 * Back-navigation click handler shared by two fragments, with kind choosing which type the
 * fragment is cast to before it is told to navigate back.
 */
package quotedetails.binding;

import android.view.View;

import base.BaseFragment;

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment;
import com.galravan.candelabra.ui.search.SearchFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public final int kind;

    public FragmentClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects a QuoteDetailsFragment and any other value a SearchFragment; a mismatched
        // pairing fails with ClassCastException on click.
        switch (kind) {
            case 0: {
                QuoteDetailsFragment quoteDetailsFragment = (QuoteDetailsFragment) this.fragment;
                quoteDetailsFragment.navigateBack();
                break;
            }
            default: {
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                searchFragment.navigateBack();
                break;
            }
        }
    }
}
