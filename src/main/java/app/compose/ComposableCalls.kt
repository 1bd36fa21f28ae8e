package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable [content] on this composer from code that holds the composer itself (the
 * app's composables that take a Composer and change flags): a composable lambda is, compiled, a
 * function of the composer and the flags.
 */
fun Composer.runComposable(changed: Int = 0, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(this, changed)
}
