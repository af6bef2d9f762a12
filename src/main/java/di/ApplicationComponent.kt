package di

import com.galravan.candelabra.CandelabraApplication
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * The application-wide component: injects the application and starts the activity-retained
 * components. Hilt's runtime reaches it through these entry points: the activity-retained builder
 * (ActivityRetainedComponentManager) and the fragment getContext flag (FragmentGetContextFix).
 */
abstract class ApplicationComponent : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    abstract fun injectApplication(application: CandelabraApplication)

    abstract fun getFragmentGetContextFixOptOuts(): Set<Boolean>

    abstract fun newBuilder(): RetainedComponentBuilder

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = newBuilder()

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = getFragmentGetContextFixOptOuts()
}
