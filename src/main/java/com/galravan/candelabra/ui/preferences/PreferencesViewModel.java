package com.galravan.candelabra.ui.preferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j_2;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceKeys;

import app.finance.charts.PreferencesRepository;

import app.util.ext.DataStoreExtKt;

/**
 * Exposes the stored THEME value as preferencesState for the preference screen.
 */
public final class PreferencesViewModel extends ViewModel {
    public final PreferencesRepository preferencesRepository;
    public final j_2 preferencesState;

    public PreferencesViewModel(PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.preferencesRepository = preferencesRepository;
        // -1 is passed to observeValue with the THEME key. The flow is wrapped by k_2.b to give
        // preferencesState.
        Integer defaultTheme = -1;
        this.preferencesState = androidx.activity.k_2.b(DataStoreExtKt.observeValue(preferencesRepository.dataStore, PreferenceKeys.THEME, defaultTheme));
    }
}
