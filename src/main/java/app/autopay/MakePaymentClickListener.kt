/*
 * Handles two clicks on the make-payment screen: flag 0 shows the fragment's bottom sheet, and any
 * other value opens the add-payer screen.
 */
package app.autopay

import android.content.Intent
import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerActivity

class MakePaymentClickListener(private val fragment: MakePaymentFragment, private val flag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (flag) {
            // paymentFormatter must hold a ContentBottomSheet, or the cast throws.
            0 -> (fragment.paymentFormatter.value as ContentBottomSheet).showFromFragment(fragment, null)
            else -> {
                val addClicked = "Add"
                val intent = Intent(fragment.getContext(), AddPayerActivity::class.java)
                // The extras mark the screen as opened to add a payer from make-payment.
                intent.putExtra("Clicked Item", addClicked)
                intent.putExtra("from", "MakePayment")
                com.bumptech.glide.d.registerForResult(fragment.requireContext(), MakePaymentFragmentAction(fragment, 16)).launch(intent)
            }
        }
    }
}
