/*
 * Lays out a removable item's card in one Compose column: a header row that is always shown, and
 * below it the subtitle and a text button, both only while expanded is true.
 */
package items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.evravex.renlavex.R

/**
 * The content of a removable item's card: its icon, title and the indicator turned by [rotation];
 * while [expanded], the subtitle and a remove action that hands the title to [onItemRemoved].
 */
@Composable
fun RemovableItemContent(
    icon: ImageVector,
    subtitle: String,
    isEnabled: Boolean,
    onItemRemoved: Function1<*, *>,
    title: String,
    rotation: Float,
    expanded: Boolean
) {
    // One padding value serves both the column's edges and the gap on each side of the title.
    val padding = dimensionResource(R.dimen.spacing_large)
    Column(Modifier.padding(padding)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null)
            // weight(1f) gives the title all the row's width left after the two icons, which keeps
            // the arrow at the row's end.
            Text(title, Modifier.weight(1f).padding(horizontal = padding))
            Icon(Icons.Filled.ArrowDropDown, null, Modifier.rotate(rotation))
        }
        if (expanded) {
            Text(subtitle)
            // The cast is unchecked, so onItemRemoved must take a String; each tap passes the
            // title, and only while isEnabled.
            @Suppress("UNCHECKED_CAST")
            TextButton({ (onItemRemoved as (String) -> Unit)(title) }, enabled = isEnabled) {
                // The button's label is the platform's own cancel string.
                Text(stringResource(android.R.string.cancel))
            }
        }
    }
}
