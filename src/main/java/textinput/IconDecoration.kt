package textinput

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import com.evravex.renlavex.R
import fields.FieldDecoration

/**
 * The decoration of the input fields that carry an icon: the icon, when there is one, before the
 * field with its label hint (see [FieldDecoration]); [modifier] places the icon.
 */
@Composable
fun IconDecoration(
    modifier: Modifier,
    value: String,
    label: String?,
    icon: Painter?,
    mode: Int,
    innerTextField: @Composable () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Image(icon, null, modifier.padding(start = dimensionResource(R.dimen.spacing_large)))
        }
        Box(Modifier.weight(1f)) { FieldDecoration(value, label, mode, innerTextField) }
    }
}
