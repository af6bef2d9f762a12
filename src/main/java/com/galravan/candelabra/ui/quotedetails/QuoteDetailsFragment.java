/*
 * Shows one quote's details: symbol, name, animated price and change tickers, a price line chart
 * with period chips, and a two-column grid of detail cells, entered through a shared-element
 * container transform. Navigation arguments and a fragment-scoped view model are both resolved
 * lazily. onCreate pushes the argument symbol into the view model, onCreateView builds the
 * binding, and onViewCreated wires insets, chart styling, listeners and a coroutine started
 * through launchOnStarted. The binding exists only from onCreateView until onDestroyView, so
 * bindQuote and any other view code must run inside that window. Retry from the info bar
 * re-requests the chart and the quote using the view model's stored symbol, interval and
 * timestamp.
 */
package com.galravan.candelabra.ui.quotedetails;

import com.google.android.material.transition.MaterialContainerTransform;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.ext.TickerUtils;

import androidx.navigation.NavArgsLazy;

import formatter.ChartAxisFormatter;

import quotedetails.binding.ChartZoomRunnable;

import quotedetails.binding.ChipCheckedListener;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import androidx.core.view.ViewCompat;

import databinding.ListDetailsBinding;

import quotedetails.binding.FragmentClickListener;
import quotedetails.binding.BindViewModelCoroutine;
import quotedetails.binding.HiltFragment;
import quotedetails.binding.QuoteDetailsAdapter;
import quotedetails.binding.BottomSheetInsetsListener;
import quotedetails.binding.QuoteDetailsFragmentArgs;
import quotedetails.binding.SheetStateCallback;

import app.util.ext.FragmentExtKt;

import com.galravan.candelabra.data.model.db.Quote;
import com.galravan.candelabra.ui.common.InfoBarView;
import com.galravan.candle.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.robinhood.ticker.TickerView;

import di.ActionClickListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;


import app.finance.model.ChartParams;


import app.splash.InsetsListener;

import databinding.FragmentQuoteDetailsBinding;

import app.infobar.PriceDateView;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;

/**
 * [QuoteDetailsFragment] fragment displaying quote's details, fetching data based on [QuoteDetailsFragmentArgs].
 */
