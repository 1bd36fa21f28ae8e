/*
 * Draws a stateless message bar whose close mark passes taps to the caller's onDismiss, so the
 * caller must hide the banner itself.
 */
package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp

/** A message across the screen's top; a tap on its close mark dismisses it. */
@Composable
fun MessageBanner(message: String, onDismiss: () -> Unit) {
    // The background comes before the padding, so the colour also fills the 12 dp margin.
    Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer).padding(12.dp)) {
        // The weight gives the message the width the close mark leaves, so long text wraps instead
        // of pushing the mark off screen.
        Text(message, Modifier.weight(1f))
        // clickable comes before padding, so the 12 dp gap also takes taps.
        Text("✕", Modifier.clickable(onClick = onDismiss).padding(start = 12.dp))
    }
}
