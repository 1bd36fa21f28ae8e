/*
 * Passes the DisputeReasons entry at the chosen spinner position to the fragment's
 * reasonSelectedCallback.
 */
package app.notification

import android.view.View
import android.widget.AdapterView

class DisputeReasonSelectListener(private val fragment: ProcessRequestFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        // Positions match disputeReasonList because the adapter's labels were mapped from it in
        // the same order.
        val selectedDispute = fragment.disputeReasonList[position]
        fragment.reasonSelectedCallback.invoke(selectedDispute)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
