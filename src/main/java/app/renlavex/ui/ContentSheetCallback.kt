/*
 * Adapts many different two-argument callbacks behind one Function2 class. The kind chosen at
 * construction picks which branch invoke runs, and target, extra and extra2 carry that branch's
 * captured objects, cast to the expected types on each call. Most branches receive a bottom sheet
 * and its view binding as p1 and p2, and wire listeners, adapters and text into that binding.
 * Others react to two boolean flags or a ResponseResults status, and every kind outside 0 to 7
 * renders a receipt image. invoke returns Unit, so callers get nothing back beyond the side
 * effects.
 */
package app.renlavex.ui

import android.graphics.Bitmap
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity
import app.renlavex.ui.CapturePhotoAction as TempLimitTextWatcher
import app.cards.ui.MultiActionClickListener
import app.creditlimit.update.DispatchingTextWatcher
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.DispatchLambda
import app.dashboard.handlers.ClickDispatcher2
import app.expense.GlideBitmapLogger
import app.expense.ExpenseLibraryFragment
import app.expense.PreviewSize
import app.phone.PolicyFeature
import app.segment.ui.SegmentItemListener
import app.segment.ui.SegmentScrollListener
import app.segment.ui.SegmentTextWatcher
import app.ui.actions.CallbackLambda
import app.bravavia.CategoryGroupBinder
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Fields
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.DialogCalendarBinding
import com.evravex.renlavex.databinding.LayoutCategoryCreateBinding
import com.evravex.renlavex.databinding.LayoutSingleCustomSegmentDropdownItemsBinding
import com.evravex.renlavex.databinding.NotificationRequestPromptBinding
import com.evravex.renlavex.databinding.ReceiptImageLayoutBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ContentItem
import app.bottomsheet.SheetClickListener
import app.dashboard.adapters.DropdownAdapter
import app.text.ScrollDisallowListener
import java.util.ArrayList
import java.util.LinkedHashMap

