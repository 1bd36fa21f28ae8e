/*
 * Shows a Compose virtual card form inside a fragment and fills its view model from the fragment
 * arguments. onCreateView builds a ComposeView that passes the form the view model, operationType
 * and three callbacks, all ending in onResult. onViewCreated reads a preselected account, a user
 * and an optional existing card, copies the card's fields into the view model and replays them as
 * form events. The form reads whatever onViewCreated leaves on the shared view model.
 */
package app.cardflow

import android.os.Bundle
import android.os.Parcelable
import app.util.ScreenHelpers
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.changes.AmountChanged
import app.changes.AssignedUserChanged
import app.changes.DateChanged
import app.changes.DescriptionChanged
import app.changes.FundingAccountChanged
import app.changes.VirtualCardNameChanged
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import androidx.viewbinding.ViewBinding
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.VirtualAccount
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * operationType goes to the form and picks the success text, and onResult receives every result
 * string, including the empty one used for closing.
 */
class CreateVirtualCardFragment(
    val operationType: VirtualCardOperationType,
    val onResult: (String) -> Any?,
) : BaseViewModelFragment<CreateVirtualCardViewModel, ViewBinding>() {
    var contentSheet: ContentBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the form's composition when the fragment's view tree lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { renderContent() }
    }

    @Composable
    private fun renderContent() {
        // The first callback closes with an empty result, the middle one forwards the form's own
        // string, and the last sends the created or updated text chosen by operationType.
        ScreenHelpers.VirtualCardForm(
            requireActivity(),
            uiUtils,
            sessionContext,
            viewModel as CreateVirtualCardViewModel,
            operationType,
            OperationTextCallback(this@CreateVirtualCardFragment, 0),
            { onResult(it) },
            OperationTextCallback(this@CreateVirtualCardFragment, 1),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments nothing is filled in, and the form starts from the view model's
        // current state.
        arguments?.let { args ->
            val virtualCardViewModel = viewModel as CreateVirtualCardViewModel
            // A missing or non-AccountResponse value gives null, which replaces any account
            // already set.
            virtualCardViewModel.selectedAccount =
                args.getSerializable("PreSelectedAccounts") as? AccountResponse
            val userData =
                args.getSerializable("selectedUserData") as? UserProfileData
            // A missing user leaves the existing selectedUser in place.
            if (userData != null) {
                virtualCardViewModel.selectedUser = userData
            }

            (args.getParcelable<Parcelable>("VirtualCardDetails") as? VirtualAccount)?.let { virtualAccount ->
                virtualCardViewModel.virtualAccount = virtualAccount
                // Depends on selectedAccount being assigned above. The funding account is replayed
                // only when an existing card is passed.
                virtualCardViewModel.selectedAccount?.let {
                    virtualCardViewModel.onFormEvent(FundingAccountChanged(it))
                }
                // A null credit limit or amount becomes an empty amount field.
                virtualCardViewModel.onFormEvent(
                    AmountChanged(virtualAccount.data.creditLimit?.amount?.toString() ?: ""),
                )
                virtualCardViewModel.onFormEvent(
                    VirtualCardNameChanged(virtualAccount.data.nameOnCard ?: ""),
                )
                virtualCardViewModel.onFormEvent(
                    DescriptionChanged(virtualAccount.data.description ?: ""),
                )
                // ttl must match the pattern with milliseconds and an offset, or parse throws
                // DateTimeParseException. The offset is dropped, and the date is shown as month
                // abbreviation, day and year in the default locale.
                if (virtualAccount.data.ttl != null) virtualCardViewModel.onFormEvent(
                    DateChanged(
                        LocalDateTime.parse(
                            virtualAccount.data.ttl.toString(),
                            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),
                        ).format(
                            DateTimeFormatter.ofPattern("MMM dd, yyyy"),
                        ),
                    ),
                )
                virtualCardViewModel.pendingDescription = virtualAccount.data.singleUse ?: ""
                virtualCardViewModel.ttl = virtualAccount.data.ttl ?: ""
                virtualCardViewModel.cardId = virtualAccount.data.id.toString()
                virtualAccount.data.invoice.forEach { invoice ->
                    virtualCardViewModel.invoices.add(invoice)
                }
                virtualAccount.data.merchantDetails.forEach { merchantDetail ->
                    virtualCardViewModel.merchantDetailsList.add(merchantDetail)
                }
                virtualAccount.data.mccCode.forEach { mccCode ->
                    virtualCardViewModel.mccList.add(mccCode)
                }

                if (virtualCardViewModel.merchantDetailsList.isNotEmpty()) {
                    virtualCardViewModel.showError.value = true
                }

                if (virtualCardViewModel.invoices.isNotEmpty()) {
                    virtualCardViewModel.isSubmitting.value = true
                }

                if (virtualCardViewModel.mccList.isNotEmpty()) {
                    virtualCardViewModel.isSaveEnabled.value = true
                }
            }
            // Runs after the card block for both new and existing cards, so a user from the
            // arguments or one already on the view model reaches the form.
            virtualCardViewModel.selectedUser?.let {
                virtualCardViewModel.onFormEvent(AssignedUserChanged(it))
            }

            if (operationType.operationType == VirtualCardOperationType.Review.operationType ||
                operationType.operationType == VirtualCardOperationType.UpdateReview.operationType
            ) {
                virtualCardViewModel.pendingName = args.getString("VirtualCardCRID")
            }
        }
    }
}
