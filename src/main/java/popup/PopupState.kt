package popup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment

/** Whether an info popup shows, and where its position provider last placed it. */
class PopupState {
    val visible: MutableState<Boolean> = mutableStateOf(false)
    var horizontalAlignment: Alignment.Horizontal = Alignment.Start
    var above: Boolean = false
}
