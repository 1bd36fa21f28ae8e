package app.options

import android.view.View
import app.cards.ui.MultiActionClickListener
import com.evravex.renlavex.data.Payers
import com.google.android.material.bottomsheet.BottomSheetDialog
import payments.accounts.PaymentAccountsFragment

/**
 * Gives one row of a payment account's options sheet its click: the row's id picks edit or delete
 * of [payer] (MultiActionClickListener 11), and the sheet closes.
 */
class BottomSheetOptionAction(
    val view: View,
    val fragment: PaymentAccountsFragment,
    val payer: Payers,
    val dialog: BottomSheetDialog,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        view.setOnClickListener(MultiActionClickListener(fragment, payer, dialog, 11))
    }
}
