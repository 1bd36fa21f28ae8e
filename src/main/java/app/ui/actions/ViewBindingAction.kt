/*
 * Runs one of many unrelated UI and data steps behind a single one-argument function, picked by
 * the fixed case number. The steps include permission and result handling, filling view bindings,
 * building bottom sheets, sending notification decisions and writing preferences. The caller
 * builds it either with the four-value constructor or with one of three shorthand constructors
 * that fix the case. The caller then invokes it with whatever its own builder hands over: a
 * binding, a sheet and controller pair, a content builder, a result map or a preferences editor.
 * Apart from the three captured values, nothing is kept between calls. Cases 12 and 24 pass a
 * shared Ref on to the listeners they install.
 */
package app.ui.actions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.virtualcard.flow.CardFlowCallbacks
import app.virtualcard.flow.CardFlowCallbacks as CardFlowSelection
import app.actions.CardReviewBinder
import app.actions.VirtualCardNotificationFragment as DashboardCallbackBase
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.RequestedChangeData
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardActivity
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardViewModel
import com.renlavex.ui.dashboard.more.HelpFaqHostFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CardProfileGroupField
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.FraudAlertDetails
import com.evravex.renlavex.data.SegmentValueResponse
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.enums.RuleType
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardBinding
import com.evravex.renlavex.databinding.FragmentFraudAlertDetailBinding
import com.evravex.renlavex.databinding.FragmentHelpFaqWebViewBinding
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import com.evravex.renlavex.databinding.FragmentUpdateContactInformationFragmentBinding
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding
import com.evravex.renlavex.databinding.FragmentVirtualCardNotificationBinding
import app.dashboard.callbacks.ApiUrls
import common.TitleBuilder
import app.phone.DashboardCallback as DashboardDialogCallback
import app.dashboard.actions3.DashboardActions
import app.executors.ComposeModifierMerger as AppHelpers
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.cards.ui.ClickListener
import app.replacecard.LostStolenClickListener
import app.errors.RequestManager
import app.notification.FraudAlertDetailFragment
import app.notification.ProcessRequestFragment
import app.notification.RequestObserver
import app.notification.NotificationResponseHandler as ResponseObserver
import org.json.JSONObject
import app.profile.AlphanumericInputFilter
import dynamicloader.BiometricChecker
import app.network2.JsonRequest2
import app.transactions.dispute.DisputeFileAction
import app.transactions.dispute.ReviewActions
import app.transactions.dispute.ReviewListener
import app.transactions.dispute.ReviewTransactionsHandler
import app.segment.ui.SheetActionLambdas as SegmentCallbacks
import app.segment.ui.SegmentActionLambda as SegmentFooterBuilder
import app.bottomsheet.ContentItem
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ContentMode
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContentBuilder
import app.text.StringUtils
import app.renlavex.ui.ContentSheetCallback
import app.renlavex.ui.CapturePhotoAction as ReceiptAction
import app.renlavex.ui.TaskRunnable as ReceiptPreviewRunnable
import app.renlavex.ui.ImageSource as ReceiptSource
import app.renlavex.ui.ImageStatus as ReceiptState
import app.cardflow.FundingAccountsFragment
import app.cardflow.UserSelectionFragment

/**
 * Several one-argument callbacks sharing one class; [caseIndex] selects the behaviour
 * and [primary], [secondary] and [tertiary] hold the captured values.
 */
