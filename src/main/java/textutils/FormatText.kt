package textutils

import androidx.core.text.HtmlCompat

/** A sheet's text with its HTML markup (bold, line breaks, links) applied. */
fun formatText(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
