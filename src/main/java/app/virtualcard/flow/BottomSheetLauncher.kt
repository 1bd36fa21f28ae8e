/*
 * Builds and shows one of two bottom sheets for the virtual card form, chosen by mode. Mode 0
 * opens a user picker seeded with the form's current user data, and any other value opens a
 * funding account picker. Each branch wraps its fragment in a ContentLambda together with the view
 * model, then hands it to a new ContentBottomSheet. The new sheet is written into the shared
 * sheetRef before it is shown, so whoever holds that ref sees the latest sheet even when context
 * is null and nothing is displayed.
 */
package app.virtualcard.flow

import androidx.fragment.app.FragmentActivity
import app.cardflow.FundingAccountsFragment
import app.cardflow.UserSelectionFragment
import app.lambdas.ContentLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class BottomSheetLauncher(
    private val model: CreateVirtualCardViewModel,
    private val sheetRef: Ref.ObjectRef<ContentBottomSheet?>,
    private val context: FragmentActivity?,
    private val mode: Int,
) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            // Opens the user selection sheet
            0 -> {
                val selection = UserSelectionFragment(model.formState.value.userData)
                val sheet = ContentBottomSheet(1, ContentLambda(context, selection, model, 17))
                // The ref is set before the null check on context, so it changes even when the
                // sheet is never shown.
                sheetRef.element = sheet
                if (context != null) {
                    sheet.showFromFragmentActivity(context, null)
                }
            }

            // Opens the funding accounts sheet
            else -> {
                model.cardHolderAccounts.value.totalCount = -1
                val formState = model.formState
                // No cardholder picked is the signed-in user, as the form shows it and
                // buildCardRequest sends it; a null or empty account list is passed as an empty list.
                val fundingAccounts = FundingAccountsFragment(
                    formState.value.fundingAccount,
                    formState.value.userData.id ?: model.sessionContext.loggedInUser?.id ?: "",
                    if (!model.cardHolderAccounts.value.accounts.isNullOrEmpty()) {
                        model.cardHolderAccounts.value.accounts
                    } else {
                        emptyList()
                    }
                )
                model.cardHolderAccounts.value.accounts
                val sheet = ContentBottomSheet(1, ContentLambda(context, fundingAccounts, model, 18))
                sheetRef.element = sheet
                if (context != null) {
                    sheet.showFromFragmentActivity(context, null)
                }
            }
        }
    }
}
