/*
 * Both buttons stretch the caller's modifier to full width and show the text as their only
 * content.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The sheets' full-width confirm button. */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean = true) {
    // fillMaxWidth is chained after the caller's modifier, so padding the caller sets still
    // applies around the full width.
    Button(onClick, modifier.fillMaxWidth(), enabled) { Text(text) }
}

/** The sheets' full-width secondary button. */
@Composable
fun SecondaryButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    OutlinedButton(onClick, modifier.fillMaxWidth()) { Text(text) }
}
