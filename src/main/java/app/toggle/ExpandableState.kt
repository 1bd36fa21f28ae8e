package app.toggle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether a section is expanded; DispatchLambda kind 17 flips it. */
class ExpandableState(val expandedState: MutableState<Boolean> = mutableStateOf(false))
