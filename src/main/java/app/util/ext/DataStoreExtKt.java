/*
 * Extension helpers for a preferences DataStore. observeValue wraps the store's data into a flow
 * for one key with a default value. setValue writes a value under a key by running a suspend
 * lambda through PreferencesKt.edit, which supplies the mutable preferences. setValue returns
 * COROUTINE_SUSPENDED while the edit is suspended, and Unit once it completes.
 */
package app.util.ext;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.core.PreferencesKt;

public final class DataStoreExtKt {
    /**
     * Hands the store's data flow, to be read through an error handler, with key and defaultValue to
     * a value flow. dataStore and key must be non-null; defaultValue is not checked and may be null.
     */
    public static final <T> PreferenceValueFlow<T> observeValue(DataStore<Preferences> dataStore, Preferences.Key<T> key, T defaultValue) {
        Intrinsics.checkNotNullParameter(dataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return new PreferenceValueFlow<>(dataStore.getData(), key, defaultValue);
    }

    public static final <T> Object setValue(DataStore<Preferences> dataStore, Preferences.Key<T> key, T value, Continuation<? super Unit> continuation) {
        // Suspend lambda that stores the value under the key in the mutable preferences
        @DebugMetadata(c = "com.galravan.candelabra.util.extension.DataStoreExtKt$setValue$2", f = "DataStoreExt.kt", l = {}, m = "invokeSuspend")
        final class SetValueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            // Set by create to the MutablePreferences that edit passes in; invokeSuspend reads it
            // back.
            public Object preferences;

            public SetValueLambda(Continuation<? super SetValueLambda> completion) {
                // Arity 2 matches the Function2 shape that edit calls: the preferences plus a
                // continuation.
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object preferences, Object completion) {
                // Each invocation builds a fresh instance through create, so the preferences field
                // belongs to that single call.
                return ((SetValueLambda) (Continuation) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if resumed with a failure. The body has no suspension points, so it
                // finishes in one step.
                ResultKt.throwOnFailure(result);
                MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
                Intrinsics.checkNotNullParameter(key, "key");
                mutablePreferences.set(key, value);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object input, Continuation<?> completion) {
                SetValueLambda lambda = new SetValueLambda((Continuation) completion);
                lambda.preferences = input;
                return (Continuation<Unit>) (Continuation) lambda;
            }
        }
        // This first instance has no completion. When edit invokes it, create builds the working
        // instance bound to the continuation that edit supplies.
        SetValueLambda lambda = new SetValueLambda(null);
        Object result = PreferencesKt.edit(dataStore, lambda, (Continuation<? super Preferences>) (Continuation) continuation);
        // Any result from edit other than the suspension marker is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
