package app.base

import android.app.Application
import com.galravan.candelabra.CandelabraApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The Hilt application base: creates the app's object graph over its context, injects the
 * application before its own onCreate runs, and launches work in the application's scope.
 */
abstract class BaseApplication : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager { AppComponent(ApplicationContextModule(this)) }
    private val applicationScope = MainScope()

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as AppComponent).injectApplication(this as CandelabraApplication)
        super.onCreate()
    }

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = applicationScope.launch(block = block)
}
