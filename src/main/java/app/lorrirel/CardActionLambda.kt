/*
 * One-argument callback for CardDetailsFragment whose behaviour is chosen by kind. Kind 0 handles
 * a reveal action from the details screen: an empty cached value in ViewVirtualCardViewModel
 * starts loadCardDetails, and a known value opens the copy sheet at once through showCopyDialog.
 * Kind 1 receives a bottom sheet, and any other kind receives a string. In the review operation
 * both finish the host activity with a result; otherwise they dismiss a sheet.
 */
package app.lorrirel

import android.content.Intent
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import kotlin.jvm.internal.Lambda

public class CardActionLambda(
    val fragment: CardDetailsFragment,
    val kind: Int
) : Lambda<Unit?>(1), Function1<Any?, Unit?> {

    override fun invoke(obj: Any?): Unit? {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for any other argument type. Branching on
                // ordinal ties behaviour to the enum's declaration order, and ordinals other than
                // 0 and 1 do nothing.
                val type = obj as ViewCardDetailsActionType
                when (type.ordinal) {
                    0 -> {
                        // Loads the full card number first if it is not known yet.
                        val viewModel = fragment.viewModel as ViewVirtualCardViewModel
                        if (viewModel.cardNumberLive.value.length == 0) {
                            // The action type is passed along with the request; renderSheet later
                            // opens the copy sheet once the value is non-empty and
                            // selectedActionType matches this type.
                            viewModel.loadCardDetails(ViewCardDetails.GET_FULL_CARD_NUMBER.actionType, type)
                        } else {
                            fragment.showCopyDialog(viewModel.cardNumberLive.value, type)
                        }
                    }
                    1 -> {
                        val viewModel = fragment.viewModel as ViewVirtualCardViewModel
                        // For ordinal 1 the cached value comes from expiryDateLive, and an empty
                        // one starts the GET_CVV load.
                        if (viewModel.expiryDateLive.value.length == 0) {
                            viewModel.loadCardDetails(ViewCardDetails.GET_CVV.actionType, type)
                        } else {
                            fragment.showCopyDialog(viewModel.expiryDateLive.value, type)
                        }
                    }
                }
            }
            1 -> {
                // Here the sheet to close is the argument itself, not fragment.sheet.
                val contentBottomSheet = obj as ContentBottomSheet
                // Operation types are compared by their operationType codes rather than as enum
                // values.
                if (fragment.operationType.operationType == VirtualCardOperationType.Review.operationType) {
                    val host = fragment.hostActivity
                    // With no host activity the review case does nothing and still returns Unit.
                    if (host != null) {
                        // -1 is Activity.RESULT_OK; the empty Intent carries no extras.
                        host.setResult(-1, Intent())
                        host.finish()
                    }
                } else {
                    contentBottomSheet.dismiss()
                }
            }
            else -> {
                // Only the argument's type is checked; the string's value is never used.
                obj as String
                val isReview = fragment.operationType.operationType == VirtualCardOperationType.Review.operationType
                if (isReview) {
                    val host = fragment.hostActivity
                    if (host != null) {
                        host.setResult(-1, Intent())
                        host.finish()
                    }
                } else {
                    // Unlike kind 1, this branch dismisses the sheet the fragment last stored.
                    val contentBottomSheet = fragment.sheet
                    if (contentBottomSheet != null) {
                        contentBottomSheet.dismiss()
                    } else {
                        // Null is returned only when there is no stored sheet; every other path
                        // returns Unit.
                        return null
                    }
                }
            }
        }
        return Unit
    }

    /** The details screen's reveal icons: the full card number, the CVV (kind 0). */
    fun copyCardNumber() = invoke(ViewCardDetailsActionType.CARD_NUMBER)
    fun copyCvv() = invoke(ViewCardDetailsActionType.CVV_CVC_NUMBER)
}
