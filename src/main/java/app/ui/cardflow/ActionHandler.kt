/*
 * Performs one of several screen and bottom-sheet set-up jobs, chosen by the integer kind, from a
 * single callable object. It receives its context through five untyped slots and the job's input
 * as the invoke argument. Two secondary constructors fix kind to 2 and 7; the other kinds come
 * from the primary constructor. Each branch casts the slots and the argument to the types its kind
 * expects, so a value of the wrong type fails with ClassCastException only when invoke runs.
 * Branches fill in a view binding, a sheet item or sheet content, sometimes wiring further
 * callbacks such as PlacementHandler, CallbackDispatch or SheetContent.
 */
package app.ui.cardflow

import android.os.Bundle
import android.view.View
import app.bottomsheet.ContentItem as BottomSheetState
import app.bottomsheet.SheetCornerButton as NavigationIcon
import app.bottomsheet.BottomSheetController as SheetContentBuilder
import app.bottomsheet.SheetContentBuilder as SheetNavigator
import app.cardflow.VirtualCardStates as AmountInputState
import app.cardflow.CreateVirtualCardFragment
import app.cardflow.NameIdCollectionFragment as FieldOptionsFragment
import app.cardflow.NameIdCollectionConfig
import app.cardflow.AccountsQueryFactory as FieldType
import app.lorrirel.CardDetailsFragment
import app.changes.AmountChanged
import app.dashboard.callbacks.DispatchLambda as CallbackDispatch
import app.dashboard.handlers.ActionHandler as DashboardActionHandler
import app.notification.ProcessRequestFragment
import app.ui.actions.SwitchLambda as FragmentLambda
import app.ui.actions.ViewBindingAction as RequestActionLambda
import app.ui.actions.SwitchLambda
import app.virtualcard.flow.VirtualCardFlowAction as CardSheetContent
import app.bravavia.SheetCallbacks
import app.virtualcard.sheet.SheetContent
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Fields
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.databinding.FragmentManageCardNewBinding
import java.text.DecimalFormat

/**
 * The slots first to fifth mean different things per kind. Any kind other than 1, 2, 4, 5, 6 or 7,
 * including 3, falls into the else branch of invoke.
 */
class ActionHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kind 2 keeps the activity, the list later handed to PlacementHandler, the boolean ref, the
     * sheet and the no-argument callback, in the slot order the kind-2 branch reads them back.
     */
    constructor(
        activity: NewTravelPlanActivity,
        currencyCode: ArrayList<*>,
        typeId: kotlin.jvm.internal.Ref.BooleanRef,
        controller: ContentBottomSheet,
        sheetItems: () -> Unit
    ) : this(activity, currencyCode, typeId, controller, sheetItems, 2)

    /**
     * Kind 7 keeps title, extras, request id, action callback and request fragment in slots first
     * to fifth, the order the kind-7 branch reads them.
     */
    constructor(
        title: String,
        extras: Map<*, *>,
        requestId: String,
        onAction: Function1<Any?, Any?>,
        requestFragment: ProcessRequestFragment
    ) : this(title, extras, requestId, onAction, requestFragment, 7)

    /**
     * The type of dataRequest depends on kind. Every branch returns Unit.
     */
    override fun invoke(dataRequest: Any?): Any? {
        when (this.kind) {
            1 -> {
                // Kind 1 applies an account to the manage-card screen: second is the
                // AccountResponse, third picks one of two layouts, and fourth and fifth are two
                // strings whose order depends on third.
                val binding = dataRequest as FragmentManageCardNewBinding
                val fragment = this.first as ManageCardFragment
                // The action layout is made visible only when the fragment was not opened from my
                // cards; otherwise its visibility is left untouched.
                if (!fragment.fromMyCards) {
                    binding.actionLayout.visibility = View.VISIBLE
                }
                fragment.viewModel.account = second as AccountResponse
                fragment.updateBalanceText()
                val loginUser = fragment.sessionContext.loggedInUser
                val accountResponse = second as AccountResponse
                // The account becomes the session's current account only if it belongs to the
                // logged-in user; with no user the left side is null, which matches only a null
                // userId.
                if ((if (loginUser != null) loginUser.id else null) == accountResponse.userId) {
                    fragment.sessionContext.setCurrentSelectedAccount(accountResponse)
                }
                // With third false the card logo shows, the limit text is fourth then fifth
                // (fourth "A", fifth "B" gives "A B"), the header shows fifth and false is posted
                // with the text.
                if ((third as Boolean) == false) {
                    binding.chevronImage.visibility = View.GONE
                    binding.cardLogoImage.visibility = View.VISIBLE
                    val cardLimitText = "${fourth as String} ${fifth as String}"
                    binding.cardLimitText.text = cardLimitText
                    binding.headerText.text = fifth as String
                    binding.actionLayout.setBackgroundColor(fragment.requireContext().getColor(R.color.magenta_light))
                    fragment.viewModel.sessionContext.cardStatusMessage.value = Pair(cardLimitText, false)
                } else {
                    // With third true the chevron shows, the strings are reversed ("B A" for the
                    // same values), the header shows fourth and true is posted with the text.
                    binding.actionLayout.setBackgroundColor(fragment.requireContext().getColor(R.color.azure))
                    val cardLimitText = "${fifth as String} ${fourth as String}"
                    binding.cardLimitText.text = cardLimitText
                    binding.headerText.text = fourth as String
                    fragment.viewModel.sessionContext.cardStatusMessage.value = Pair(cardLimitText, true)
                    binding.cardLogoImage.visibility = View.GONE
                    binding.chevronImage.visibility = View.VISIBLE
                }
                return Unit
            }
            2 -> {
                // Kind 2 fills the travel-plan sheet's header item: titled, visible, with the
                // fixed id "done" and a fixed icon resource.
                val bsState = dataRequest as BottomSheetState
                val activity = this.first as NewTravelPlanActivity
                bsState.title = activity.getString(R.string.new_travel_plan)
                bsState.isVisible = true
                bsState.id = "done"
                bsState.iconRes = 2132017154
                // PlacementHandler kind 3 enables the done button only while this list is
                // non-empty. This file's sheet-state names its two hooks the other way round from
                // ContentItem: the button's customize hook is onLongClick, the click is onClick.
                bsState.onLongClick = PlacementHandler(this.second as ArrayList<*>, 3)
                // The boolean ref is a shared mutable box, so any change CallbackDispatch makes
                // through it is seen by whoever created the ref.
                bsState.onClick = CallbackDispatch(
                    this.third as kotlin.jvm.internal.Ref.BooleanRef,
                    activity,
                    this.fourth as ContentBottomSheet,
                    this.fifth as () -> Unit
                )
                return Unit
            }
            4 -> {
                // Kind 4 reacts to a field's validity report; first is the Fields whose apiParam
                // picks the action, and fourth and fifth are Compose states.
                val isValid = dataRequest as Boolean
                val apiParam = (this.first as Fields).apiParam
                // For nameOnCard the state is set to true whatever isValid says; any apiParam
                // other than nameOnCard or amount changes nothing.
                if (apiParam == "nameOnCard") {
                    (this.fourth as androidx.compose.runtime.MutableState<Boolean>).value = true
                } else if (apiParam == "amount") {
                    (this.fifth as androidx.compose.runtime.MutableState<Boolean>).value = isValid
                    // An invalid but non-empty amount is rewritten to two decimals, e.g. "12.5"
                    // becomes "12.50" and "3" becomes "3.00", using the default locale's
                    // separator. Text that does not parse as a Double returns early and leaves the
                    // form as it is.
                    if (!isValid) {
                        val model = this.second as CreateVirtualCardViewModel
                        if ((model.formState.value as AmountInputState).amount.length > 0) {
                            val amount = (model.formState.value as AmountInputState).amount.toDoubleOrNull() ?: return Unit
                            val formatted = DecimalFormat("0.00").format(amount)
                            model.onEvent(AmountChanged(formatted))
                        }
                    }
                }
                return Unit
            }
            5 -> {
                // Kind 5 builds the add or update sheet for a list field. The argument's second
                // element is the content builder; first is the field type, second the view model,
                // third the Fields, fourth the options and fifth the sheet reference.
                val content = (dataRequest as Pair<*, *>).second as SheetContentBuilder
                val toolbar = content.state
                toolbar.sheetState = NavigationIcon.Back
                toolbar.stateListener = SheetCallbacks.CLOSE_SHEET
                val fieldType = this.first as FieldType
                val model = this.second as CreateVirtualCardViewModel
                val fields = this.third as Fields
                // For INVOICE the invoices list decides the title, and for any other type the
                // merchant details list does. A non-empty list gives updateTitle, an empty one
                // gives addTitle, and a null title becomes an empty string.
                val updateTitle = if (fieldType == FieldType.INVOICE) {
                    if (model.invoices.isNotEmpty()) fields.updateTitle else fields.addTitle
                } else if (model.merchantDetailsList.isNotEmpty()) {
                    fields.updateTitle
                } else {
                    fields.addTitle
                }
                val title = updateTitle ?: ""
                val options = this.fourth as List<*>
                // The third argument is true for any non-empty options list and false for an empty
                // one.
                val optionsFragment = FieldOptionsFragment(fieldType, options, !options.isEmpty(), fields)
                val navigator = content.dataRequest
                toolbar.isHidden = true
                val header = content.options
                header.key = title
                SheetNavigator.setFragmentContentChecked(navigator, optionsFragment)
                // The ref is read only when a callback fires, so the sheet stored in it at that
                // moment is the one dismissed. An empty ref skips the dismiss, and confirm still
                // replaces the list.
                val sheetRef = this.fifth as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                // A confirm replaces the form's list (as the form's own list sheet does) and closes the sheet;
                // clear only closes it.
                val listSheet = SheetContent(fieldType, model, fields, options, sheetRef as kotlin.jvm.internal.Ref.ObjectRef<ContentBottomSheet?>, 5)
                optionsFragment.config = NameIdCollectionConfig { rows -> listSheet.replace(rows); (sheetRef.element as ContentBottomSheet?)?.dismiss() }
                optionsFragment.onCloseAction = { (sheetRef.element as ContentBottomSheet?)?.dismiss() }
                return Unit
            }
            6 -> {
                // Kind 6 creates and shows the virtual-card request sheet; the argument says
                // whether an existing card is being edited.
                val isEditing = dataRequest as Boolean
                val requestFragment = ProcessRequestFragment()
                val bundle = Bundle()
                // The bundle marks the request fragment as part of the virtual card flow, keyed by
                // that operation type's operationType string.
                bundle.putBoolean(VirtualCardOperationType.IsVirtualCardFlow.operationType, true)
                requestFragment.arguments = bundle
                val type = this.fourth as VirtualCardOperationType
                val sheetState = this.fifth as androidx.compose.runtime.MutableState<Boolean>
                val activity = this.second as androidx.fragment.app.FragmentActivity?
                val model = this.third as CreateVirtualCardViewModel
                val sheetContent = CardSheetContent(activity, requestFragment, isEditing, model, type, sheetState)
                val sheet = ContentBottomSheet(1, sheetContent)
                (this.first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = sheet
                // A null activity leaves the sheet created and stored but never shown.
                if (activity != null) {
                    sheet.showIn(activity, null)
                }
                return Unit
            }
            7 -> {
                // Kind 7 sets up a request sheet's action item from the values given to the second
                // secondary constructor.
                val content = dataRequest as BottomSheetState
                content.title = this.first as String
                content.isVisible = true
                content.iconRes = 2132017152
                content.extras = this.second as Map<*, *>
                // Only approve actions are shown as non-negative
                if (content.title.toString().startsWith("Approve", false)) {
                    content.extras = mapOf(Pair("isPrimaryAction", true), Pair("isNegativeAction", false))
                } else {
                    content.extras = mapOf(Pair("isPrimaryAction", true), Pair("isNegativeAction", true))
                }
                val requestFragment = this.fifth as ProcessRequestFragment
                val requestId = this.third as String
                val onAction = this.fourth as Function1<Any?, Any?>
                content.onClick = RequestActionLambda(requestId, onAction, requestFragment)
                return Unit
            }
            else -> {
                // Any other kind opens card details in the sheet. first is the
                // CreateVirtualCardFragment, second the activity, and third to fifth the account,
                // card and user placed in the details fragment's arguments.
                val content = (dataRequest as Pair<*, *>).second as SheetContentBuilder
                val fragment = this.first as CreateVirtualCardFragment
                val activity = this.second as androidx.fragment.app.FragmentActivity?
                val detailsFragment = CardDetailsFragment(fragment.operationType, activity, FragmentLambda(fragment, 27, activity))
                val toolbar = content.state
                toolbar.sheetState = NavigationIcon.Back
                // The back listener and the details fragment's callback are both built from the
                // same fragment and activity, with the kind numbers 19 and 27.
                toolbar.stateListener = DashboardActionHandler(fragment, 19, activity)
                val navigator = content.dataRequest
                toolbar.isHidden = true
                val bundle = Bundle()
                // putSerializable and putParcelable require AccountResponse and UserProfileData to
                // be Serializable and VirtualAccount to be Parcelable.
                bundle.putSerializable("PreSelectedAccounts", this.third as AccountResponse)
                bundle.putParcelable("CardNumberDetails", this.fourth as VirtualAccount)
                bundle.putSerializable("selectedUserData", this.fifth as UserProfileData)
                detailsFragment.arguments = bundle
                // The arguments are attached before the fragment goes to the navigator, because
                // Fragment.setArguments throws once the fragment's state has been saved.
                SheetNavigator.setFragmentContentChecked(navigator, detailsFragment)
                val header = content.options
                header.key = fragment.getString(R.string.virtual_card_options)
                return Unit
            }
        }
    }
}
