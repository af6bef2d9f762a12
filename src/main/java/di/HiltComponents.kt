/*
 * Completes the Hilt component chain below the application component. A RetainedComponent builds
 * one ActivityC per activity, and each ActivityC builds a FragmentC for a fragment. ActivityC also
 * hands out builders that create a ViewModelC per view model. Every builder stores its inputs in
 * nullable slots and fails in build() if one was never set. Only the application component reaches
 * the lower levels, and ViewModelC turns its repositories into the four screens' view models.
 */
package di

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galravan.candelabra.ui.overview.OverviewViewModel
import com.galravan.candelabra.ui.quotedetails.QuoteDetailsViewModel
import com.galravan.candelabra.ui.search.SearchViewModel
import com.galravan.candelabra.ui.preferences.PreferencesViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers

/*
 * The rest of the Hilt chain that AppComponent.newBuilder() starts, written by hand as the annotation
 * processor would: each component implements the entry points that Hilt's runtime looks up on it.
 */

/** Lives as long as the activity's view-model store; builds the activity components. */
class RetainedComponent(
    val app: AppComponent,
    val savedStateHandleHolder: SavedStateHandleHolder
) : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * There is one lifecycle per retained component, so every lookup returns the same object.
     */
    private val lifecycle = RetainedLifecycleImpl()

    /**
     * Each call returns a fresh builder with its own empty activity slot. If build() runs before
     * activity(), checkNotNull throws IllegalStateException "activity not set".
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null
        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }
        // The activity component receives the application component, not this retained one, so
        // neither the savedStateHandleHolder nor the lifecycle can be reached below this level.
        override fun build(): ActivityComponent = ActivityC(app, checkNotNull(activity) { "activity not set" })
    }

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle
}

/** One per activity: its Hilt view-model factory and the fragment components. */
class ActivityC(val app: AppComponent, val activity: Activity) : ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    /**
     * A new factory factory is built on each call from this component's keys and a new view-model
     * builder.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder)

    override fun getViewModelKeys(): Map<Class<*>, Boolean> = ViewModelC.KEYS

    /**
     * Each call gives a new builder, so every view model's component gets its own SavedStateHandle
     * and lifecycle.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(app)

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private var fragment: Fragment? = null
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }
        // The qualified this@ActivityC is needed because inside the object expression, plain this
        // is the builder.
        override fun build(): FragmentComponent = FragmentC(this@ActivityC, checkNotNull(fragment) { "fragment not set" })
    }
}

/** One per Hilt fragment: its view-model factory; the app's fragments have no members to inject. */
class FragmentC(val activityC: ActivityC, val fragment: Fragment) : FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    quotedetails.binding.FragmentInjector, app.preferences.FragmentInjector {

    /**
     * Fragments reuse their activity's factory factory, so they see the same view-model keys and
     * the same graph. The property access calls the activity's getter, which builds a new instance
     * each time.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityC.hiltInternalFactoryFactory

    /**
     * This single no-argument override serves both FragmentInjector interfaces the class
     * implements.
     */
    override fun inject() {}
}

/**
 * Both values are required before build(), and the setters may be called in either order. A
 * missing value makes build() throw IllegalStateException naming it.
 */
class ViewModelCBuilder(val app: AppComponent) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null
    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder =
        apply { this.viewModelLifecycle = viewModelLifecycle }

    override fun build(): ViewModelComponent = ViewModelC(
        app,
        checkNotNull(savedStateHandle) { "savedStateHandle not set" },
        checkNotNull(viewModelLifecycle) { "viewModelLifecycle not set" }
    )
}

/** One per Hilt view model: creates the app's view models from the object graph. */
class ViewModelC(
    val app: AppComponent,
    val savedStateHandle: SavedStateHandle,
    val viewModelLifecycle: ViewModelLifecycle
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * The map is rebuilt on every call. Each Provider.get() constructs a new view model from the
     * application component's providers.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        OverviewViewModel::class.java to Provider<ViewModel> {
            // The dispatcher is passed in directly as Dispatchers.Default rather than taken from
            // the graph.
            OverviewViewModel(app.stockRepository.get(), app.yahooStockRepository.get(), Dispatchers.Default)
        },
        QuoteDetailsViewModel::class.java to Provider<ViewModel> {
            // Here the Yahoo repository comes before the stock repository, the reverse of
            // OverviewViewModel. The context comes from the application context module.
            QuoteDetailsViewModel(
                app.yahooStockRepository.get(), app.stockRepository.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(app.contextModule)
            )
        },
        SearchViewModel::class.java to Provider<ViewModel> {
            SearchViewModel(app.yahooStockRepository.get(), app.searchMapper.get())
        },
        PreferencesViewModel::class.java to Provider<ViewModel> { PreferencesViewModel(app.settingsRepository.get()) }
    )

    /**
     * The map is empty, so no view model here is created with assisted injection.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * KEYS and the keys of getHiltViewModelMap must name the same classes. A view model added to
     * only one of them is not created by this map.
     */
    companion object {
        /** The view models that the Hilt factory creates; any other goes to the default factory. */
        val KEYS: Map<Class<*>, Boolean> = mapOf(
            OverviewViewModel::class.java to true,
            QuoteDetailsViewModel::class.java to true,
            SearchViewModel::class.java to true,
            PreferencesViewModel::class.java to true
        )
    }
}
