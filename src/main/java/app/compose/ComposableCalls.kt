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

/** As [runComposable], for a composable [content] that gives a value (a remembered state, a default). */
fun <T> Composer.runComposableValue(changed: Int = 0, content: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> T).invoke(this, changed)
}
