package com.galravan.candelabra.ui.search;

import base.BaseFragment;

/**
 * The search screen. Only its back control ({@link quotedetails.binding.FragmentClickListener})
 * reaches it so far; its view, view model and results list come with the search.
 */
public final class SearchFragment extends BaseFragment {
}
