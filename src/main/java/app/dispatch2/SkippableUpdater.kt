package app.dispatch2

/**
 * As a data class, two instances are equal when their composers are equal.
 */
data class SkippableUpdater(val composer: ComposerContext)
