package fields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.evravex.renlavex.R

/**
 * The decoration of the app's text fields: the field itself, padded, with the label shown as its
 * hint while the value is empty. mode 1 is a field that reacts to taps, 0 one that takes focus.
 */
@Composable
fun FieldDecoration(value: String, label: String?, mode: Int, innerTextField: @Composable () -> Unit) {
    Box(Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_large)), contentAlignment = Alignment.CenterStart) {
        if (value.isEmpty() && label != null) {
            Text(label, color = colorResource(R.color.list_secondary_text), fontSize = dimensionResource(R.dimen.text_size_small).value.sp)
        }
        innerTextField()
    }
}
