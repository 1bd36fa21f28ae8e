/*
 * Packs several unrelated callbacks into one Function0: invoke casts the two captured values to
 * the types its kind expects and runs that branch. Kind 10 builds and returns a bottom-sheet
 * dialog listing onboarded companies, kinds 26 and 28 return a Boolean telling whether a paged
 * list is near its end, and the other branches run side effects and return Unit, or null in one
 * case of kind 27. Nothing ties a kind to its values until invoke casts them, so a caller must
 * pair each kind with values of the matching types or a ClassCastException follows.
 */
package app.ui.actions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cardflow.CreateVirtualCardFragment as FlowCompletionHandler
import app.cardflow.FundingAccountsFragment
import app.cardflow.MerchantCategoryCodeFragment as ListSelectionHandler
import com.renlavex.clearspendviews.CompanyVsControlAccountSelectionView
import com.renlavex.clearspendviews.MerchantLogoView
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserClients
import payment.PaymentAccountsAdapter as CompanyListAdapter
import app.renlavex.ui.ClientSelectionHandler as CompanyPickedAction
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// One lambda body per kind; first and second are the values it captured.
class SwitchLambda : Lambda<Any?>, Function0<Any?> {

    /**
     * Selects which branch of invoke runs; kinds 10, 11, 20-22 and 25-28 have their own branch and any other value
     * falls to the last one.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(first: Any?, kind: Int, second: Any?) : super(0) {
        // Values are only stored here; any mismatch with the kind shows up only when invoke runs.
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        when (kind) {
            10 -> {
                val context = first as Context

                val dialog = BottomSheetDialog(context)

                // The layout is set first because the lookups below search for views inside it.
                dialog.setContentView(R.layout.bs_enable_wheel)

                (dialog.findViewById(R.id.enable_wheel_bs_msg) as TextView?)?.text =
                    context.getString(R.string.enable_wheel_bs_msg)
                // Both views are optional: a missing message view is skipped, and without the list
                // the dialog is still returned, just with no companies in it.
                val recyclerView = dialog.findViewById(R.id.enable_wheel_rvAccList) as RecyclerView?
                if (recyclerView != null) {
                    val listener = (second as CompanyVsControlAccountSelectionView)
                    val sessionContext = listener
                        .sessionContext
                    val onBoardedCompanyList: List<UserClients> = sessionContext.getOnBoardedCompanyList()

                    // A tap on a row casts the item to UserClients and passes it to a new
                    // CompanyPickedAction built from this dialog and the selection view; the
                    // second adapter argument is left null.
                    val continousCompanySelectionAdapter = CompanyListAdapter(
                        onBoardedCompanyList,
                        null,
                        { CompanyPickedAction(dialog, listener)(it as UserClients) }
                    )
                    recyclerView.adapter = continousCompanySelectionAdapter
                }
                // The dialog is returned without being shown, so the caller decides when to show
                // it.
                return dialog
            }

            11 -> {
                val listener = (first as MerchantLogoView)
                val message=  (second as String)
                // The first loadLogo argument is always empty here; only the captured message
                // varies.
                listener.loadLogo("", message)
                return kotlin.Unit
            }

            20 -> {
                // Hands the captured BackAction to the captured ActionLambda and returns Unit.
                val l = (second as app.backbutton.BackAction)
                (first as app.dashboard.actions2.ActionLambda)
                    .invoke(
                        l
                    )
                return kotlin.Unit
            }

            21 -> {
                val frameLayout = (first as Function0<*>)
                // The action runs before the dismiss, so if it throws, the dialog stays open.
                frameLayout()
                (second as Dialog).dismiss()
                return kotlin.Unit
            }

            22 -> {
                val frameLayout = (first as Function0<*>)
                // Same order as kind 21, but it closes a PopupMenu instead.
                frameLayout()
                (second as PopupMenu).dismiss()
                return kotlin.Unit
            }

            25 -> {
                // Reports the chosen account through onAccountSelected, then closes the parent
                // sheet; the parent must be a BottomSheetDialogFragment or that cast fails.
                val builder = first as FundingAccountsFragment
                (builder.onAccountSelected as Function1<AccountResponse, kotlin.Unit>).invoke(
                    second as
                            AccountResponse
                )
                val targetFragment = builder
                    .parentFragment
                (targetFragment as BottomSheetDialogFragment)
                    .dismiss()
                return kotlin.Unit
            }

            26 -> {
                var aboutToHavinLoadedAccounts = false
                // hasMore must hold a non-null Boolean, since a null value makes the cast throw.
                val aboutToHavinScrolledToEnd = ((first as FundingAccountsFragment).getViewModel()
                        as ActiveFundingAccountsViewModel)
                    .hasMore.value as Boolean
                if (aboutToHavinScrolledToEnd) {
                    // Load more once the last visible item is within six of the end
                    val listState = second as LazyListState
                    val lastVisibleItem = listState.layoutInfo.visibleItemsInfo
                        .lastOrNull()
                    // With 30 items, a last visible index of 24 gives 24 >= 24, which is true,
                    // while 23 gives false. With no visible items the index falls back to -9,
                    // which never reaches totalItemsCount - 6 for any count of 0 or more.
                    if ((lastVisibleItem?.index ?: -9) >= listState.layoutInfo.totalItemsCount - 6) {
                        aboutToHavinLoadedAccounts = true
                    }
                }
                return aboutToHavinLoadedAccounts
            }

            27 -> {
                val invoke = first as FlowCompletionHandler
                // Review and UpdateReview finish the activity with -1 (Activity.RESULT_OK) and an
                // empty Intent. Every other type sends an empty string to onResult and closes the
                // content sheet.
                if ((invoke.operationType
                        .operationType == VirtualCardOperationType.Review.operationType)
                    || (invoke.operationType
                        .operationType == VirtualCardOperationType.UpdateReview.operationType)
                ) {
                    // A null activity skips both setResult and finish, and the branch still
                    // returns Unit.
                    val activity = (second as FragmentActivity?)
                    if (activity != null) {
                        activity.setResult(-1, Intent())
                    }
                    if (activity != null) {
                        activity.finish()
                    }
                } else {
                    (invoke.onResult as Function1<String, kotlin.Unit>)
                        .invoke("")
                    // When contentSheet is null the branch returns null instead of Unit, after
                    // onResult has already run.
                    val f = invoke.contentSheet ?: return null
                    f.dismiss()

                    return kotlin.Unit
                }
                return kotlin.Unit
            }

            28 -> {
                var hasLoadedCodes = false
                // Same near-end check as kind 26, but the view model itself is captured rather
                // than read from the fragment.
                val mccScrolledToEnd = (first as MerchantCategoryCodeViewModel)
                    .hasMore.value as Boolean
                if (mccScrolledToEnd) {
                    val aboutToHavinLoadedAccounts = (second as LazyListState)
                    val lastVisibleItem = aboutToHavinLoadedAccounts.layoutInfo.visibleItemsInfo
                        .lastOrNull()
                    // True only when more codes remain and the last visible index is at least
                    // totalItemsCount - 6.
                    if ((lastVisibleItem?.index ?: -9) >= aboutToHavinLoadedAccounts.layoutInfo.totalItemsCount - 6) {
                        hasLoadedCodes = true
                    }
                }
                return hasLoadedCodes
            }

            else -> {
                // Any kind without its own branch lands here, so a wrong kind shows up as a failed
                // cast to ListSelectionHandler.
                val n = (first as ListSelectionHandler)
                // The state's current value must be a List, and it goes unchanged to
                // onSelectionChanged.
                val storedValueForNodeRef = (second as androidx.compose.runtime.MutableState<*>)
                    .value as List<*>
                (n.onSelectionChanged as Function1<List<*>, kotlin.Unit>)
                    .invoke(storedValueForNodeRef)
                return kotlin.Unit
            }
        }
    }
}
