package app.cardflow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.components.SearchTextField

/** A text of the card flow's sheets: optional colour, size, font (a font resource) and underline. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontResId: Int? = null,
    underline: Boolean = false,
) {
    Text(
        text, modifier, color, fontSize,
        fontFamily = fontResId?.let { FontFamily(androidx.compose.ui.text.font.Font(it)) },
        textDecoration = if (underline) TextDecoration.Underline else null,
    )
}

/** A sheet's subtitle; secondaryColor is the colour of its trailing hint (the text after a new line). */
@Composable
fun SubtitleText(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, secondaryColor: Color) {
    val lines = text.split("\n", limit = 2)
    androidx.compose.foundation.layout.Column(modifier) {
        Text(lines[0], color = color, fontSize = fontSize)
        if (lines.size > 1) Text(lines[1], color = secondaryColor, fontSize = fontSize)
    }
}

/** The selected option; a tap opens the list of options, a choice reports it. */
@Composable
fun FilterDropdown(selectedOption: String, options: List<String>, onOptionSelected: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Box(Modifier.clickable { expanded.value = true }.padding(8.dp)) {
        Text(selectedOption)
        DropdownMenu(expanded.value, { expanded.value = false }) {
            options.forEach { option ->
                DropdownMenuItem({ Text(option) }, { expanded.value = false; onOptionSelected(option) })
            }
        }
    }
}

/** The search box of the merchant category sheet (the same box as the other selection sheets). */
@Composable
fun SearchField(value: String, placeholder: String, onValueChange: (String) -> Unit) =
    SearchTextField(value = value, placeholder = placeholder, onValueChange = onValueChange)
