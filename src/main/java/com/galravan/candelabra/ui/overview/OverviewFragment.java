/*
 * Shows the quotes overview: a two-column grid of quotes under a titled toolbar, and an info bar
 * whose action starts a forced refresh on the view model. onCreate sets a fade-through enter
 * transition. onCreateView builds the view binding by hand from three required child views.
 * onViewCreated holds back the transition until the first draw, wires the adapter and hands a
 * StartedCollector to launchOnStarted. binding exists only between onCreateView and onDestroyView,
 * and the view model comes from the activity's store through the three producer classes, so it
 * outlives this fragment's views.
 */
package com.galravan.candelabra.ui.overview;

import com.google.android.material.transition.MaterialFadeThrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.AppbarBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.galravan.candelabra.ui.common.InfoBarView;
import com.google.android.material.appbar.MaterialToolbar;

import databinding.FragmentOverviewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import overviewui.Hilt_OverviewFragment;
import overviewui.OverviewAdapter;
import overviewui.OverviewItemListener;
import overviewui.StartedCollector;

import app.util.ext.FragmentExtKt;

import androidx.transition.Transition;

public final class OverviewFragment extends Hilt_OverviewFragment {
    public static final int CLASS_INIT;
    /**
     * Non-null only from a successful onCreateView until onDestroyView; each read in onViewCreated
     * asserts it with checkNotNull.
     */
    public FragmentOverviewBinding binding;
    /**
     * Assigned in onViewCreated, so a new adapter is built each time the view is created.
     */
    public OverviewAdapter overviewAdapter;
    /**
     * Resolved on the first getValue. The store, extras and factory producers each call
     * requireActivity, so the first access must happen while the fragment is attached.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OverviewViewModel.class),
            new ViewModelStoreProducer(this), new CreationExtrasProducer(this), new ViewModelFactoryProducer(this));

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate, after super.onCreate. The duration comes from the motion_duration_large
        // integer resource.
        Transition fadeThroughTransition = new MaterialFadeThrough();
        fadeThroughTransition.setDuration(getResources().getInteger(com.galravan.candle.R.integer.motion_duration_large));
        setEnterTransition(fadeThroughTransition);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container; the returned root is what the fragment
        // manager places in it.
        View inflatedView = layoutInflater.inflate(com.galravan.candle.R.layout.fragment_overview, viewGroup, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // absent view. For example, with include_appbar present but info_retry absent, the message
        // names info_retry.
        int missingId = com.galravan.candle.R.id.include_appbar;
        View appbarView = ViewBindings.findChildViewById(inflatedView, com.galravan.candle.R.id.include_appbar);
        if (appbarView != null) {
            // The included layout's root is the toolbar itself, so the same view serves as both
            // the binding root and its toolbar field.
            MaterialToolbar toolbar = (MaterialToolbar) appbarView;
            AppbarBinding appbar = new AppbarBinding(toolbar, toolbar);
            missingId = com.galravan.candle.R.id.info_retry;
            InfoBarView infoBarView = ViewBindings.findChildViewById(inflatedView, com.galravan.candle.R.id.info_retry);
            if (infoBarView != null) {
                missingId = com.galravan.candle.R.id.list_quotes;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflatedView, com.galravan.candle.R.id.list_quotes);
                if (recyclerView != null) {
                    // The cast requires the layout root to be a ConstraintLayout.
                    ConstraintLayout root = (ConstraintLayout) inflatedView;
                    this.binding = new FragmentOverviewBinding(root, appbar, infoBarView, recyclerView);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // Reached when any of the three lookups returns null; binding is not assigned on this
        // path.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, so dropping the binding lets the old view
        // tree go. Reads after this fail checkNotNull until the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The enter transition is postponed before the pre-draw listener is added. It then starts once,
        // just before the view is first drawn.
        postponeEnterTransition();
        OneShotPreDrawListener.add(view, new PreDrawRunnable(view, this));
        FragmentOverviewBinding toolbarBinding = this.binding;
        Intrinsics.checkNotNull(toolbarBinding);
        MaterialToolbar materialToolbar = toolbarBinding.appbar.toolbar;
        materialToolbar.setTitle(getString(com.galravan.candle.R.string.overview_fragment_title));
        OverviewItemListener overviewItemListener = new OverviewItemListener(this);
        this.overviewAdapter = new OverviewAdapter(overviewItemListener);
        FragmentOverviewBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = listBinding.listQuotes;
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        OverviewAdapter overviewAdapter = this.overviewAdapter;
        // Read back from the field; it was assigned just above, so the uninitialized branch cannot
        // be taken here.
        if (overviewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overviewAdapter");
            throw null;
        }
        recyclerView.setAdapter(overviewAdapter);
        FragmentExtKt.launchOnStarted(this, new StartedCollector(this, null));
        FragmentOverviewBinding retryBinding = this.binding;
        Intrinsics.checkNotNull(retryBinding);
        // Retrying forces a refresh with the last symbols and the default interval.
        final class RetryClickAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                int classInit = OverviewFragment.CLASS_INIT;
                // Mask 3 sets bits 1 and 2 but not bit 4, so force stays true. The call therefore
                // cancels and relaunches even an active job whose inputs are unchanged, passing
                // reload true.
                OverviewViewModel.refresh(OverviewFragment.this.getViewModel(), null, true, 3);
                return Unit.INSTANCE;
            }

            public RetryClickAction() {
                super(0);
            }
        }
        RetryClickAction retryClickAction = new RetryClickAction();
        // The listener captures the fragment, not the view model, so getViewModel resolves the
        // view model at click time.
        retryBinding.infoRetry.setActionClickListener(retryClickAction);
    }

    /**
     * The view model is resolved through viewModelDelegate each time. Each call uses the
     * activity-scoped instance.
     */
    public final OverviewViewModel getViewModel() {
        return (OverviewViewModel) this.viewModelDelegate.getValue();
    }
}
