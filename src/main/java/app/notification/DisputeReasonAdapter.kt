/*
 * Supplies the spinner rows for dispute reasons and treats the first row as a prompt that cannot
 * be selected. That row is drawn in the disabled colour and reports itself as disabled, while
 * every later row uses the normal text colour.
 */
package app.notification

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evravex.renlavex.R

class DisputeReasonAdapter(
    disputeReasonList: ArrayList<String?>,
    private val fragment: ProcessRequestFragment,
    context: Context
) : ArrayAdapter<String?>(
    context,
    android.R.layout.simple_spinner_dropdown_item,
    disputeReasonList as List<String?>
) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getDropDownView(position, convertView, parent)
        val textView = view as TextView
        if (position == 0) {
            // Position 0 matches the select drop down list item
            textView.setTextColor(fragment.requireContext().getColor(R.color.colorButtonDisabled))
        } else {
            textView.setTextColor(fragment.requireContext().getColor(R.color.color_321B41))
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        // Index 0 is the prompt row, so the drop-down will not let the user choose it.
        return position != 0
    }

}