class ViewBindingAction(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Shorthand for case 23. The sheet and the two callbacks are handed on, in this order, to the
     * callback that fills the calendar dialog layout.
     */
    constructor(
        sheet: ContentBottomSheet,
        onConfirm: Function1<*, *>,
        onDismiss: Function1<*, *>
    ) : this(sheet, onConfirm, onDismiss, 23)

    /**
     * Shorthand for case 2. The key names the entry to look up in the result map, and the optional
     * two-argument callback receives the found code and the activity.
     */
    constructor(
        key: String,
        activity: ComponentActivity,
        onLaunch: Function2<*, *, *>?
    ) : this(key, activity, onLaunch, 2)

    /**
     * Shorthand for case 27. The action text decides whether the fragment's note is submitted
     * through the one-argument callback.
     */
    constructor(
        action: String,
        onSubmit: Function1<*, *>,
        fragment: ProcessRequestFragment
    ) : this(action, onSubmit, fragment, 27)

    /**
     * Dispatches on caseIndex. Each branch casts the argument and the captured values to its own
     * types, so a wrong pairing fails with ClassCastException only when invoked. Every branch
     * returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        // caseIndex is a val set at construction, so one instance runs the same branch on every
        // call. Any index not listed here falls into the final else branch, which expects a home
        // screen binding.
        when (caseIndex) {
            // Case 1 handles a permission result map. primary is the activity, secondary the
            // target Uri for the photo and tertiary the Uri callback.
            1 -> {
                val grants = value as Map<*, *>
                val callback = tertiary as (Uri?) -> Unit
                // The camera is launched only when the map is non-empty and every grant is true.
                // For example, {camera=true, storage=false} or an empty map reports null at once.
                // A value that is not a Boolean fails the cast.
                if (grants.isEmpty() || !grants.values.all { it as Boolean }) {
                    callback.invoke(null)
                    return Unit
                }
                val uri = secondary as Uri
                // The launch receives the TakePicture contract, the activity, the target Uri, an
                // empty first callback and a second callback. That second callback reports the Uri
                // on a true result and null on false or any other result.
                com.bumptech.glide.d.launchForResult(
                    ActivityResultContracts.TakePicture() as ActivityResultContract<Any?, Any?>,
                    (primary as Activity) as ComponentActivity,
                    uri,
                    {},
                    { taken -> callback.invoke(if (taken == true) uri else null) }
                )
                return Unit
            }
            // Case 2 looks up the captured key in the result map. A missing key or a null entry
            // does nothing at all.
            2 -> {
                val resultMap = value as Map<*, *>
                val key = primary as String
                val requestCode = resultMap[key] as Int?
                if (requestCode != null) {
                    val owner = secondary as ComponentActivity
                    val callback = tertiary as Function2<Any?, Any?, Any?>?
                    callback?.invoke(requestCode, owner)
                    // After the callback runs, the key is appended to the list that getFieldValue
                    // returns for the registry's mLaunchedKeys. If that result is null, the append
                    // is skipped, but the callback has already run.
                    val launchedKeys = BiometricChecker.getFieldValue(
                        owner.activityResultRegistry,
                        "mLaunchedKeys",
                        null,
                        6
                    ) as ArrayList<String>?
                    launchedKeys?.add(key)
                }
                return Unit
            }
            // Case 6 sets up the lost-or-stolen or damaged card screen. primary is the activity,
            // secondary the text tested as a URL and tertiary the contact text used otherwise.
            6 -> {
                val binding = value as ActivityLostOrStolenCardBinding
                val activity = primary as LostOrStolenCardActivity
                // Only a lostOrStolenCard value of exactly true picks the first title. false or a
                // not-yet-set null picks the damaged card title. The same test decides below
                // whether the card info block is filled.
                val title = if (
                    (activity.viewModel as LostOrStolenCardViewModel).lostOrStolenCard.value == true
                ) {
                    activity.getString(R.string.make_payment)
                } else {
                    activity.getString(R.string.damaged_card_title)
                }
                val topBar = binding.topBar
                activity.setUpToolbar(topBar, title) { app.compat.DispatchLambda(13, activity)() }
                val header = binding.tvSendCardInfoHeader
                val infoText = secondary as String? // the contact's first URL: none in a contact without one
                val spannableString: SpannableString
                // When the text passes isUrl, the fixed website label is given to linkify together
                // with that text. Otherwise the contact text is put into the replace_card_contact
                // format and passed to applyDeepLink, and tertiary must then be a non-null String.
                if (StringUtils.isUrl(infoText)) {
                    val displayName = activity.getString(R.string.visit_our_website)
                    spannableString = SpannableString(displayName)
                    val context = header.getContext()
                    adapters.BindingAdapters.linkify(spannableString, context, displayName, infoText)
                } else {
                    val replacement = tertiary as String
                    val formattedText = activity.getString(R.string.replace_card_contact, replacement)
                    spannableString = SpannableString(formattedText)
                    val context = header.getContext()
                    adapters.BindingAdapters.applyDeepLink(spannableString, context, replacement)
                }
                header.setText(spannableString)
                app.util.DateViewHelpers.enableLinks(header)
                if ((activity.viewModel as LostOrStolenCardViewModel).lostOrStolenCard.value == true) {
                    val infoTextView = binding.lostOrStolenCardInfo
                    val spannableBuilder = SpannableStringBuilder()
                    // A missing account yields an empty string. That string is both the format
                    // argument and the text handed to the bold and color helpers.
                    val lastFour =
                        (activity.viewModel as LostOrStolenCardViewModel).account?.lastFour
                            ?: ""
                    spannableBuilder.append(activity.getString(R.string.card_ending_in, lastFour))
                    adapters.BindingAdapters.applyBold(spannableBuilder, lastFour)
                    adapters.BindingAdapters.applyColor(spannableBuilder, lastFour, -16777216, 0, 12)
                    infoTextView.setText(SpannedString(spannableBuilder))
                }
                // The three buttons share one listener class, told apart by the index 0, 1 or 2.
                binding.cancelBtn.setOnClickListener(LostStolenClickListener(activity, 0))
                binding.doneBtn.setOnClickListener(LostStolenClickListener(activity, 1))
                binding.nextBtn.setOnClickListener(LostStolenClickListener(activity, 2))
                return Unit
            }
            // Case 7 is a click handler. The receipt view is switched to the camera source before
            // the two captured actions run, secondary first and then tertiary, so the source is
            // already set when each runs.
            7 -> {
                value as View
                (primary as AddReceiptView).imageSource = ReceiptSource.Camera
                (secondary as ReceiptAction).invoke()
                (tertiary as ReceiptAction).invoke()
                return Unit
            }
            // Case 8 finishes a capture. The preview is scheduled on the UI thread with the
            // captured Uri in tertiary, not the invoked argument, which is only type-checked.
            8 -> {
                value as Uri
                val view = primary as AddReceiptView
                val activity: Activity = view.activity
                val uri = tertiary as Uri
                activity.runOnUiThread(ReceiptPreviewRunnable(view, 0, uri))
                // The pending Uri is cleared and the status set to Ready before the record in
                // secondary is posted. The view therefore no longer holds a pending Uri when the
                // record goes out.
                view.pendingUri = null
                view.imageStatus = ReceiptState.Ready
                view.loadedContent.postValue(secondary as ReceiptRecord)
                return Unit
            }
            // Case 10 receives the segment values response and keeps only values whose active flag
            // is set. A null response or null list gives an empty list. That list is both stored
            // on the segments object and passed to the drop-down.
            10 -> {
                val response = value as SegmentValueResponse?
                val activeValues = response?.segmentValues?.filter { it.active }
                val items = activeValues ?: emptyList()
                val segments = primary as CustomSegments
                segments.items = items
                // The sheet title is the segment display name, or empty text when it is null,
                // followed by the captured text in tertiary.
                val title = (segments.displayName ?: "") + (tertiary as CharSequence?)
                (secondary as SingleCustomSegmentDropDown).showOptionsSheet(segments, title, items)
                return Unit
            }
            // Case 11 fills a bottom sheet handed over as a sheet and controller pair. It sets a
            // back button in the corner that closes the sheet, the captured title with builder
            // case 5, an expanded body and a footer.
            11 -> {
                val pair = value as Pair<*, *>
                val sheet = pair.first as ContentBottomSheet
                val controller = pair.second as BottomSheetController
                val header = controller.state
                header.sheetState = SheetCornerButton.Back
                header.stateListener = SegmentCallbacks.CLOSE_SHEET
                val title = primary as String
                TitleBuilder(title, 5).invoke(controller.options)
                val content = controller.dataRequest
                content.config.setExpanded(true)
                val dropDown = secondary as SingleCustomSegmentDropDown
                val segments = tertiary as CustomSegments
                // The footer and the item list receive the same drop-down, sheet and segments, so
                // both act on one sheet instance. The items come from the single custom segment
                // items layout.
                SegmentFooterBuilder(dropDown, sheet, segments, 2).invoke(controller.eventHandler)
                content.setResourceContent(R.layout.layout_single_custom_segment_dropdown_items, null, ContentSheetCallback(dropDown, sheet, segments, 1))
                return Unit
            }
            // Case 12 fills the help page link line. primary is the text tested as a URL,
            // secondary the fragment and tertiary a Ref holding the address used otherwise.
            12 -> {
                val binding = value as FragmentHelpFaqWebViewBinding
                val webPageUrl = primary as String?
                val linkText = binding.faqLinkText
                val fragment = secondary as HelpFaqHostFragment
                // Both label strings read the same resource. One is the display text and the other
                // is the text being linked.
                if (StringUtils.isUrl(webPageUrl)) {
                    val displayUrl = fragment.getString(R.string.visit_website_link)
                    val urlText = fragment.getString(R.string.visit_website_link)
                    val spannableUrl = SpannableString(urlText)
                    val context = fragment.requireContext()
                    adapters.BindingAdapters.linkify(spannableUrl, context, displayUrl, webPageUrl)
                    linkText.setText(spannableUrl)
                } else {
                    val parsedUrl = tertiary as Ref.ObjectRef<*>
                    // Addresses of up to 17 characters are shown whole and passed to
                    // applyDeepLink. For example, a 12-character address keeps all 12.
                    if ((parsedUrl.element as String).length <= 17) {
                        val text = SpannableStringBuilder()
                        text.append(parsedUrl.element as CharSequence)
                        val context = fragment.requireContext()
                        adapters.BindingAdapters.applyDeepLink(text, context, parsedUrl.element as String)
                        linkText.setText(SpannedString(text))
                    } else {
                        // Long addresses are cut to 17 characters and followed by a " more" hint.
                        val text = SpannableStringBuilder()
                        val shortColor = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.muted_text)
                        val shortSpan = ForegroundColorSpan(shortColor)
                        // Span ranges are taken from the builder length around each append. With
                        // 17 characters plus three dots, the first span covers 0 to 20 and the
                        // second covers 20 to 25 for the five characters of the hint.
                        val start = text.length
                        text.append((parsedUrl.element as String).substring(0, 17))
                        text.append("...")
                        text.setSpan(shortSpan, start, text.length, 17)
                        val moreColor = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.link)
                        val moreSpan = ForegroundColorSpan(moreColor)
                        val start2 = text.length
                        text.append(" more")
                        text.setSpan(moreSpan, start2, text.length, 17)
                        linkText.setText(text)
                        // Only the shortened form gets a click listener, and it receives the same
                        // Ref that still holds the full address.
                        linkText.setOnClickListener(ClickListener(fragment, 6, parsedUrl))
                    }
                }
                // Runs for all three forms of the link text.
                app.util.DateViewHelpers.enableLinks(linkText)
                return Unit
            }
            13 -> {
                val binding = value as FragmentUpdateContactInformationFragmentBinding
                val fieldLabel = primary as FieldLabel?
                val fragment = secondary as UpdateContactInformationFragment
                // Labels other than the four handled below, null included, fall to the empty else
                // branch. A null group passes a null fallback label, passes optional as false and
                // leaves the hints null.
                val group = tertiary as CardProfileGroupField?
                when (fieldLabel) {
                    FieldLabel.EMAIL -> {
                        val emailTextView = binding.email
                        UpdateContactInformationFragment.setFieldLabel(
                            fragment,
                            emailTextView,
                            group?.fallbackLabelText,
                            group?.optional == true
                        )
                        val emailEdit = binding.emailEdit
                        val filters = emailEdit.getFilters()
                        // The email length limit comes from the group input and is 50 when absent.
                        // It is appended to the existing filter array, so filters already on the
                        // field stay in place.
                        val maxLength = group?.input?.maxLength ?: 50
                        emailEdit.setFilters(filters + InputFilter.LengthFilter(maxLength))
                        binding.emailEdit.setHint(group?.input?.placeholder)
                    }
                    FieldLabel.CELL_PHONE_NO -> {
                        val cellPhoneTextView = binding.cellPhoneNumber
                        UpdateContactInformationFragment.setFieldLabel(
                            fragment,
                            cellPhoneTextView,
                            group?.fallbackLabelText,
                            group?.optional == true
                        )
                        binding.cellNoEdit.setHint(group?.input?.placeholder)
                    }
                    FieldLabel.WORK_NUM_AND_EXT -> {
                        val workPhoneTextView = binding.workPhoneNumberLabel
                        UpdateContactInformationFragment.setFieldLabel(
                            fragment,
                            workPhoneTextView,
                            group?.fallbackLabelText,
                            group?.optional == true
                        )
                        val workNoEdit = binding.workNo
                        workNoEdit.setHint(group?.input?.placeholder)
                        // The extension field's hint is the literal text Extension, not taken from
                        // the group.
                        binding.workNoExtension.setHint("Extension")
                    }
                    FieldLabel.HOME_PHONE_NO -> {
                        val homePhoneTextView = binding.homePhoneNumberLabel
                        UpdateContactInformationFragment.setFieldLabel(
                            fragment,
                            homePhoneTextView,
                            group?.fallbackLabelText,
                            group?.optional == true
                        )
                        binding.homeNoEdit.setHint(group?.input?.placeholder)
                    }
                    else -> {}
                }
                return Unit
            }
            // Case 14 shows the validation result for one phone field. The label picks the
            // extension, number and error views, and any other label returns without change. A
            // null label fails the non-null cast.
            14 -> {
                val binding = value as FragmentUpdateContactInformationFragmentBinding
                val extensionView: RenlaVexTextView
                val numberView: View
                val errorTextView: RenlaVexTextView
                when (primary as FieldLabel) {
                    FieldLabel.CELL_PHONE_NO -> {
                        extensionView = binding.cellExtensionDropDown
                        numberView = binding.cellNoEdit
                        errorTextView = binding.phoneErrorAlert
                    }
                    FieldLabel.WORK_NUM_AND_EXT -> {
                        extensionView = binding.workCellExtensionDropDown
                        numberView = binding.workNo
                        errorTextView = binding.workPhoneErrorAlert
                    }
                    FieldLabel.HOME_PHONE_NO -> {
                        extensionView = binding.homeCellExtensionDropDown
                        numberView = binding.homeNoEdit
                        errorTextView = binding.homePhoneErrorAlert
                    }
                    else -> return Unit
                }
                val errorMessage = secondary as String?
                val isValid = errorMessage == ""
                val fragment = tertiary as UpdateContactInformationFragment
                // The save button is set on every call, so the field checked most recently decides
                // whether it is enabled.
                if (isValid) {
                    binding.saveNextBtn.setEnabled(true)
                    extensionView.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_field_valid))
                    numberView.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_field_valid))
                    errorTextView.setVisibility(8)
                } else {
                    binding.saveNextBtn.setEnabled(false)
                    val extensionText = extensionView.getText()
                    // The extension view is marked only while it has no text, whereas the number
                    // view is marked on every error.
                    if (extensionText.length == 0) {
                        extensionView.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_field_error))
                    }
                    numberView.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_field_error))
                    errorTextView.setText(errorMessage)
                    errorTextView.setVisibility(0)
                }
                return Unit
            }
            // Case 15 prepares one profile field from its metadata group. Every handled label
            // dereferences the group with !!, so a null group there throws NullPointerException,
            // while an unhandled or null label does nothing.
            15 -> {
                val binding = value as FragmentUpdateProfileInformationFragmentBinding
                val filter = AlphanumericInputFilter()
                val field = tertiary as CardProfileGroupField?
                var maxLength = 20
                val fragment = secondary as UpdateProfileInformationFragment
                when (primary as FieldLabel?) {
                    FieldLabel.FIRST_NAME -> {
                        val labelTextView = binding.firstName
                        UpdateProfileInformationFragment.setFieldLabel(
                            fragment,
                            labelTextView,
                            field!!.fallbackLabelText,
                            field.optional == true
                        )
                        val firstNameEdit = binding.firstNameEdit
                        val filters = firstNameEdit.getFilters()
                        val inputMax = field.input?.maxLength
                        if (inputMax != null) {
                            maxLength = inputMax
                        }
                        // The length filter is added first, then the filters are read again so the
                        // alphanumeric filter is appended after it. Both sit alongside any filters
                        // the field already had.
                        firstNameEdit.setFilters(filters + InputFilter.LengthFilter(maxLength))
                        binding.firstNameEdit.setFilters(binding.firstNameEdit.getFilters() + filter)
                        binding.firstNameEdit.setHint(field.input?.placeholder)
                    }
                    FieldLabel.LAST_NAME -> {
                        val labelTextView = binding.lastName
                        UpdateProfileInformationFragment.setFieldLabel(
                            fragment,
                            labelTextView,
                            field!!.fallbackLabelText,
                            field.optional == true
                        )
                        val lastNameEdit = binding.lastNameEdit
                        val filters = lastNameEdit.getFilters()
                        val inputMax = field.input?.maxLength
                        if (inputMax != null) {
                            maxLength = inputMax
                        }
                        lastNameEdit.setFilters(filters + InputFilter.LengthFilter(maxLength))
                        binding.lastNameEdit.setFilters(binding.lastNameEdit.getFilters() + filter)
                        binding.lastNameEdit.setHint(field.input?.placeholder)
                    }
                    FieldLabel.BIRTH_DATE -> {
                        val labelTextView = binding.birthDateLabel
                        UpdateProfileInformationFragment.setFieldLabel(
                            fragment,
                            labelTextView,
                            field!!.fallbackLabelText,
                            field.optional == true
                        )
                        // The birth date is display only. Its hint falls back to the label text,
                        // and the field is disabled, not focusable and not clickable.
                        binding.birthDateEdit.setHint(field.input?.placeholder ?: field.fallbackLabelText)
                        binding.birthDateEdit.setEnabled(false)
                        binding.birthDateEdit.setFocusable(false)
                        binding.birthDateEdit.setClickable(false)
                    }
                    // Tax ID also records the group's name under TAX_ID_LABEL in the view model's
                    // labelNames map before its label is set.
                    FieldLabel.TAX_ID_LABEL -> {
                        (fragment.viewModel as UpdateProfileInformationViewModel).labelNames
                            .put("TAX_ID_LABEL", field!!.name)
                        val labelTextView = binding.ssnLastFourLabel
                        UpdateProfileInformationFragment.setFieldLabel(
                            fragment,
                            labelTextView,
                            field.fallbackLabelText,
                            field.optional == true
                        )
                        val options = field.input?.options
                        // The visibility set here depends on whether the group input has a
                        // non-empty option list. It is read back at once to decide whether the
                        // options get loaded.
                        binding.tvSelectSsnTaxid.setVisibility(
                            if (options != null && !options.isEmpty()) 0 else 8
                        )
                        if (binding.tvSelectSsnTaxid.getVisibility() == 0) {
                            val viewModel = fragment.viewModel as UpdateProfileInformationViewModel
                            // The options are not read from field but looked up again in the
                            // session's profile metadata. The lookup takes the first group
                            // labelled PERSONAL_INFO, then its first non-null field labelled
                            // TAX_ID_LABEL. A missing group or field loads nothing.
                            val fields = viewModel.sessionContext
                                .cardProfileMetadata
                                ?.groups
                                ?.firstOrNull { it?.labelName == "PERSONAL_INFO" }
                                ?.fields
                            val taxIdField = (fields ?: emptyList())
                                .asSequence()
                                .filterNotNull()
                                .firstOrNull { it.labelName == "TAX_ID_LABEL" }
                            // Each option adds its description to taxIdOptions and maps that
                            // description to its value in taxIdOptionValues. Two options with the
                            // same description keep the later value in the map.
                            taxIdField?.input?.options?.forEach { option ->
                                viewModel.taxIdOptions.add(option?.desc.toString())
                                viewModel.taxIdOptionValues.put(option?.desc.toString(), option?.value.toString())
                            }
                        }
                        val ssnTaxIdEdit = binding.ssnTaxIDEdit
                        val filters = ssnTaxIdEdit.getFilters()
                        // The tax ID limit defaults to 9 when the input gives none. It does not
                        // use the shared default of 20 and gets no alphanumeric filter.
                        val taxIdMaxLength = field.input?.maxLength ?: 9
                        ssnTaxIdEdit.setFilters(filters + InputFilter.LengthFilter(taxIdMaxLength))
                        binding.ssnTaxIDEdit.setHint(field.input?.placeholder ?: field.fallbackLabelText)
                    }
                    FieldLabel.EMPLOYEE_ID -> {
                        val labelTextView = binding.employeeIdLabel
                        UpdateProfileInformationFragment.setFieldLabel(
                            fragment,
                            labelTextView,
                            field!!.fallbackLabelText,
                            field.optional == true
                        )
                        val employeeIdEdit = binding.employeeIdEdit
                        val filters = employeeIdEdit.getFilters()
                        val inputMax = field.input?.maxLength
                        if (inputMax != null) {
                            maxLength = inputMax
                        }
                        employeeIdEdit.setFilters(filters + InputFilter.LengthFilter(maxLength))
                        binding.employeeIdEdit.setHint(field.input?.placeholder ?: field.fallbackLabelText)
                    }
                    // Department, department manager and user role receive only their label; their
                    // input views are not touched here.
                    FieldLabel.DEPARTMENT -> {
                        val labelTextView = binding.departmentLabel
                        UpdateProfileInformationFragment.setFieldLabel(
                            fragment,
                            labelTextView,
                            field!!.fallbackLabelText,
                            field.optional == true
                        )
                    }
                    FieldLabel.DEPARTMENT_MANAGER -> {
                        val labelTextView = binding.departmentManagerLabel
                        UpdateProfileInformationFragment.setFieldLabel(
                            fragment,
                            labelTextView,
                            field!!.fallbackLabelText,
                            field.optional == true
                        )
                    }
                    FieldLabel.USER_ROLE -> {
                        val labelTextView = binding.userRoleLabel
                        UpdateProfileInformationFragment.setFieldLabel(
                            fragment,
                            labelTextView,
                            field!!.fallbackLabelText,
                            field.optional == true
                        )
                    }
                    else -> {}
                }
                return Unit
            }
            // Case 17 fills the cardholder step of the virtual card flow. It sets a back button
            // with the cardholder header listener, a divider, an expanded body and a title that is
            // not centered.
            17 -> {
                val controller = (value as Pair<*, *>).second as BottomSheetController
                val header = controller.state
                header.sheetState = SheetCornerButton.Back
                header.stateListener = CardFlowCallbacks.CARDHOLDER_HEADER
                header.showDivider = true
                val content = controller.dataRequest
                content.config.setExpanded(true)
                val title = controller.options
                title.isCentered = false
                val activity = primary as FragmentActivity?
                title.key = String.format(activity?.getString(R.string.virtual_card_created).toString(), "")
                val fragment = secondary as UserSelectionFragment
                // The fragment is set as the sheet body first. Its selection callback is then
                // built from the view model with case 1.
                SheetContentBuilder.setFragmentContent(content, fragment)
                val viewModel = tertiary as CreateVirtualCardViewModel
                fragment.onSelected = CardFlowSelection(viewModel, 1)
                return Unit
            }
            // Case 18 is the funding account step, built like case 17. It differs in using the
            // account header listener, the virtual_card_review string as the title without
            // formatting, and an account callback built with case 2.
            18 -> {
                val controller = (value as Pair<*, *>).second as BottomSheetController
                val header = controller.state
                header.sheetState = SheetCornerButton.Back
                header.stateListener = CardFlowCallbacks.ACCOUNT_HEADER
                header.showDivider = true
                val content = controller.dataRequest
                content.config.setExpanded(true)
                val title = controller.options
                title.isCentered = false
                val activity = primary as FragmentActivity?
                title.key = activity?.getString(R.string.virtual_card_review).toString()
                val fragment = secondary as FundingAccountsFragment
                SheetContentBuilder.setFragmentContent(content, fragment)
                val viewModel = tertiary as CreateVirtualCardViewModel
                fragment.onAccountSelected = CardFlowSelection(viewModel, 2)
                return Unit
            }
            // Case 19 fills the fraud alert detail view. primary holds the alert details,
            // secondary the fragment and tertiary the optional argument for the response message.
            19 -> {
                val binding = value as FragmentFraudAlertDetailBinding
                binding.contentGroup.setVisibility(View.VISIBLE)
                val details = primary as FraudAlertDetails
                binding.cardNumber.setText(
                    StringUtils.withPrefix(details.cardLastFour, "XXXX-XXXX-XXXX-")
                )
                val fragment = secondary as FraudAlertDetailFragment
                binding.purchaseAmount.setText(
                    fragment.getUiUtils().formatAmount(details.purchaseAmount)
                )
                // The purchase date is turned into a Date as milliseconds since the epoch. A null
                // date sets the text to null.
                val purchaseDate = details.purchaseDate
                binding.purchaseDate.setText(
                    if (purchaseDate != null) {
                        AppHelpers.formatDate(
                            Date(purchaseDate.toLong()),
                            fragment.requireContext().getString(R.string.date_format_purchase),
                            null
                        )
                    } else {
                        null
                    }
                )
                binding.merchantName.setText(details.merchantName?.trim()?.toString())
                binding.cardholderName.setText(details.userName)
                val responseDtm = details.responseDtm
                if (responseDtm != null) {
                    AppHelpers.formatDate(
                        Date(responseDtm.toLong()),
                        fragment.requireContext().getString(R.string.date_format_response),
                        null
                    )
                }
                details.cardLastFour
                val responseReason = details.response
                // The respond buttons are visible only while the alert's response is null or
                // empty; any recorded response hides them.
                binding.respondButtons.setVisibility(
                    if (responseReason == null || responseReason.length == 0) View.VISIBLE else View.GONE
                )
                // The processor response is upper-cased with Locale.ROOT before matching, so
                // letter case does not matter. A null or unmatched value leaves the message text
                // as it was, and a null argument becomes an empty string.
                val messageArgument = tertiary as String?
                when (details.processorResponse?.uppercase(Locale.ROOT)) {
                    "VALID_KEYWORD_RESPONSE" -> {
                        binding.responseMessage.setText(
                            StringUtils.toSentenceCase(
                                StringUtils.getLocalizedString(
                                    fragment.requireContext(),
                                    R.string.fraud_alert_answered_valid,
                                    messageArgument ?: ""
                                )
                            )
                        )
                    }
                    "FRAUD_KEYWORD_RESPONSE" -> {
                        binding.responseMessage.setText(
                            StringUtils.toSentenceCase(
                                StringUtils.getLocalizedString(
                                    fragment.requireContext(),
                                    R.string.fraud_alert_answered_fraud,
                                    messageArgument ?: ""
                                )
                            )
                        )
                    }
                    "RESPONSE_EXPIRED" -> {
                        binding.responseMessage.setText(
                            StringUtils.toSentenceCase(
                                StringUtils.getLocalizedString(
                                    fragment.requireContext(),
                                    R.string.fraud_alert_expired,
                                    messageArgument ?: ""
                                )
                            )
                        )
                    }
                }
                return Unit
            }
            // Case 20 sends the decision from the notification sheet. primary is the details
            // activity, secondary the fragment holding the note and tertiary the status text.
            20 -> {
                value as ContentBottomSheet
                val activity = primary as NotificationDetailsActivity
                val entityCategory = activity.notification?.args?.entityCategory
                // A notification whose entity category equals the USER_PROFILE rule type goes to
                // the directory path. Every other category, null included, goes to the change
                // request path.
                val isUserProfile = entityCategory == RuleType.USER_PROFILE.toString()
                val fragment = secondary as ProcessRequestFragment
                val status = tertiary as String
                if (isUserProfile) {
                    val viewModel = activity.viewModel
                    val safeId = activity.notification?.entity ?: ""
                    val note = fragment.getNoteText()
                    BindingViewModel.trace("NotifDetailsVM.updateNotificationStatus")
                    // The URL is the base URL, the fixed path and the entity id. The id is empty
                    // when the notification or its entity is missing.
                    val apiUrl = viewModel.apiUrls.baseUrl() + "/directory/rtc/" + safeId
                    val body = JSONObject()
                    body.put("status", status)
                    // On this path the note is sent as message only when non-empty. The change
                    // request path below puts it in even when empty.
                    if (note.length > 0) {
                        body.put("message", note)
                    }
                    val successHandler = ResponseObserver(viewModel, 1)
                    val errorHandler = RequestObserver(viewModel, 0)
                    val apiService = viewModel.requestManager
                    RequestManager.enqueue(
                        apiService.requestQueue,
                        JsonRequest2(7, apiUrl, body, successHandler, errorHandler)
                    )
                } else {
                    val viewModel = activity.viewModel
                    val notificationId = activity.notification?.id ?: ""
                    val entityId = activity.notification?.entity ?: ""
                    val note = fragment.getNoteText()
                    activity.notification?.args?.entityCategory
                    BindingViewModel.trace("NotifDetailsVM.changeRequestStatus")
                    val requestBody = JSONObject()
                    // An id that parses as an Int is sent as a number, and anything else is sent
                    // as its original text. For example, "42" is sent as 42, while an empty id is
                    // sent as an empty string.
                    requestBody.put("notificationId", notificationId.toIntOrNull() ?: notificationId)
                    val changeRequest = JSONObject()
                    changeRequest.put("id", entityId)
                    changeRequest.put("message", note)
                    changeRequest.put("status", status)
                    requestBody.put("changeRequest", changeRequest)
                    // Client and user ids default to empty strings before the change request URL
                    // is built.
                    val clientId = viewModel.currentClientInfo.clientId ?: ""
                    val userId = viewModel.sessionContext.currentSelectedUserRoleMapping.userId ?: ""
                    val requestUrl = viewModel.apiUrls.changeRequestUrl(clientId, userId)
                    // The handlers here use cases 3 and 7, while the user profile path uses 1 and
                    // 0.
                    val successHandler = ResponseObserver(viewModel, 3)
                    val errorHandler = RequestObserver(viewModel, 7)
                    val apiService = viewModel.requestManager
                    RequestManager.enqueue(
                        apiService.requestQueue,
                        JsonRequest2(2, requestUrl, requestBody, successHandler, errorHandler)
                    )
                }
                return Unit
            }
            // Case 22 lists requested changes. primary is the item list, secondary the
            // RecyclerView and tertiary the fragment given to the row binder.
            22 -> {
                value as FragmentVirtualCardNotificationBinding
                val adapter = com.github.nitrico.lastadapter.LastAdapter(primary as ArrayList<*>, 3)
                val binder = CardReviewBinder(tertiary as DashboardCallbackBase, 1)
                val listItemType = com.github.nitrico.lastadapter.ItemType(R.layout.row_requested_current_changes, null)
                // The binder configures the item type before it is mapped to RequestedChangeData,
                // so those rows use the configured type with the requested changes layout.
                binder.invoke(listItemType)
                adapter.map(RequestedChangeData::class.java, listItemType)
                    .into(secondary as RecyclerView)
                return Unit
            }
            // Case 23 switches the sheet body to content mode and inflates the calendar dialog
            // layout. Its callback holds the sheet and both callbacks from the shorthand
            // constructor.
            23 -> {
                val content = value as SheetContentBuilder
                content.config.mode = ContentMode.Content
                content.setResourceContent(
                    R.layout.dialog_calendar,
                    null,
                    ContentSheetCallback(
                        primary as ContentBottomSheet,
                        secondary as Function1<*, *>,
                        tertiary as Function1<*, *>
                    )
                )
                return Unit
            }
            // Case 24 builds the dispute sheet. It sets a cancel button, a cancelable body, a new
            // request fragment flagged as a dispute and given the activity's dispute reasons, two
            // footer actions and the title.
            24 -> {
                val controller = (value as Pair<*, *>).second as BottomSheetController
                val header = controller.state
                header.sheetState = SheetCornerButton.Cancel
                controller.setOnDismissAction(ReviewActions.DISMISS_SHEET)
                controller.dataRequest.config.isCancelable = true
                val disputeFragment = ProcessRequestFragment()
                val arguments = Bundle()
                arguments.putBoolean("is_dispute_transaction", true)
                val activity = primary as ReviewTransactionsActivity
                arguments.putSerializable("dispute_reason_list", activity.disputeReasons)
                disputeFragment.arguments = arguments
                controller.attachToFragment(disputeFragment)
                val footer = controller.eventHandler
                // The handler with case 0 is added before the file action, so it is the first
                // footer action.
                footer.addAction(ReviewTransactionsHandler(activity, 0))
                // The same Ref goes to the file action and the reason listener, so a reason the
                // listener stores lands in the Ref the file action holds.
                val selectedReason = secondary as Ref.ObjectRef<Any?>
                footer.addAction(
                    DisputeFileAction(
                        activity,
                        selectedReason,
                        disputeFragment,
                        tertiary as Transaction
                    )
                )
                disputeFragment.reasonSelectedCallback = ReviewListener(selectedReason, activity)
                ReviewTransactionsHandler(activity, 1).invoke(controller.options)
                return Unit
            }
            // Case 25 shows the notification request prompt full screen and expanded. Its callback
            // is built from the URLs, the callback, the sheet and case 4.
            25 -> {
                val content = value as SheetContentBuilder
                val config = content.config
                config.setExpanded(true)
                config.mode = ContentMode.FullScreen
                content.setResourceContent(
                    R.layout.notification_request_prompt,
                    null,
                    ContentSheetCallback(
                        primary as ApiUrls,
                        secondary as Function1<*, *>,
                        tertiary as ContentBottomSheet,
                        4
                    )
                )
                return Unit
            }
            // Case 26 writes primary into a preferences editor under the key in tertiary. The put
            // method is chosen by the class of secondary, which must be non-null, and the value is
            // always converted from primary's string form.
            26 -> {
                val editor = value as SharedPreferences.Editor
                val valueString = primary.toString()
                val valueClass = secondary!!::class
                val key = tertiary as String?
                if (valueClass == String::class) {
                    editor.putString(key, primary.toString())
                } else if (valueClass == Boolean::class) {
                    // Only the exact texts true and false are stored. For example, True or yes
                    // writes nothing.
                    val boolValue = when (valueString) {
                        "true" -> true
                        "false" -> false
                        else -> null
                    }
                    boolValue?.let { editor.putBoolean(key, it) }
                } else if (valueClass == java.lang.Integer::class || valueClass == Int::class) {
                    // Numbers are parsed from the text and skipped when parsing fails. For
                    // example, 12 with an Int type stores 12, while 12.5 with an Int type stores
                    // nothing. Other types write nothing, and nothing here commits the editor.
                    valueString.toIntOrNull()
                        ?.let { editor.putInt(key, it) }
                } else if (valueClass == Long::class) {
                    valueString.toLongOrNull()
                        ?.let { editor.putLong(key, it) }
                } else if (valueClass == Float::class) {
                    valueString.toFloatOrNull()
                        ?.let { editor.putFloat(key, it) }
                }
                return Unit
            }
            // Case 27 runs when the request sheet is confirmed. Approve always submits the note;
            // any other action submits it only when shouldShowExpenseHint returns false.
            27 -> {
                value as ContentBottomSheet
                val action = primary as String
                val onSubmit = secondary as Function1<Any?, Any?>
                val requestFragment = tertiary as ProcessRequestFragment
                if (action == "Approve") {
                    onSubmit.invoke(requestFragment.getNoteText())
                } else if (!requestFragment.shouldShowExpenseHint()) {
                    onSubmit.invoke(requestFragment.getNoteText())
                }
                return Unit
            }
            // Case 28 fills the submit menu item. It is made visible, given a fixed id, marked as
            // a primary and not negative action, and given a no-op long click.
            28 -> {
                val builder = value as ContentItem
                builder.isVisible = true
                builder.id = "submit_for_approval"
                val status = primary as String?
                val context: Context = secondary as DashboardActivity_New
                // Rejected and Declined switch the title to the resubmit text. Any other status,
                // null included, keeps the submit text, and the comparison is case-sensitive.
                builder.title = if (status != "Rejected" && status != "Declined") {
                    context.getString(R.string.submit_for_approval)
                } else {
                    context.getString(R.string.resubmit_for_approval)
                }
                builder.iconRes = 2132017152
                builder.extras = mapOf(
                    "isPrimaryAction" to true,
                    "isNegativeAction" to false
                )
                builder.onLongClick = DashboardActions.NO_OP
                // The click callback receives the activity as context, case 12 and the text in
                // tertiary.
                builder.onClick = DashboardDialogCallback(context, 12, tertiary as String?)
                return Unit
            }
            else -> {
                // The default branch handles every other index with a home screen binding.
                // secondary is the home fragment and tertiary a pair of start and end times.
                val binding = value as FragmentHomeNewCollapsingBinding
                val dateRange = binding.dateRange
                // The text from primary is replaced later in this same call by the formatted
                // range.
                dateRange.setText(primary as String?)
                val context = dateRange.getContext()
                val range = tertiary as Pair<*, *>
                // Both ends are formatted in UTC and joined as "start - end". The end time may be
                // null and is passed on as it is.
                val startText = app.util.DateViewHelpers.formatDate(context, range.first as Long?, "UTC")
                val endText = app.util.DateViewHelpers.formatDate(dateRange.getContext(), range.second as Long?, "UTC")
                dateRange.setVisibility(0)
                dateRange.setText(String.format("%s - %s", startText, endText))
                val homeFragment = secondary as HomeFragment_New
                val listener = homeFragment.transactionTabFragment
                // Without the transactions tab, only the view is updated.
                if (listener != null) {
                    // The tab receives the home fragment's controller and the text just set on the
                    // view, so the range it applies matches the label shown.
                    listener.applyDateRange(homeFragment.homeController as app.text.MutablePair<String, Pair<Long, Long?>>, dateRange.getText().toString())
                }
                return Unit
            }
        }
    }
}
