package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The observable state holders that the view models' screens read (Compose state). */
object StateHolders {
    fun <T> holderOf(value: T): MutableState<T> = mutableStateOf(value)
}
