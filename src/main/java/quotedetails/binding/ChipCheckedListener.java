package quotedetails.binding;

import app.finance.model.ChartParams;

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment;
import com.galravan.candle.R;
import com.google.android.material.chip.ChipGroup;

/**
 * The period chips of the details: the checked chip sets the view model's chart period, which
 * requests the chart and quote for it.
 */
public final class ChipCheckedListener implements ChipGroup.OnCheckedChangeListener {
    public final QuoteDetailsFragment fragment;

    public ChipCheckedListener(QuoteDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        final ChartParams period;
        if (checkedId == R.id.chip_period_day) {
            period = ChartParams.DAY;
        } else if (checkedId == R.id.chip_period_week_2) {
            period = ChartParams.WEEK_2;
        } else if (checkedId == R.id.chip_period_month) {
            period = ChartParams.MONTH;
        } else if (checkedId == R.id.chip_period_year) {
            period = ChartParams.YEAR;
        } else if (checkedId == R.id.chip_period_ytd) {
            period = ChartParams.YTD;
        } else if (checkedId == R.id.chip_period_max) {
            period = ChartParams.MAX;
        } else {
            // No chip checked: the chart keeps its period.
            return;
        }
        fragment.getViewModel().chartPeriod.setValue(period);
    }
}
