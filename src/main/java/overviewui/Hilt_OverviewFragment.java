package overviewui;

import quotedetails.binding.HiltFragment;

/**
 * Hilt base of the overview fragment: the same Hilt fragment base as the other screens'.
 */
public abstract class Hilt_OverviewFragment extends HiltFragment {
}
