package di

/**
 * Builds the activity-retained component over the application component.
 */
class RetainedComponentBuilder(val component: AppComponent)
