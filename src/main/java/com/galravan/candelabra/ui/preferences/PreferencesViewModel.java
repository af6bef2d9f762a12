/*
 * Exposes the stored theme setting as LiveData for PreferencesFragment. The constructor reads the
 * THEME key from the repository's data store with MODE_NIGHT_FOLLOW_SYSTEM as the default and
 * converts that flow into preferencesState.
 */
package com.galravan.candelabra.ui.preferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceKeys;

import app.finance.charts.PreferencesRepository;

import app.util.ext.DataStoreExtKt;

public final class PreferencesViewModel extends ViewModel {
    public final PreferencesRepository preferencesRepository;
    public final LiveData<Integer> preferencesState;

    public PreferencesViewModel(PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.preferencesRepository = preferencesRepository;
        // -1 is passed to observeValue with the THEME key. The flow is wrapped by asLiveData to give
        // preferencesState.
        Integer defaultTheme = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        // asLiveData collects the flow only while preferencesState has active observers.
        this.preferencesState = FlowLiveDataConversions.asLiveData(DataStoreExtKt.observeValue(preferencesRepository.dataStore, PreferenceKeys.THEME, defaultTheme));
    }
}
