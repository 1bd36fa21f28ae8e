package navigation

/**
 * Marks the splash screen, which the start-up view model and its callbacks route from.
 */
interface SplashNavigator