public final class QuoteDetailsFragment extends HiltFragment {
    /** [NavArgsLazy] arguments passed to this fragment. */
    public final NavArgsLazy navArgs = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(QuoteDetailsFragmentArgs.class),
            new ArgumentsProvider(this)
    );

    /** [ViewModelLazy] provides access to [QuoteDetailsViewModel]. */
    public final Lazy viewModel;
    /** [QuoteDetailsAdapter] used to update grid of quote's details. */
    public QuoteDetailsAdapter quoteDetailsAdapter;

    /** View binding, null outside of the view lifecycle. */
    public FragmentQuoteDetailsBinding binding;

    /**
     * [QuoteDetailsFragment] initializer.
     */
    public QuoteDetailsFragment() {
        // The fragment itself is the view-model owner. One lazily resolved owner is shared by the
        // store, extras and factory providers, so the view model is kept in this fragment's own
        // ViewModelStore.
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        final Lazy owner = LazyKt.lazy(new ViewModelOwnerProvider(fragmentProvider));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(QuoteDetailsViewModel.class),
                new ViewModelStoreProvider(owner),
                new DefaultExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The transition is set up in onCreate, before any view exists. The container, start and end
        // colours all end up the same accent colour; start and end copy the container colour only at
        // this point, so a later change to the container colour alone does not reach them.
        final MaterialContainerTransform transition = new MaterialContainerTransform();
        transition.setDrawingViewId(R.id.fragment_container);
        transition.setDuration(getResources().getInteger(R.integer.motion_duration_large));
        // Scrim colour 0 is fully transparent, so nothing behind the container is dimmed while it
        // transforms.
        transition.setScrimColor(0);
        transition.setContainerColor(ContextCompat.getColor(requireContext(), R.color.quote_details_accent));
        transition.setStartContainerColor(transition.getContainerColor());
        transition.setEndContainerColor(transition.getContainerColor());
        setSharedElementEnterTransition(transition);

        // The first call to getViewModel creates the view model here, before any view exists.
        // Observers attached later in onViewCreated therefore find the symbol already set.
        getViewModel().symbol.setValue(getNavArgs().symbol);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View root = inflater.inflate(R.layout.fragment_quote_details, container, false);
        int missingId;
        // Each required view that is not found ends the lookup and is reported by its id.
        bind:
        {
            missingId = R.id.back;
            final ImageView back = (ImageView) ViewBindings.findChildViewById(root, R.id.back);
            if (back == null) break bind;
            missingId = R.id.change;
            final TickerView change = (TickerView) ViewBindings.findChildViewById(root, R.id.change);
            if (change == null) break bind;
            missingId = R.id.change_percent;
            final TickerView changePercent = (TickerView) ViewBindings.findChildViewById(root, R.id.change_percent);
            if (changePercent == null) break bind;
            missingId = R.id.chart_prices;
            final LineChart chartPrices = (LineChart) ViewBindings.findChildViewById(root, R.id.chart_prices);
            if (chartPrices == null) break bind;
            missingId = R.id.chip_period_day;
            // The period chips are only checked for presence. The binding keeps groupPeriod
            // instead of the individual chips.
            if ((Chip) ViewBindings.findChildViewById(root, R.id.chip_period_day) == null) break bind;
            missingId = R.id.chip_period_max;
            if ((Chip) ViewBindings.findChildViewById(root, R.id.chip_period_max) == null) break bind;
            missingId = R.id.chip_period_month;
            if ((Chip) ViewBindings.findChildViewById(root, R.id.chip_period_month) == null) break bind;
            missingId = R.id.chip_period_week_2;
            if ((Chip) ViewBindings.findChildViewById(root, R.id.chip_period_week_2) == null) break bind;
            missingId = R.id.chip_period_year;
            if ((Chip) ViewBindings.findChildViewById(root, R.id.chip_period_year) == null) break bind;
            missingId = R.id.chip_period_ytd;
            if ((Chip) ViewBindings.findChildViewById(root, R.id.chip_period_ytd) == null) break bind;
            missingId = R.id.group_period;
            final ChipGroup groupPeriod = (ChipGroup) ViewBindings.findChildViewById(root, R.id.group_period);
            if (groupPeriod == null) break bind;
            missingId = R.id.guideline_app_bar;
            if ((Guideline) ViewBindings.findChildViewById(root, R.id.guideline_app_bar) == null) break bind;
            ViewBindings.findChildViewById(root, R.id.guideline_center);
            missingId = R.id.include_quote_details;
            final View includeRoot = ViewBindings.findChildViewById(root, R.id.include_quote_details);
            if (includeRoot == null) break bind;
            // list_details sits inside the included layout, so it is searched under includeRoot. A
            // miss throws at once, naming its own id, rather than going through missingId.
            final RecyclerView listDetails = (RecyclerView) ViewBindings.findChildViewById(includeRoot, R.id.list_details);
            if (listDetails == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(includeRoot.getResources().getResourceName(R.id.list_details)));
            }
            final ListDetailsBinding includeQuoteDetails =
                    new ListDetailsBinding((ConstraintLayout) includeRoot, listDetails);
            missingId = R.id.info_retry;
            final InfoBarView infoRetry = (InfoBarView) ViewBindings.findChildViewById(root, R.id.info_retry);
            if (infoRetry == null) break bind;
            // layout_content and scrim are optional and may reach the binding as null. That is why
            // onViewCreated checks the insets target for null.
            final ConstraintLayout layoutContent =
                    (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_content);
            missingId = R.id.name;
            final TextView name = (TextView) ViewBindings.findChildViewById(root, R.id.name);
            if (name == null) break bind;
            missingId = R.id.no_data;
            final TextView noData = (TextView) ViewBindings.findChildViewById(root, R.id.no_data);
            if (noData == null) break bind;
            missingId = R.id.price;
            final TickerView price = (TickerView) ViewBindings.findChildViewById(root, R.id.price);
            if (price == null) break bind;
            final View scrim = ViewBindings.findChildViewById(root, R.id.scrim);
            missingId = R.id.symbol;
            final TextView symbol = (TextView) ViewBindings.findChildViewById(root, R.id.symbol);
            if (symbol == null) break bind;
            missingId = R.id.toggle_quote;
            final ImageView toggleQuote = (ImageView) ViewBindings.findChildViewById(root, R.id.toggle_quote);
            if (toggleQuote == null) break bind;

            // The binding field is assigned only when every required view was found; on any miss
            // the throw below leaves it unset.
            binding = new FragmentQuoteDetailsBinding(root, back, change, changePercent, chartPrices, groupPeriod,
                    includeQuoteDetails, infoRetry, layoutContent, name, noData, price, scrim, symbol, toggleQuote);
            return root;
        }
        // For example, if the layout lacks the view with id name, missingId still holds R.id.name
        // and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any binding access, such as a late bindQuote call, throws
        // NullPointerException until onCreateView runs again.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        /* Handle correct system insets. */
        {
            // In portrait the content layout receives the system insets, in landscape the whole
            // root. When layoutContent is absent, no insets listener is set.
            final View root = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ?
                    binding.layoutContent : binding.root;
            if (root != null) {
                ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(1));
            }

            // BottomSheetBehavior.from throws IllegalArgumentException when the view is not a
            // CoordinatorLayout child carrying a BottomSheetBehavior. Catching it means the sheet
            // insets listener is attached only in layouts where the details panel is a bottom
            // sheet.
            try {
                final BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.includeQuoteDetails.root);
                ViewCompat.setOnApplyWindowInsetsListener(binding.includeQuoteDetails.root,
                        new BottomSheetInsetsListener(this, behavior)
                );
            } catch (IllegalArgumentException ignored) {}
        }

        // The tickers scroll through the listed digits when a value changes. The lists are set
        // before bindQuote below writes the first text into these three views.
        binding.price.setCharacterLists("0123456789");
        binding.change.setCharacterLists("0123456789");
        binding.changePercent.setCharacterLists("0123456789");
        {
            // A quote passed in the arguments is shown at once. With a null quote the tickers stay
            // empty until bindQuote is called.
            final Quote quote = getNavArgs().quote;
            if (quote != null) {
                bindQuote(quote);
            }
        }
        {
            binding.symbol.setText(getNavArgs().symbol);
            binding.name.setText(getNavArgs().name);
        }
        binding.back.setOnClickListener(new FragmentClickListener(this, 0));
        binding.toggleQuote.setOnClickListener(new ActionClickListener(this));

        {
            // The data set starts with no entries and an empty label; the legend is disabled
            // below, so the label is never drawn. Cubic intensity 0.1 gives only slight smoothing
            // between points.
            final LineDataSet dataSet = new LineDataSet(new ArrayList<>(), "");
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet.setCubicIntensity(0.1f);
            dataSet.setLineWidth(2f);
            dataSet.setColor(Color.WHITE);
            dataSet.setHighLightColor(Color.LTGRAY);
            // When an entry is selected only the vertical highlight line is drawn, together with
            // the marker set on the chart below.
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setDrawCircles(false);
            dataSet.setDrawValues(false);

            final LineData lineData = new LineData(dataSet);

            final MarkerView priceMarker = new PriceDateView(requireContext());
            priceMarker.setChartView(binding.chartPrices);

            final LineChart chart = binding.chartPrices;
            {
                // An empty no-data text keeps the chart blank instead of showing the library's
                // default message while there are no entries.
                chart.setNoDataText("");
                chart.setDrawGridBackground(false);
                chart.setDrawBorders(false);
                // The zoom runnable is posted to the chart's message queue, so it runs later and
                // not during onViewCreated.
                chart.post(new ChartZoomRunnable(chart, 0f, 0f));

                chart.getAxisRight().setEnabled(false);
                chart.getLegend().setEnabled(false);
                chart.getDescription().setEnabled(false);

                chart.setMarker(priceMarker);
                chart.setData(lineData);
            }

            final YAxis leftAxis = binding.chartPrices.getAxisLeft();
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawLabels(false);
            // Space top and bottom are percentages of the axis range. For prices between 100 and
            // 200 the range is 100, so the axis spans 75 to 225 and the line stays clear of both
            // chart edges.
            leftAxis.setSpaceTop(25f);
            leftAxis.setSpaceBottom(25f);

            final XAxis xAxis = binding.chartPrices.getXAxis();
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setValueFormatter(new ChartAxisFormatter(requireContext()));
            // Labels are drawn inside the chart along its bottom edge, about six of them, in the
            // translucent white colour.
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
            xAxis.setLabelCount(6);
            xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_65));

            binding.groupPeriod.setOnCheckedChangeListener(new ChipCheckedListener(this));
        }

        quoteDetailsAdapter = new QuoteDetailsAdapter();
        final RecyclerView listDetails = binding.includeQuoteDetails.listDetails;
        // Two vertically scrolling columns whose cells may differ in height.
        listDetails.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        listDetails.setAdapter(quoteDetailsAdapter);

        {
            // Unlike the guarded call above, this from() is not wrapped in a try block. The
            // portrait layout must therefore make the included details view a bottom sheet, or
            // IllegalArgumentException is thrown here.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                final BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.includeQuoteDetails.root);
                final SheetStateCallback callback = new SheetStateCallback(this);
                behavior.addBottomSheetCallback(callback);
            }
        }

        // The lambda builds a new BindViewModelCoroutine for the scope it is given and this
        // fragment on every invocation, and runs its suspend body with the supplied continuation.
        FragmentExtKt.launchOnStarted(this, (scope, continuation) -> new BindViewModelCoroutine((CoroutineScope) scope, this).invokeSuspend((Continuation) continuation));

        // Retry relies on the view model already holding a symbol, interval and timestamp;
        // onCreate sets the symbol.
        binding.infoRetry.setActionClickListener(new RetryAction());
    }

    /**
     * [requestChart] asks the view model for data, using its current values when an argument is missing.
     *
     * @param symbol quote symbol
     * @param timestamp 'from timestamp' millis
     */
    public final void requestChart(String symbol, Long timestamp) {
        // Supplied arguments are used only when both are present. If either is null, both come
        // from the view model, so requestChart("X", null) ignores "X" as well.
        if (symbol != null && timestamp != null) {
            getViewModel().requestChart(symbol, timestamp);
        } else {
            final QuoteDetailsViewModel vm = getViewModel();
            final String vmSymbol = vm.symbol.getValue();
            final Long vmTimestamp = vm.timestamp.getValue();
            vm.requestChart(vmSymbol, vmTimestamp);
        }
    }

    /**
     * [requestQuote] asks the view model for data, using its current values when an argument is missing.
     *
     * @param symbol quote symbol
     * @param interval quote interval
     * @param timestamp 'from timestamp' millis
     */
    public final void requestQuote(String symbol, ChartParams interval, Long timestamp) {
        // All three arguments must be present to be used. A single null makes all three come from
        // the view model's symbol, interval and timestamp.
        if (symbol != null && interval != null && timestamp != null) {
            getViewModel().requestQuote(symbol, interval, timestamp);
        } else {
            final QuoteDetailsViewModel vm = getViewModel();
            final String vmSymbol = vm.symbol.getValue();
            final ChartParams vmInterval = vm.interval.getValue();
            final long vmTimestamp = vm.timestamp.getValue();
            vm.requestQuote(vmSymbol, vmInterval, vmTimestamp);
        }
    }

    /**
     * [bindQuote] passes [quote] to the view model and shows its price and changes.
     *
     * @param quote new quote object
     */
    public final void bindQuote(Quote quote) {
        // The view model receives the quote before the tickers are updated. The binding must exist
        // when this runs.
        getViewModel().quote.setValue(quote);
        final double price = quote.getPrice();
        final String currency = quote.getCurrency();
        // getCurrencyInstance takes separators and symbol placement from the default locale, while
        // the quote's currency code selects the symbol. An unknown code makes Currency.getInstance
        // throw IllegalArgumentException. With FLOOR and at most two fraction digits, 12.349 in
        // USD under an en-US locale prints $12.34, not $12.35.
        final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();
        currencyFormatter.setCurrency(Currency.getInstance(currency));
        currencyFormatter.setMaximumFractionDigits(2);
        currencyFormatter.setRoundingMode(RoundingMode.FLOOR);
        binding.price.setText(currencyFormatter.format(price));
        TickerUtils.setChange(binding.change, quote.getChange());
        TickerUtils.setChangePercent(binding.changePercent, quote.getChangePercent());
    }

    /**
     * [getNavArgs] returns the arguments of this fragment.
     *
     * @return [QuoteDetailsFragmentArgs] for this fragment.
     */
    public final QuoteDetailsFragmentArgs getNavArgs() {
        // navArgs was built with ArgumentsProvider, so the first read throws IllegalStateException
        // if the fragment has no arguments bundle.
        return (QuoteDetailsFragmentArgs) navArgs.getValue();
    }

    /**
     * [getViewModel] returns the view model of this fragment.
     *
     * @return [QuoteDetailsViewModel] for this fragment.
     */
    public final QuoteDetailsViewModel getViewModel() {
        return (QuoteDetailsViewModel) viewModel.getValue();
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * [RetryAction] requests chart and quote data again with the view model's current values.
     */
    private final class RetryAction extends Lambda implements Function0 {
        RetryAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Passing nulls makes both request methods fall back to the view model's current
            // values.
            requestChart(null, null);
            requestQuote(null, null, null);
            // Function0 must return an object, and Unit is Kotlin's no-result value.
            return Unit.INSTANCE;
        }
    }
}
