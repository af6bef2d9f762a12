/*
 * Stores one chosen night mode as a coroutine with two steps. invoke builds a fresh copy on the
 * given continuation through create and runs that copy. invokeSuspend starts SetNightModeCoroutine
 * on the first step, and on a resume it only rethrows a failure.
 */
package app.preferences;

import com.galravan.candelabra.ui.preferences.PreferencesViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that NightModeDialogListener launches in the view model's scope: it stores the
 * chosen night mode through SetNightModeCoroutine.
 */
public final class SaveNightModeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferencesViewModel model;
    public final int mode;
    /**
     * 0 before the store has started and 1 after. It is set before the call, so a resume takes the
     * else branch and never stores the mode twice.
     */
    private int label;

    public SaveNightModeLambda(PreferencesViewModel model, int mode, Continuation<? super SaveNightModeLambda> completion) {
        super(2, (Continuation) completion);
        this.model = model;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveNightModeLambda) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object stored = new SetNightModeCoroutine(model, mode).run((Continuation<? super Unit>) (Continuation) this);
            // When the store suspends, the marker is passed up unchanged so that the caller waits
            // for the resume.
            if (stored == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return stored;
            }
        } else {
            // Resumed once the store has written the mode.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveNightModeLambda(model, mode, (Continuation) completion);
    }
}
