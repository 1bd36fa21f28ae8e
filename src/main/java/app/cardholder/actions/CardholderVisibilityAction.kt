/*
 * Applies two values to a target chosen by kind: on the cardholder screen binding the first shows
 * or hides the image and text and the second the list, on the virtual cards binding they set the
 * filter layout and the transaction list, and any other kind writes into an IntArray.
 */
package app.cardholder.actions

import com.evravex.renlavex.databinding.FragmentCardholderBinding
import com.evravex.renlavex.databinding.FragmentVirtualcardsBinding

class CardholderVisibilityAction(
    val visibility : Int,
    val secondVisibility: Int,
    val kind : Int
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when(kind) {
            0 -> {
                (target as FragmentCardholderBinding).let {
                    it.imageView2.visibility = visibility
                    it.textView.visibility = visibility
                    it.recyclerView.visibility = secondVisibility
                }
            }
            1 -> {
                (target as FragmentVirtualcardsBinding).let {
                    it.filterLayout.visibility = visibility
                    it.transactionsList.visibility = secondVisibility
                }
            }
            else -> {
                // Here the two values are an index and the value stored at it
                (target as IntArray)[visibility] = secondVisibility
            }
        }
    }
}
