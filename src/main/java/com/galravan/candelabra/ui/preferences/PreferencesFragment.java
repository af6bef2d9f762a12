package com.galravan.candelabra.ui.preferences;

import a5.q_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.r0_2;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.google.android.material.appbar.MaterialToolbar;

import j1.h_2;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listener.OnThemeClickListener;

import app.preferences.AboutNavigationListener;
import preferencesui.Hilt_PreferencesFragment;
import preferencesui.PreferencesStateObserver;

import prefs.PreferenceKeys;

import v1.n_2;

/**
 * Preference screen for theme and about entries. Its view model is scoped to this fragment itself.
 */
public final class PreferencesFragment extends Hilt_PreferencesFragment {
    public static final int CLASS_INIT;
    public Preference themePreference;
    public final r0_2 viewModel$delegate;

    static {
        CLASS_INIT = 0;
    }

    public PreferencesFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // FragmentProducer returns this fragment, so the view model store is the fragment's own.
        Lazy ownerLazy = c.b_2.I(new ViewModelStoreOwnerProducer(fragmentProducer));
        this.viewModel$delegate = s0_2.f(this, Reflection.getOrCreateKotlinClass(PreferencesViewModel.class), new ViewModelStoreProducer(ownerLazy),
                new CreationExtrasProducer(ownerLazy), new ViewModelFactoryProducer(this, ownerLazy));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Context context = getContext();
        if (context != null) {
            // The theme is set before super.onCreate, so anything resolved from the context's
            // theme there sees Theme_Candelabra. With no context, nothing is set.
            context.setTheme(com.galravan.candle.R.style.Theme_Candelabra);
        }
        super.onCreate(bundle);
        n_2 fadeThroughTransition = new q_2();
        fadeThroughTransition.f = getResources().getInteger(com.galravan.candle.R.integer.motion_duration_large);
        h().i = fadeThroughTransition;
    }

    @Override
    public final void b0(String str) {
        androidx.preference.e_2 preferenceManager = this.b0;
        if (preferenceManager == null) {
            // Must run after super.onCreate has created the preference manager.
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = U();
        // e is true only while the XML is inflated and attached. The editor is applied once
        // afterwards.
        preferenceManager.e = true;
        h_2 preferenceInflater = new h_2(context, preferenceManager);
        XmlResourceParser xml = context.getResources().getXml(com.galravan.candle.R.xml.preferences);
        PreferenceGroup group;
        try {
            group = preferenceInflater.c(xml);
        } finally {
            // The parser is closed even when inflation throws.
            xml.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) group;
        Preference preference = preferenceScreen;
        preference.n(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        boolean changed = false;
        preferenceManager.e = false;
        // A non-null key picks a nested screen as root. A missing key gives null and fails the
        // instanceof check too.
        if (str != null) {
            preference = preferenceScreen.D(str);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(q.e_2.a("Preference object with key ", str, " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen rootScreen = (PreferenceScreen) preference;
        androidx.preference.e_2 preferenceManager2 = this.b0;
        PreferenceGroup currentScreen = preferenceManager2.g;
        // The old screen gets s() only when a different root replaces it.
        if (rootScreen != currentScreen) {
            if (currentScreen != null) {
                currentScreen.s();
            }
            preferenceManager2.g = rootScreen;
            changed = true;
        }
        if (changed && rootScreen != null) {
            this.d0 = true;
            if (this.e0) {
                Handler handler = this.g0;
                // At most one message 1 is pending. Repeated calls while one waits post nothing.
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }
        // If the THEME key is not in the XML, themePreference stays null.
        Preference themeEntry = d(PreferenceKeys.THEME.a);
        if (themeEntry != null) {
            themeEntry.h = new OnThemeClickListener(2, this);
        } else {
            themeEntry = null;
        }
        this.themePreference = themeEntry;
        // The about entry is optional. No listener is set when it is absent.
        Preference aboutEntry = d("about");
        if (aboutEntry != null) {
            aboutEntry.h = new AboutNavigationListener(this);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.onViewCreated runs before the window and toolbar changes below.
        super.onViewCreated(view, bundle);
        view.setFitsSystemWindows(true);
        h().q = true;
        // a0 runs once on the first pre-draw, after h().q is set.
        OneShotPreDrawListener.add(view, new PreDrawRunnable(view, this));
        View view2 = this.I;
        if (view2 != null) {
            // The toolbar may be absent, so the title is set only when it is found.
            MaterialToolbar materialToolbar = (MaterialToolbar) view2.findViewById(com.galravan.candle.R.id.app_bar);
            if (materialToolbar != null) {
                materialToolbar.setTitle(r(com.galravan.candle.R.string.preferences_fragment_title));
            }
        }
        PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.viewModel$delegate.getValue();
        androidx.fragment.app.r0_2 viewLifecycleOwner = t();
        PreferencesStateObserver stateObserver = new PreferencesStateObserver(this);
        // The adapter lets PreferencesStateObserver be passed where an Observer is needed.
        ObserverAdapter observerAdapter = new ObserverAdapter(stateObserver);
        preferencesViewModel.preferencesState.d(viewLifecycleOwner, observerAdapter);
    }
}
