package support

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evravex.renlavex.R

/**
 * The top bar of the card details screen: a close icon at the end, [topSpace] dp below the top,
 * whose click runs [onClose].
 */
@Composable
fun TopBarContent(padding: PaddingValues, topSpace: Int, onClose: () -> Any?) {
    Row(Modifier.fillMaxWidth().padding(padding).padding(top = topSpace.dp), Arrangement.End) {
        Image(painterResource(R.drawable.ic_close), "close", Modifier.clickable { onClose() })
    }
}
