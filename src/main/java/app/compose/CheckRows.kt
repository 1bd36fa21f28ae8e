package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Check rows of the app's Compose lists. */
object CheckRows {
    /**
     * A check row of the merchant category code list: [text] beside a check box; a tap on the row
     * runs [onClick], one on the box [onCheckedChange]. [defaults] is the unused-defaults mask of
     * the call.
     */
    @JvmStatic
    fun checkRow(
        text: String,
        checked: Boolean,
        onClick: () -> Unit,
        onCheckedChange: (Boolean) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.runComposable(changed) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, onCheckedChange)
            Text(text)
        }
    }
}
