/*
 * Collects the SavedStateHandleHolder that Hilt's runtime passes in, then builds a
 * RetainedComponent over the application component. savedStateHandleHolder() must be called before
 * build().
 */
package di

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Builds the activity-retained component over the application component.
 */
class RetainedComponentBuilder(val component: AppComponent) : ActivityRetainedComponentBuilder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder =
        apply { this.savedStateHandleHolder = savedStateHandleHolder }

    /**
     * A missing holder makes checkNotNull throw IllegalStateException. Each call returns a new
     * RetainedComponent.
     */
    override fun build(): ActivityRetainedComponent =
        RetainedComponent(component, checkNotNull(savedStateHandleHolder) { "savedStateHandleHolder not set" })
}
