/*
 * Data class that holds a Compose Composer and compares instances by that composer.
 */
package app.dispatch2

import androidx.compose.runtime.Composer

data class SkippableUpdater(val composer: Composer)
