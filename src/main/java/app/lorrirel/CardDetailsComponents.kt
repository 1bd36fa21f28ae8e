package app.lorrirel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.HintTextFieldState

/* The pieces of the card details sheet (the revealed number or code, its copy button and header). */

/** The value in a field that shows it; a DISABLED field can't be edited. */
@Composable
fun SigmaHintTextField(modifier: Modifier = Modifier, text: String, singleLine: Boolean = false, state: HintTextFieldState) {
    OutlinedTextField(
        value = text,
        onValueChange = {},
        modifier = modifier.fillMaxWidth(),
        singleLine = singleLine,
        readOnly = true,
        enabled = state != HintTextFieldState.DISABLED,
    )
}

@Composable
fun OutlinedButton(content: String, isEnable: Boolean = true, onClick: () -> Unit, modifier: Modifier = Modifier) {
    androidx.compose.material3.OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = isEnable) {
        Text(content)
    }
}

@Composable
fun TextButton(content: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) {
        Text(content)
    }
}
