package di

import com.galravan.candelabra.CandelabraApplication

/**
 * The application-wide component: injects the application and starts the activity-retained
 * components.
 */
abstract class ApplicationComponent {
    abstract fun injectApplication(application: CandelabraApplication)

    abstract fun getUnusedKeys(): Set<Boolean>

    abstract fun newBuilder(): RetainedComponentBuilder
}
