/*
 * A centered progress wheel over the whole available space, shown only while visible is true.
 */
package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A progress wheel over the whole content while [visible]. */
@Composable
fun LoadingOverlay(visible: Boolean) {
    // False emits nothing, not even an empty Box.
    if (visible) Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
