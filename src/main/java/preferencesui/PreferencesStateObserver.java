/*
 * Acts as a one-argument Kotlin function that hands each preferences state to a
 * NightModeLabelLambda built for the same fragment.
 */
package preferencesui;

import app.preferences.NightModeLabelLambda;

import com.galravan.candelabra.ui.preferences.PreferencesFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observes PreferencesViewModel.preferencesState: each stored night mode becomes the theme
 * preference's summary through NightModeLabelLambda.
 */
public final class PreferencesStateObserver extends Lambda implements Function1 {
    public final NightModeLabelLambda label;

    public PreferencesStateObserver(PreferencesFragment fragment) {
        // The 1 is the Lambda's arity and must match the single argument of Function1.
        super(1);
        this.label = new NightModeLabelLambda(fragment);
    }

    @Override
    public final Object invoke(Object state) {
        // The state is passed unchanged, and the label's result is returned as the observer's
        // result.
        return this.label.invoke(state);
    }
}
