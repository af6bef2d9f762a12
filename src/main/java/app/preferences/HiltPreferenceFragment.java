package app.preferences;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import com.galravan.candelabra.ui.preferences.PreferencesFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltPreferenceFragment extends androidx.preference.b_2 implements l5.b_2 {
    public ViewComponentManager$FragmentContextWrapper fragmentContext;
    public boolean hasParentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void B(Activity activity) {
        this.G = true;
        ViewComponentManager$FragmentContextWrapper ctx = this.fragmentContext;
        // The first attach always passes because no wrapper exists yet. A later attach to another
        // activity fails, since the wrapper stays tied to the first.
        b6.e_2.l(
            ctx == null || dagger.hilt.android.internal.managers.f_2.b(ctx) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContext();
        // Both attach callbacks reach this point, so the flag limits injection to one run.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) e();
            PreferencesFragment fragment = (PreferencesFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) e();
            PreferencesFragment fragment = (PreferencesFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // The cloned inflater carries the fragment wrapper, so inflated views get the fragment's
        // context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (this.fragmentContext == null) {
            Context context = super.m();
            this.fragmentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.hasParentContext = g5.a_2.a(super.m());
        }
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two threads from building separate
                // managers. Because the field is volatile, the unlocked read sees a fully built
                // manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final t0_2.b_2 i() {
        return i5.a_2.a(this, super.i());
    }

    @Override
    public final Context m() {
        // With no attached context and no parent context, null is returned instead of a wrapper
        // built around null.
        if (super.m() == null && !this.hasParentContext) {
            return null;
        }
        initContext();
        return this.fragmentContext;
    }
}
