package app.ui.common

import android.os.Bundle
import android.view.View
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContent
import app.lorrirel.CardDetailsFragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.databinding.DialogLocationListBinding
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import kotlin.jvm.internal.Ref
import travel.LocationType

/**
 * One callback for two sheets, chosen by [kind]; the six slots are cast per kind.
 * - 2, the travel plan's location list (sheet, shown-type flag, location type, activity, list
 *   binding, sheet): gets the checked locations. While the flag shows this type, the count shows
 *   their number; the limit message shows once they and the other type's locations reach the plan's
 *   maximum, as on the plan's own screen; the sheet's done button is on while any is checked.
 * - 3, a virtual card notification's card sheet (operation type, heading, activity, status,
 *   message, progress): gets the sheet's (sheet, controller) pair and shows the notification's card
 *   in the card details screen for the operation, under the heading; a request under review
 *   (Review, UpdateReview) shows in the review form instead (CreateVirtualCardFragment, with the
 *   request's id as VirtualCardCRID), whose approve and decline decide it.
 */
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val selected = value as List<*>
                val type = third as LocationType
                val activity = fourth as NewTravelPlanActivity
                val binding = fifth as DialogLocationListBinding
                if ((second as Ref.BooleanRef).element) {
                    binding.tvCount.text = selected.size.toString()
                }
                val model = activity.viewModel
                val others = if (type == LocationType.DOMESTIC) model.internationalCount else model.domesticCount
                if (selected.size + others == model.maxLocations) {
                    binding.errorMessageMaxLimit.visibility = View.VISIBLE
                    binding.errorMessageMaxLimit.text = activity.getString(app.components.cas.R.string.you_can_save_up_to_max_location)
                } else {
                    binding.errorMessageMaxLimit.visibility = View.GONE
                }
                // PlacementHandler 3 sets done as the sheet is built (off with none picked yet); it follows the checks
                (first as ContentBottomSheet).findActionButton("done") { isEnabled = selected.isNotEmpty() }
            }
            else -> {
                val controller = (value as Pair<*, *>).second as BottomSheetController
                val activity = third as NotificationDetailsActivity
                val viewModel = activity.viewModel as NotificationDetailsViewModel
                controller.state.sheetState = SheetCornerButton.Cancel
                controller.dataRequest.config.setExpanded(true)
                val operation = first as VirtualCardOperationType
                val fragment = if (operation == VirtualCardOperationType.Review || operation == VirtualCardOperationType.UpdateReview)
                    app.cardflow.CreateVirtualCardFragment(operation) { activity.bottomSheet?.dismiss() }
                else CardDetailsFragment(operation, activity) { activity.bottomSheet?.dismiss() }
                val arguments = Bundle()
                arguments.putString("VirtualCardCRID", activity.notification?.entity)
                arguments.putParcelable("VirtualCardDetails", viewModel.cardDetails.value?.virtualCard)
                arguments.putSerializable("PreSelectedAccounts", viewModel.preSelectedAccount.value)
                arguments.putParcelable("CardNumberDetails", viewModel.cardDetails.value?.virtualCard)
                arguments.putSerializable("selectedUserData", viewModel.selectedUserData.value)
                fragment.arguments = arguments
                SheetContent.attachToFragment(controller.dataRequest, fragment)
                controller.options.isSecret = false
                controller.options.key = second as String?
            }
        }
    }
}
