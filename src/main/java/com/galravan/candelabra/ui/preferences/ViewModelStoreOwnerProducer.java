/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a result of any other
 * type throws ClassCastException. PreferencesFragment wraps this producer in the shared ownerLazy.
 */
package com.galravan.candelabra.ui.preferences;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProducer extends Lambda implements Function0 {
    public final Function0 fragmentProducer;

    public ViewModelStoreOwnerProducer(FragmentProducer fragmentProducer) {
        super(0);
        this.fragmentProducer = fragmentProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProducer.invoke();
    }
}
