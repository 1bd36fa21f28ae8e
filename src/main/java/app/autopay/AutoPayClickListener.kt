/*
 * Routes clicks on the autopay screen by index. Indexes 0 and 2 show the fragment's two bottom
 * sheets, 1 and 4 run AutoPaySubmitHandler with false and true, and 3 asks for confirmation
 * through a cancel dialog. Any other index opens AddPayerActivity in add mode through a result
 * launcher.
 */
package app.autopay

import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

import app.autopay.AutoPayConfirmHandler as AutoPayDialogListener
import android.content.Intent
import android.view.View
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerActivity
import app.binding.withViewBinding

class AutoPayClickListener(val owner: AutoPayFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // bottomSheet wraps the cast sheet in an already-initialised Lazy, so value
                // returns it directly; the cast throws if sheet is not a ContentBottomSheet.
                val bottomSheetDiag = owner.bottomSheet.value
                bottomSheetDiag.show(owner, null)
            }

            1 -> {
                owner.withViewBinding(AutoPaySubmitHandler(owner, false, 0))
            }

            2 -> {
                val bottomSheetDiag = owner.infoSheet.value
                bottomSheetDiag.show(owner, null)
            }
            3 -> {
                // The dialog's listener is AutoPayConfirmHandler, imported as
                // AutoPayDialogListener, tagged 1.
                owner.showDialog(
                    owner.getString(R.string.autopay_cancel_title),
                    owner.getString(R.string.autopay_cancel_message),
                    AutoPayDialogListener(owner, 1),
                    true
                )
            }

            4 -> {
                owner.withViewBinding(AutoPaySubmitHandler(owner, true, 0))
            }

            else -> {
                val addPayerString = "Add"
                val intent = Intent(owner.context, AddPayerActivity::class.java)
                // The extras tell AddPayerActivity to add a payer and that the request came from
                // AutoPay.
                intent.putExtra("Clicked Item", addPayerString)
                intent.putExtra("from", "AutoPay")
                // The launcher is built with an AutoPayBindingAction bound to the owner, tagged
                // 17.
                val launcher = com.bumptech.glide.d.registerForResult(
                    owner.requireContext(),
                    AutoPayBindingAction(owner, 17)
                )
                // The launcher is registered on every click, just before launching.
                launcher.launch(intent)
            }
        }
    }
}

/* The fragment's two sheets as the lazy values this listener reads: the payer name's payer picker and the day's calendar (day of the month). */
private val AutoPayFragment.bottomSheet get() = lazyOf(sheet as ContentBottomSheet)
private val AutoPayFragment.infoSheet get() = lazyOf(monthlySheet as ContentBottomSheet)
