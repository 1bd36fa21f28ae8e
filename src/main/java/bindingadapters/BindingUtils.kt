package bindingadapters

import com.renlavex.clearspendviews.TwoLineTextView

/** The binding adapters of the two-line text views (the transaction details' rows). */
object BindingUtils {
    /** A row's value: its bottom line (the top line is the row's label, set in the layout). */
    @JvmStatic
    fun bindText(view: TwoLineTextView, text: CharSequence?) {
        view.textBottom.text = text
    }
}
