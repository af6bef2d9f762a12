/*
 * Holds the views of the quote details screen: the price and change tickers, the chart with its
 * period chips, the nested figure list, the retry bar, and the controls for going back and
 * toggling the quote.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravan.candelabra.ui.common.InfoBarView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.ChipGroup;
import com.robinhood.ticker.TickerView;

/**
 * Binding of layout/fragment_quote_details. layoutContent and overlay (the scrim behind the sheet)
 * are absent from some layouts and then null.
 */
public final class FragmentQuoteDetailsBinding implements ViewBinding {
    /**
     * Typed as a plain View, so code that needs the root's layout class has to cast it.
     */
    public final View root;
    public final ImageView back;
    public final TickerView change;
    public final TickerView changePercent;
    public final LineChart chartPrices;
    public final ChipGroup groupPeriod;
    /**
     * A nested binding, through which the views of the figure rows are reached.
     */
    public final ListDetailsBinding includeQuoteDetails;
    public final InfoBarView infoRetry;
    public final ConstraintLayout layoutContent;
    public final TextView name;
    public final TextView noData;
    public final TickerView price;
    public final View overlay;
    public final TextView symbol;
    public final ImageView toggleQuote;

    /**
     * The arguments are positional, and several share a type: three TickerViews, three TextViews
     * and two ImageViews. Swapping two of them still compiles but binds the wrong view, so callers
     * must keep this order.
     */
    public FragmentQuoteDetailsBinding(View root, ImageView back, TickerView change, TickerView changePercent,
            LineChart chartPrices, ChipGroup groupPeriod, ListDetailsBinding includeQuoteDetails,
            InfoBarView infoRetry, ConstraintLayout layoutContent, TextView name, TextView noData,
            TickerView price, View overlay, TextView symbol, ImageView toggleQuote) {
        this.root = root;
        this.back = back;
        this.change = change;
        this.changePercent = changePercent;
        this.chartPrices = chartPrices;
        this.groupPeriod = groupPeriod;
        this.includeQuoteDetails = includeQuoteDetails;
        this.infoRetry = infoRetry;
        this.layoutContent = layoutContent;
        this.name = name;
        this.noData = noData;
        this.price = price;
        this.overlay = overlay;
        this.symbol = symbol;
        this.toggleQuote = toggleQuote;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
