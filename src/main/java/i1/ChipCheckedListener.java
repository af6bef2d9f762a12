package i1;

import app.finance.model.ChartParams;

import b6.FlowUtils;

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment;
import com.galravan.candle.R;
import com.google.android.material.chip.ChipGroup;

/**
 * The period chips of the details: the checked chip sets the view model's chart period, which
 * requests the chart and quote for it. kind numbers the chip-group listeners; the period group is
 * the only one.
 */
public final class ChipCheckedListener implements ChipGroup.OnCheckedChangeListener {
    public final int kind;
    public final QuoteDetailsFragment fragment;

    public ChipCheckedListener(int kind, QuoteDetailsFragment fragment) {
        this.kind = kind;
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
        FlowUtils.setValue(fragment.getViewModel().chartPeriod, period);
    }
}