class ContentSheetCallback(
    val target: Any?,
    val extra: Any?,
    val extra2: Any?,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the calendar-sheet callback (kind 3): configure is run on the date selector, and
     * onDateSelected is handed to the save and done buttons.
     */
    constructor(sheet: ContentBottomSheet, configure: Function1<*, *>, onDateSelected: Function1<*, *>) :
        this(sheet, configure, onDateSelected, 3)

    /**
     * The meaning of p1 and p2 depends entirely on kind; a wrong pairing of kind and arguments
     * fails with a ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val results = p2 as ResponseResults
                // Only an OK result acts. The pending load job is cancelled before the two
                // captured actions run, and any other result leaves the view untouched.
                if (results == ResponseResults.OK) {
                    (target as AddReceiptView).loadJob?.cancel(null)
                    (extra as TempLimitTextWatcher).invoke()
                    (extra2 as TempLimitTextWatcher).invoke()
                }
            }
            1 -> {
                val owner = p1 as ContentBottomSheet
                val binding = p2 as LayoutSingleCustomSegmentDropdownItemsBinding
                val down = target as SingleCustomSegmentDropDown
                val list = down.options
                val sheet = extra as ContentBottomSheet
                // The dropdown adapter is built before the listeners, because the scroll, text and
                // spinner listeners below all receive the same dropdown and binding and work
                // against its options.
                val onItemClick = CallbackLambda(down, 5, sheet)
                down.itemsAdapter = DropdownAdapter(list, onItemClick)
                val adapter = down.itemsAdapter
                binding.rvItems.setAdapter(adapter)
                val segments = extra2 as CustomSegments
                val scrollListener = SegmentScrollListener(down, segments, binding)
                // The scroll listener goes on the outer sheet captured in extra, not on the owner
                // passed as p1.
                sheet.binding.scrollContent.setOnScrollChangeListener(scrollListener)
                val etFilterType = binding.etFilterType
                etFilterType.addTextChangedListener(SegmentTextWatcher(sheet, down, segments, binding))
                val spFilterType = binding.spFilterType
                val context = owner.requireContext()
                val filterTypes = down.filterTypes
                // The spinner offers the dropdown's code types as plain strings, using the stock
                // platform dropdown item layout.
                spFilterType.setAdapter(ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, filterTypes))
                spFilterType.setOnItemSelectedListener(SegmentItemListener(sheet, down, segments, binding))
            }
            2 -> {
                val list = p1 as List<*>
                val fields = p2 as Fields
                val sheetRef = target as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val model = extra2 as CreateVirtualCardViewModel
                val content = DispatchLambda(model, fields, list, sheetRef, 5)
                // The new sheet is stored in the shared ObjectRef before it is shown, because the
                // content lambda was built with that same reference and reads the sheet from it
                // when it runs.
                val sheet = ContentBottomSheet(1, content)
                sheetRef.element = sheet
                // With no activity the sheet is still created and stored in the reference, but it
                // is never shown.
                val activity = extra as FragmentActivity?
                if (activity != null) {
                    sheet.showFromFragmentActivity(activity, null)
                }
            }
            3 -> {
                val sheet = p1 as ContentBottomSheet
                val binding = p2 as DialogCalendarBinding
                val dateSelector = binding.dateSelector
                val sheet1 = target as ContentBottomSheet
                val view = sheet1.view
                if (view != null) {
                    val viewTreeObserver = view.viewTreeObserver
                    // A listener is added to the sheet view's scroll events, together with the
                    // date selector. If the view is not created yet, nothing is registered.
                    viewTreeObserver?.addOnScrollChangedListener(ScrollDisallowListener(dateSelector, 0))
                }
                (extra as Function1<Any?, Any?>).invoke(dateSelector)
                val onDateSelected = extra2 as Function1<Any?, Any?>
                // The save button and the done text share one listener instance, so both finish
                // the selection the same way.
                val doneListener = MultiActionClickListener(onDateSelected, dateSelector, sheet1, 5)
                binding.btnSave.setOnClickListener(doneListener)
                binding.tvDone.setOnClickListener(doneListener)
                binding.navCross.setOnClickListener(SheetClickListener(sheet1, 1))
            }
            4 -> {
                val formatArgs = arrayOfNulls<Any>(1)
                val sheetFragment = p1 as ContentBottomSheet
                val binding = p2 as NotificationRequestPromptBinding
                val logotop = binding.logotop
                app.util.DateViewHelpers.loadLogo(logotop, (target as ApiUrls).issuerLogoUrl())
                val promptDialog = binding.promptDialog
                // The app name becomes the only format argument of the prompt message.
                formatArgs[0] = sheetFragment.getString(R.string.app_name)
                promptDialog.setText(sheetFragment.getString(R.string.notification_request_prompt_message, *formatArgs))
                val btnNotNow = binding.btnNotNow
                val onChoice = extra as (Boolean) -> Unit
                val sheet = extra2 as ContentBottomSheet
                // Both buttons get the same choice callback and sheet, passed in opposite argument
                // order.
                btnNotNow.setOnClickListener(app.phone.SheetClickListener(onChoice, sheet))
                binding.btnEnable.setOnClickListener(app.phone.SheetClickListener(sheet, onChoice))
            }
            5 -> {
                val booleanValue = p1 as Boolean
                val booleanValue2 = p2 as Boolean
                val hfn = extra as HomeFragment_New
                // The second flag picks the label: true shows the OK text, false shows the
                // create-report text.
                val string = if (booleanValue2) hfn.getString(R.string.ok) else hfn.getString(R.string.create_report)
                val item = target as ContentItem
                item.title = string
                val sheet = hfn.contentBottomSheet
                // The actions are rebuilt on every call, but the sheet is redrawn only when the
                // first flag is true. If the fragment has no sheet, both steps are skipped.
                sheet?.populateActions(extra2 as BottomSheetController)
                if (booleanValue) {
                    val bottomSheet = hfn.contentBottomSheet
                    bottomSheet?.refreshSheet()
                }
            }
            6 -> {
                val booleanValue = p1 as Boolean
                val booleanValue2 = p2 as Boolean
                val fragment = extra as PA_DH_DashboardFragment
                // Same logic as kind 5, for the other dashboard fragment.
                val string = if (booleanValue2) fragment.getString(R.string.ok) else fragment.getString(R.string.create_report)
                val item = target as ContentItem
                item.title = string
                val sheet = fragment.contentBottomSheet
                sheet?.populateActions(extra2 as BottomSheetController)
                if (booleanValue) {
                    val bottomSheet = fragment.contentBottomSheet
                    bottomSheet?.refreshSheet()
                }
            }
            7 -> {
                val sheet = p1 as ContentBottomSheet
                val binding = p2 as LayoutCategoryCreateBinding
                val fragment = target as CategoryGroupsFragment
                // The merchant-category section is hidden (GONE) when the session policy does not
                // allow advanced merchant category settings.
                if (!fragment.getSessionContext().checkFunctionAvailabilityByPolicy(PolicyFeature.ADVANCED_MERCHANT_CATEGORY_SETTINGS)) {
                    binding.llMerchantCategory.setVisibility(8)
                }
                // While loadingState is true the comment box is hidden and gets no text watcher.
                // When it is false or null, the watcher is attached.
                if ((fragment.getViewModel() as CategoryGroupsViewModel).loadingState.value == true) {
                    binding.llCommentContainer.setVisibility(8)
                } else {
                    val editAddComments = binding.editAddComments
                    editAddComments.addTextChangedListener(DispatchingTextWatcher(12, fragment))
                }
                val addMerchantCategory = binding.addMerchantCategory
                val sheet1 = extra as ContentBottomSheet
                // extra serves as the sheet for this click handler and again as sheet2 for the
                // binder below.
                addMerchantCategory.setOnClickListener(ClickDispatcher2(fragment, 6, sheet1))
                // Without rule definitions no adapter is created, and the category list stays
                // empty.
                val value = (fragment.getViewModel() as CategoryGroupsViewModel).ruleDefinitions.value as ArrayList<*>?
                if (value != null) {
                    val integer = 3
                    val adapter = LastAdapter(value, integer)
                    fragment.merchantAdapter = adapter
                    val map = extra2 as LinkedHashMap<*, *>
                    val sheet2 = extra as ContentBottomSheet
                    val binderSetup = CategoryGroupBinder(fragment, sheet, sheet2, value, map, 1)
                    // The binder setup is applied to this item type before it is mapped, so the
                    // rule rows use layout_category_item_create with the fragment, sheets, list
                    // and map set up by the binder.
                    val binder = ItemType(R.layout.layout_category_item_create, null)
                    binderSetup.invoke(binder)
                    val mapped = adapter.map(RuleDefinitionList::class.java, binder)
                    // The adapter is attached to the category list only when map returns a result.
                    if (mapped != null) {
                        val categoryData = binding.categoryData
                        mapped.into(categoryData)
                    }
                }
            }
            else -> {
                val results = p1 as ResponseResults
                val size = p2 as PreviewSize
                val full = PreviewSize.Full
                val binding = target as ReceiptImageLayoutBinding
                // The full size always redraws. Any other size redraws only while the image is
                // still GONE. For example, a thumbnail call after the image is already visible
                // does nothing.
                if (size != full && binding.receiptImage.getVisibility() == 8 || size == full) {
                    val state = results.ordinal
                    var path: String? = null
                    val host = extra2 as ExpenseLibraryFragment
                    when (state) {
                        // Ordinal 0 shows the image and remove button, hides the progress bar, and
                        // loads the receipt.
                        0 -> {
                            binding.receiptImage.setVisibility(0)
                            binding.progressBar.setVisibility(8)
                            binding.receiptRemove.setVisibility(0)
                            val receipt = extra as ReceiptRecord
                            val uri = receipt.imageUri
                            if (uri != null) {
                                path = uri.path
                            }
                            // The receipt is saved only when its URI has a non-empty path; a null
                            // URI or an empty path skips the save.
                            if (path != null && path.length != 0) {
                                host.databaseService.saveReceipt(receipt)
                            }
                            (host.viewModelLazy.value as com.bumptech.glide.RequestManager).load(receipt.imageUri).listener(GlideBitmapLogger())
                                .into(binding.receiptImage)
                            // When the result also carries a Bitmap, a second load into the same
                            // ImageView replaces the URI request, so the bitmap is what ends up
                            // shown.
                            if (results.response is Bitmap) {
                                val value = host.viewModelLazy.value as com.bumptech.glide.RequestManager
                                val response = results.response
                                value.load(response as Bitmap).listener(GlideBitmapLogger()).into(binding.receiptImage)
                            }
                        }
                        // Ordinal 3 shows the placeholder drawable. Any other ordinal changes
                        // nothing.
                        3 -> {
                            (host.viewModelLazy.value as com.bumptech.glide.RequestManager)
                                .load(host.resources.getDrawable(R.drawable.ic_receipt_placeholder, null)).into(binding.receiptImage)
                        }
                    }
                }
            }
        }
        return Unit
    }
}

/** The dropdown's option adapter and code types under the names this sheet reads them by. */
private var SingleCustomSegmentDropDown.itemsAdapter: DropdownAdapter?
    get() = adapter
    set(value) { adapter = value }
/**
 * Exposes the dropdown's code types under the name the spinner setup reads.
 */
private val SingleCustomSegmentDropDown.filterTypes get() = codeTypes
