/*
 * A preference screen: it applies Theme_Candelabra to the context before super.onCreate and sets a
 * fade-through enter transition. It then inflates the preferences XML and attaches click listeners
 * to the theme and about entries. In onViewCreated it holds back the transition until the first
 * draw, sets the toolbar title and observes the view model's theme state for the view's lifetime.
 * The view model lives in this fragment's own store: FragmentProducer feeds
 * ViewModelStoreOwnerProducer, whose lazy result is shared by the store, extras and factory
 * producers.
 */
package com.galravan.candelabra.ui.preferences;

import com.google.android.material.transition.MaterialFadeThrough;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.Preference;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listener.OnThemeClickListener;

import app.preferences.AboutNavigationListener;
import app.preferences.HiltPreferenceFragment;
import preferencesui.PreferencesStateObserver;

import prefs.PreferenceKeys;

import androidx.transition.Transition;

public final class PreferencesFragment extends HiltPreferenceFragment {
    public static final int CLASS_INIT;
    /**
     * The theme entry, or null when the XML has no preference under the THEME key.
     */
    public Preference themePreference;
    public final Lazy viewModelDelegate;

    static {
        CLASS_INIT = 0;
    }

    public PreferencesFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // NONE means the lazy uses no locking, so it must be read from one thread. All three
        // producers share this lazy, so they resolve the same owner, and it is computed once.
        Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(fragmentProducer));
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PreferencesViewModel.class), new ViewModelStoreProducer(ownerLazy),
                new CreationExtrasProducer(ownerLazy), new ViewModelFactoryProducer(this, ownerLazy));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // getContext is null when the fragment is not attached; the theme step is then skipped.
        Context context = getContext();
        if (context != null) {
            // Applied before super.onCreate, so anything super.onCreate reads from the context's
            // theme sees Theme_Candelabra.
            context.setTheme(com.galravan.candle.R.style.Theme_Candelabra);
        }
        super.onCreate(bundle);
        Transition fadeThroughTransition = new MaterialFadeThrough();
        fadeThroughTransition.setDuration(getResources().getInteger(com.galravan.candle.R.integer.motion_duration_large));
        setEnterTransition(fadeThroughTransition);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must run after super.onCreate has created the preference manager.
        // A non-null key picks a nested screen as root. A missing key gives null and fails the
        // instanceof check too.
        setPreferencesFromResource(com.galravan.candle.R.xml.preferences, rootKey);
        // When this lookup returns null, no listener is attached and themePreference ends up null.
        Preference themeEntry = findPreference(PreferenceKeys.THEME.getName());
        if (themeEntry != null) {
            themeEntry.setOnPreferenceClickListener(new OnThemeClickListener(this));
        } else {
            themeEntry = null;
        }
        this.themePreference = themeEntry;
        // The about entry gets a listener only if it exists and is not kept in a field.
        Preference aboutEntry = findPreference("about");
        if (aboutEntry != null) {
            aboutEntry.setOnPreferenceClickListener(new AboutNavigationListener(this));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Lets the root view apply the system window insets as padding.
        view.setFitsSystemWindows(true);
        postponeEnterTransition();
        // The postponed enter transition starts once on the first pre-draw.
        OneShotPreDrawListener.add(view, new PreDrawRunnable(view, this));
        View rootView = getView();
        if (rootView != null) {
            // A layout without an app_bar toolbar simply gets no title.
            MaterialToolbar materialToolbar = rootView.findViewById(com.galravan.candle.R.id.app_bar);
            if (materialToolbar != null) {
                materialToolbar.setTitle(getString(com.galravan.candle.R.string.preferences_fragment_title));
            }
        }
        // The first getValue runs the producer chain and obtains the view model from this
        // fragment's store.
        PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.viewModelDelegate.getValue();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        PreferencesStateObserver stateObserver = new PreferencesStateObserver(this);
        ObserverAdapter observerAdapter = new ObserverAdapter(stateObserver);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so each new view adds exactly one observer.
        preferencesViewModel.preferencesState.observe(viewLifecycleOwner, observerAdapter);
    }
}
