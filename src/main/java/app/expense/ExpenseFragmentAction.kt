/*
 * Runs the add-expense screen's callbacks from one function object whose integer kind picks the
 * job. The jobs are wiring listeners and LiveData observers onto the form binding, uploading or
 * attaching receipts, filling the form from a loaded expense, building the save request and
 * setting button states. Kinds hand work to each other by creating new instances with other ids.
 * For example, observers set up by kind 5 call kinds 1, 3 and 4, and kind 4 passes kind 22 as the
 * upload callback. Kind 15 stores the loaded expense and then runs kind 16 to fill the views. All
 * shared state lives on the fragment, such as expense, ocrCurrency, isReceiptSubmitted and
 * creationTimeMillis.
 */
package app.expense

import parsing.AmountParser
import android.provider.MediaStore
import android.view.View
import android.widget.DatePicker
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import app.bottomsheet.BottomSheetController
import app.creditlimit.edit.VisibilitySetter
import app.dashboard.callbacks.UiUtils
import app.errors.RequestManager
import app.keys.AppUtils
import app.network2.JsonRequest2
import app.text.StringUtils
import app.ui.cardprofile.ExpenseActionLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.renlavex.ui.dashboard.management.expense.SecondDialogButtonBinder
import com.renlavex.ui.dashboard.management.expense.ThirdDialogButtonBinder
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Comments
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import com.evravex.renlavex.databinding.LayoutCommentsBinding
import app.executors.ComposeModifierMerger as DatePickerUtils
import kotlin.jvm.internal.Lambda
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/** Handles the add-expense screen's callbacks, selected by [actionId]. */
class ExpenseFragmentAction(
    private val fragment: AddExpenseFragment,
    private val actionId: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Casts the single argument to whatever the chosen kind expects, so each instance must only be
     * passed that type. Any id outside 0 to 22 falls into the final button-state branch.
     */
    override fun invoke(value: Any?) {
        // Each branch is one callback job. New instances built with other ids route further events
        // back into this same dispatch.
        when (actionId) {
            0 -> {
                val binding = value as FragmentAddExpensesBinding
                // The receipt view gets the fragment as lifecycle owner so it can run its
                // lifecycle-bound work before the click listeners below are attached.
                binding.receiptView.setLifecycleOwner(fragment)
                binding.primaryButton.setOnClickListener(
                    ExpenseSegmentClickListener(fragment, binding, 0)
                )
                // The ExpenseFragmentClickListener kinds 0 to 3 tell that listener which of the
                // four tapped views it serves.
                binding.oopInfo.layout.setOnClickListener(ExpenseFragmentClickListener(fragment, 0))
                binding.mileageInfo.container.setOnClickListener(ExpenseFragmentClickListener(fragment, 1))
                binding.totalValue.setOnClickListener(ExpenseFragmentClickListener(fragment, 2))
                binding.secondaryButton.setOnClickListener(ExpenseSegmentClickListener(binding, fragment))
                binding.taxLabel.setOnClickListener(ExpenseFragmentClickListener(fragment, 3))
            }
            1 -> {
                (value as Pair<*, *>)
                fragment.refreshUi()
            }
            2 -> {
                (value as FragmentAddExpensesBinding)
                fragment.refreshUi()
            }
            3 -> {
                (value as Boolean)
                val action = ExpenseFragmentAction(fragment, 2)
                fragment.withViewBinding(action)
            }
            4 -> {
                // A null record means no receipt content was loaded, so nothing changes.
                val result = value as ReceiptRecord? ?: return
                fragment.receiptAnalysis?.imageUri = result.imageUri
                val id = result.id
                // A record carrying an id is a receipt already stored on the server. It is
                // attached to the expense and sent for OCR instead of being uploaded again. Its id
                // is kept in ocrCurrency, which the save path later sends as receiptId.
                if (id != null) {
                    fragment.setReceiptUploading(false)
                    fragment.isReceiptSubmitted = true
                    fragment.ocrCurrency = id
                    fragment.expense?.receiptId = id
                    val helper = fragment.viewModel.expenseHelper
                    // Identifies the receipt by receipt id, selected client id, expense id and
                    // owning user. The user falls back to the logged-in user when the expense has
                    // no userId, and any missing id becomes an empty string.
                    helper.attachReceipt(
                        fragment.expense?.receiptId.orEmpty(),
                        fragment.sessionContext.currentSelectedClient.value
                            ?.client?.id.orEmpty(),
                        fragment.expense?.id.orEmpty(),
                        fragment.expense?.userId
                            ?: fragment.sessionContext.loggedInUser?.id.orEmpty()
                    )
                    // Returning here keeps the upload path below from also running for a receipt
                    // that already has an id.
                    fragment.viewModel.requestOcrAnalysis(id)
                    return
                }
                val uri = result.imageUri ?: return
                val userId = fragment.expense?.userId.orEmpty()
                // The name loses only its last extension, for example "scan.v2.jpg" becomes
                // "scan.v2". A name with no dot is kept whole because it is passed as the
                // fallback.
                val name = result.displayName.substringBeforeLast(".", result.displayName)
                val displayName = com.bumptech.glide.d.displayNameOf(fragment.requireContext(), uri)
                fragment.receiptUri = uri
                // The image is decoded through the content resolver from the stored receiptUri.
                // That field is assigned just above, so the bitmap matches the picked file.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    fragment.requireActivity().contentResolver, fragment.receiptUri
                )
                val binding = fragment.viewBinding as FragmentAddExpensesBinding
                // The progress indicator is shown before the upload starts. Kind 22 is handed over
                // as the result callback and binds the outcome through OcrResultBinder.
                binding.progressIndicator.visibility = View.VISIBLE
                val viewModel = fragment.viewModel
                viewModel.uploadReceipt(
                    userId, displayName, name, fragment.expense?.id, bitmap,
                    ExpenseFragmentAction(fragment, 22)
                )
            }
            5 -> {
                val binding = value as FragmentAddExpensesBinding
                // All three observers are tied to the view lifecycle owner, so they stop when the
                // view is destroyed. This matters because their callbacks touch the binding.
                binding.codingSegments.segmentSelection.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(2, ExpenseFragmentAction(fragment, 1))
                )
                binding.receiptView.fileNameError.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(2, ExpenseFragmentAction(fragment, 3))
                )
                binding.receiptView.loadedContent.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(2, ExpenseFragmentAction(fragment, 4))
                )
            }
            // Binds one comment row. LastAdapter calls this for each row once kind 7 sets it as
            // the item type's onBind.
            6 -> {
                val holder = value as Holder
                val binding = holder.binding as LayoutCommentsBinding
                val item = binding.item
                // Rows without an item, or a fragment that is no longer attached to a context, are
                // left unformatted.
                if (item != null && fragment.context != null) {
                    // The third argument is null here, while the form fields pass "UTC". The
                    // comment date is therefore formatted without that explicit zone.
                    binding.date.text = app.util.DateViewHelpers.formatDate(
                        fragment.context, item.commentDateTime, null
                    )
                    binding.divider.visibility = View.GONE
                }
            }
            7 -> {
                val binder = value as ItemType
                binder.onBind = ExpenseFragmentAction(fragment, 6)
            }
            8 -> {
                val comments = value as Comments
                val entries = comments.comments
                // A null or empty comment list leaves the form untouched. Only a non-empty list is
                // handed to ExpenseActionLambda kind 5 for binding.
                if (!entries.isNullOrEmpty()) {
                    val action = ExpenseActionLambda(comments, 5, fragment)
                    fragment.withViewBinding(action)
                }
            }
            9 -> {
                (value as ResponseResults)
                // Shows the add-new-category dialog with SecondDialogButtonBinder handling the
                // button. The ResponseResults value itself is not inspected.
                AppUtils.showCustomDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.add_new_category),
                    fragment.getString(R.string.dialog_add_new_category_msg),
                    fragment.getString(R.string.add),
                    null, null,
                    SecondDialogButtonBinder(fragment),
                    DialogHideAction.HIDE_VIEW_2,
                    null, null, 408
                )
            }
            10 -> {
                val code = value as String
                // Only the exact string "200" opens the dialog. Any other code, including a
                // numeric-looking one with spaces, does nothing.
                if (code == "200") {
                    AppUtils.showCustomDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.add_new_category),
                        fragment.getString(R.string.dialog_add_new_category_msg),
                        fragment.getString(R.string.add),
                        null, null,
                        ThirdDialogButtonBinder(fragment),
                        DialogHideAction.HIDE_VIEW_3,
                        null, null, 408
                    )
                }
            }
            11 -> {
                val binding = value as FragmentAddExpensesBinding
                // Labels the outgoing request before any field is read, so the save flow is marked
                // as started even for the update path.
                fragment.startingRequest("AddExpenseFrag.createUpdateExpense")
                val oop = binding.oopInfo
                val amount = AmountParser.parseAmount(oop.firstEdit.getLineEdit().text)
                val mileageAmount = AmountParser.parseAmountField(binding.taxValue.text)
                // The amount depends on type. For Mileage it comes from taxValue through
                // parseAmountField. For every other type it comes from the first out-of-pocket
                // field.
                val totalAmount = if (fragment.expenseType == "Mileage") mileageAmount else amount
                val tax = AmountParser.parseAmount(oop.thirdEdit.getLineEdit().text)
                // Mileage expenses always send the literal merchant "Mileage". Other types send
                // the second out-of-pocket field's text.
                val merchant = if (fragment.expenseType == "Mileage") {
                    "Mileage"
                } else {
                    "${oop.secondEdit.getLineEdit().text}"
                }
                val existingExpense = fragment.expense
                // With no loaded expense the form is posted as a new expense. Otherwise the view
                // model's updateExpense is called with the existing ids.
                if (existingExpense == null) {
                    val mileage = binding.mileageInfo
                    val viewModel = fragment.viewModel
                    // New expenses take their date from creationTimeMillis, which kind 20 sets
                    // when a date is picked. The date text field is not used here.
                    val transactionDate = fragment.creationTimeMillis
                    val categoryId = fragment.extraText.toString()
                    val startLocation = "${mileage.distanceHeader.getLineEdit().text}"
                    val endLocation = "${mileage.rateHeader.getLineEdit().text}"
                    val mileageText = "${mileage.mileageHeader.getLineEdit().text}"
                    val segments = binding.codingSegments.getCustomCoadingSegmentValues().toList()
                    val description = "${binding.inputField.text}"
                    val expenseType = fragment.expenseType
                    val isReceiptSubmitted = fragment.isReceiptSubmitted
                    // The receipt id comes from ocrCurrency, which kind 4 fills with the uploaded
                    // receipt's id.
                    val receiptId = fragment.ocrCurrency
                    // Mileage is parsed only for Mileage expenses with non-empty text, for example
                    // "12.5" gives 12.5. An empty field or any other type gives 0.0.
                    val mileageValue = if (expenseType == "Mileage" && mileageText.length != 0) {
                        mileageText.toDouble()
                    } else {
                        0.0
                    }
                    BindingViewModel.logRequest("AddExpenseVM.add")
                    val url = "${viewModel.apiConfig.baseUrl()}/expense-management"
                    val split = JSONObject()
                    val segmentArray = JSONArray()
                    val splits = JSONArray()
                    // Each coding segment pair is joined with "#", so the pair ("Dept", "Sales")
                    // is sent as "Dept#Sales".
                    for (segment in segments) {
                        segmentArray.put("${segment.first}#${segment.second}")
                    }
                    // The request holds exactly one split. It is marked Company_Pays, default and
                    // unflagged, and carries the whole amount and tax.
                    split.put("settlementType", "Company_Pays")
                    split.put("amount", totalAmount)
                    split.put("tax", tax)
                    // Start, end and mileage keys are added only for Mileage, so out-of-pocket
                    // splits omit them entirely.
                    if (expenseType == "Mileage") {
                        split.put("startLocation", startLocation)
                        split.put("endLocation", endLocation)
                        split.put("mileage", mileageValue)
                    }
                    split.put("description", description)
                    split.put("flagged", false)
                    split.put("segments", segmentArray)
                    split.put("categoryId", categoryId)
                    split.put("default", true)
                    splits.put(split)
                    val request = JSONObject()
                    // A new expense is sent with empty expenseId and belongsToTxnId. The
                    // server-side id is unknown until the response.
                    request.put("expenseId", "")
                    request.put("belongsToTxnId", "")
                    // receiptId is included only when a receipt has been submitted through kind 4.
                    // After kind 17 clears it, the key is left out.
                    if (isReceiptSubmitted) {
                        request.put("receiptId", receiptId)
                    }
                    request.put("transactionDate", transactionDate)
                    request.put("merchant", merchant)
                    // Only "OutOfPocket" gets that source type. Any other expenseType is sent as
                    // Mileage, and its merchant is overwritten with "Mileage".
                    if (expenseType == "OutOfPocket") {
                        request.put("expenseSourceType", ExpenseSheetType.OutOfPocket)
                    } else {
                        request.put("expenseSourceType", ExpenseSheetType.Mileage)
                        request.put("merchant", "Mileage")
                    }
                    request.put("splits", splits)
                    val session = viewModel.sessionContext
                    // Each session value falls back to an empty string, so a missing client or
                    // user still produces a request, with blank ids.
                    request.put("clientId", session.currentSelectedClient.value?.client?.id.orEmpty())
                    request.put("userId", session.loggedInUser?.id.orEmpty())
                    request.put("issuerId", session.loggedInUser?.bank?.dsBankName.orEmpty())
                    request.put("tenantId", session.loggedInUser?.tenantSymbol.orEmpty())
                    // The response and error are routed back to the view model through listener
                    // kinds 2 and 1.
                    val responseListener = ExpenseResponseListener(viewModel, 2)
                    val errorListener = ExpenseErrorListener(viewModel, 1)
                    val client = viewModel.networkClient
                    val jsonRequest = JsonRequest2(1, url, request, responseListener, errorListener)
                    // The request is queued on the view model's network client. Its result arrives
                    // asynchronously through the listeners above.
                    RequestManager.add(client.requestQueue, jsonRequest)
                } else {
                    // An update reads the date back from the visible field. OutOfPocket uses the
                    // out-of-pocket date text, and any other type uses the mileage date text.
                    val transactionDate = when (fragment.expenseType) {
                        "OutOfPocket" -> {
                            val text = oop.valueText.text.toString()
                            app.util.DateViewHelpers.parseFieldDate(fragment.dashBoardActivity, text)
                        }
                        else -> {
                            val text = binding.mileageInfo.valueText.text.toString()
                            app.util.DateViewHelpers.parseFieldDate(fragment.dashBoardActivity, text)
                        }
                    }
                    // The empty list is given to ExpenseSegmentCollector together with totalAmount
                    // and tax. The same list is then passed to updateExpense.
                    val segments = arrayListOf<Pair<String, String>>()
                    fragment.withViewBinding(
                        ExpenseSegmentCollector(segments, fragment, totalAmount, tax)
                    )
                    fragment.viewModel.updateExpense(
                        merchant, transactionDate, fragment.expenseType,
                        fragment.expense?.id,
                        fragment.expense?.belongsToTransactionId,
                        fragment.expense?.receiptId,
                        fragment.isReceiptSubmitted,
                        null, segments,
                        fragment.expense?.userId.orEmpty()
                    )
                }
            }
            12 -> {
                val binding = value as FragmentAddExpensesBinding
                // Mileage fields get touch validators 5 to 7 and text watchers 0 to 3. The date
                // field gets only a watcher.
                val mileage = binding.mileageInfo
                mileage.distanceHeader.getLineEdit().setOnTouchListener(
                    ReportTouchValidator(binding, fragment, 5)
                )
                mileage.distanceHeader.getLineEdit().addTextChangedListener(
                    ExpenseFieldWatcher(binding, fragment, 0)
                )
                mileage.rateHeader.getLineEdit().setOnTouchListener(
                    ReportTouchValidator(binding, fragment, 6)
                )
                mileage.rateHeader.getLineEdit().addTextChangedListener(
                    ExpenseFieldWatcher(binding, fragment, 1)
                )
                mileage.valueText.addTextChangedListener(
                    ExpenseFieldWatcher(binding, fragment, 2)
                )
                mileage.mileageHeader.getLineEdit().setOnTouchListener(
                    ReportTouchValidator(binding, fragment, 7)
                )
                mileage.mileageHeader.getLineEdit().addTextChangedListener(
                    ExpenseFieldWatcher(binding, fragment, 3)
                )
            }
            13 -> {
                val binding = value as FragmentAddExpensesBinding
                // Field wiring depends on the current expense type. Types other than OutOfPocket
                // and Mileage get no listeners.
                when (fragment.expenseType) {
                    "OutOfPocket" -> {
                        val oop = binding.oopInfo
                        oop.secondEdit.getLineEdit().setOnTouchListener(
                            ReportTouchValidator(binding, fragment, 1)
                        )
                        oop.secondEdit.getLineEdit().addTextChangedListener(
                            ExpenseFieldWatcher(binding, fragment, 4)
                        )
                        oop.valueText.addTextChangedListener(
                            ExpenseFieldWatcher(binding, fragment, 5)
                        )
                        oop.firstEdit.getLineEdit().setOnTouchListener(
                            ReportTouchValidator(binding, fragment, 2)
                        )
                        oop.firstEdit.getLineEdit().addTextChangedListener(
                            ExpenseFieldWatcher(fragment, binding, 6)
                        )
                        // The tax touch validator is attached only when the tax setting is
                        // mandatory. A missing setting counts as not mandatory, but the tax text
                        // watcher is attached either way.
                        val isMandatory = fragment.sessionContext.settingResponse
                            ?.tax?.mandatory == true
                        if (isMandatory) {
                            oop.thirdEdit.getLineEdit().setOnTouchListener(
                                ReportTouchValidator(binding, fragment, 3)
                            )
                        }
                        oop.thirdEdit.getLineEdit().addTextChangedListener(
                            ExpenseFieldWatcher(fragment, binding, 7)
                        )
                        oop.thirdEdit.getHeaderInfoIcon().setOnClickListener(
                            ExpenseSegmentClickListener(fragment, binding, 2)
                        )
                        binding.totalValue.setOnTouchListener(
                            ReportTouchValidator(binding, fragment, 4)
                        )
                        binding.totalValue.addTextChangedListener(
                            ExpenseFieldWatcher(binding, fragment, 8)
                        )
                    }
                    "Mileage" -> {
                        // Mileage wiring is delegated to kind 12, which receives the binding
                        // through withViewBinding.
                        fragment.withViewBinding(ExpenseFragmentAction(fragment, 12))
                    }
                }
            }
            14 -> {
                val pair = value as Pair<*, *>
                // The pair is forwarded unchanged to VisibilitySetter kind 19.
                val action = VisibilitySetter(pair, 19)
                fragment.withViewBinding(action)
            }
            15 -> {
                val results = value as ResponseResults
                when (results) {
                    // Only OK is handled. Every other result leaves the stored expense and the
                    // form as they were.
                    ResponseResults.OK -> {
                        // The loaded expense replaces fragment.expense before anything else,
                        // because the category lookup and kind 16 both read from it.
                        fragment.expense = results.response as Expenses
                        val binding = fragment.viewBinding as FragmentAddExpensesBinding
                        binding.receiptView.setUserIdToBeUsed(
                            fragment.expense?.userId.orEmpty()
                        )
                        // The category comes from the first split's categoryId. Its code then
                        // selects the default coding segments to assign.
                        val category = fragment.sessionContext.getSelectedCategory(
                            fragment.expense?.splitDetail?.get(0)?.categoryId
                        )
                        fragment.sessionContext.processSegmentsDefaultAndAssign(
                            category?.categoryCd
                        )
                        val action = ExpenseFragmentAction(fragment, 16)
                        fragment.withViewBinding(action)
                    }
                    else -> {}
                }
            }
            16 -> {
                val binding = value as FragmentAddExpensesBinding
                // Starts as the current time. It is replaced only when the expense has a non-zero
                // date, and is used for display only.
                var transactionDate = Calendar.getInstance().time.time
                when (fragment.expense?.expenseSourceType) {
                    "OutOfPocket" -> {
                        if (fragment.expense != null) {
                            val category = fragment.sessionContext.getSelectedCategory(
                                fragment.expense?.splitDetail?.get(0)?.categoryId
                            )
                            (fragment.viewBinding as FragmentAddExpensesBinding)
                                .totalValue.setText(category?.displayName)
                            // For out-of-pocket expenses the category display name goes into
                            // totalValue and the category code into extraText. The save path sends
                            // extraText as categoryId.
                            fragment.extraText = category?.categoryCd
                        }
                        binding.oopInfo.secondEdit.getLineEdit().setText(
                            fragment.expense?.merchant?.let { StringUtils.toSentenceCase(it) }
                        )
                        val dateText = binding.oopInfo.valueText
                        val expenseDate = fragment.expense?.transactionDate
                        if (expenseDate != null) {
                            // A date of 0 and a missing date both leave the field blank. Any other
                            // value, for example 1700000000000, is formatted in UTC.
                            if (fragment.expense?.transactionDate == 0L) {
                                dateText.text = ""
                            } else {
                                transactionDate = fragment.expense?.transactionDate
                                    ?: transactionDate
                                dateText.setText(
                                    app.util.DateViewHelpers.formatDate(fragment.context, transactionDate, "UTC")
                                )
                            }
                        } else {
                            dateText.text = ""
                        }
                        binding.oopInfo.firstEdit.getLineEdit().setText(
                            fragment.uiUtils.formatAmount(fragment.expense?.totalExpenseAmount)
                        )
                        binding.oopInfo.thirdEdit.getLineEdit().setText(
                            fragment.uiUtils.formatAmount(
                                fragment.expense?.splitDetail?.get(0)?.tax
                            )
                        )
                        fragment.fetchReceipt(fragment.expense?.receiptId.orEmpty())
                    }
                    "Mileage" -> {
                        // Mileage fields use getOrNull, so a missing first split fills them with
                        // null. The mileage field then shows the text "null", since the value goes
                        // through a string template.
                        binding.mileageInfo.distanceHeader.getLineEdit().setText(
                            fragment.expense?.splitDetail?.getOrNull(0)?.startLocation
                        )
                        binding.mileageInfo.rateHeader.getLineEdit().setText(
                            fragment.expense?.splitDetail?.getOrNull(0)?.endLocation
                        )
                        binding.mileageInfo.mileageHeader.getLineEdit().setText(
                            "${fragment.expense?.splitDetail?.getOrNull(0)?.mileage}"
                        )
                        val dateText = binding.mileageInfo.valueText
                        val expenseDate = fragment.expense?.transactionDate
                        if (expenseDate != null) {
                            if (fragment.expense?.transactionDate == 0L) {
                                dateText.text = ""
                            } else {
                                transactionDate = fragment.expense?.transactionDate
                                    ?: transactionDate
                                dateText.setText(
                                    app.util.DateViewHelpers.formatDate(fragment.context, transactionDate, "UTC")
                                )
                            }
                        } else {
                            dateText.text = ""
                        }
                    }
                }
                fragment.expense?.splitDetail?.get(0)?.let {
                    // Coding segments and description come from the first split for either expense
                    // type.
                    binding.codingSegments.setValuesInCustomCodingSegment(it.segments)
                }
                binding.inputField.setText(
                    fragment.expense?.splitDetail?.get(0)?.description
                )
                binding.noteLabel.visibility = View.GONE
                binding.mileageLayout.visibility = View.VISIBLE
                // The header shows the merchant, but Mileage expenses always show "Mileage"
                // instead.
                binding.amountLabel.text = fragment.expense?.merchant
                if (fragment.expense?.expenseSourceType == "Mileage") {
                    binding.amountLabel.text = "Mileage"
                }
                binding.amountValue.text = fragment.expense?.state?.type
                // The source type is sentence-cased and then has underscores replaced with spaces.
                binding.dateText.text = fragment.expense?.expenseSourceType
                    ?.let { StringUtils.toSentenceCase(it) }?.replace("_", " ")
                binding.titleText.text = fragment.uiUtils.formatAmount(fragment.expense?.totalExpenseAmount)
                // A state color of 0 leaves the background untouched. A non-zero value is used as
                // a color resource id. With no expense the color is null, so nothing is applied.
                if (fragment.expense?.stateColor != 0 || fragment.expense == null) {
                    val color = fragment.expense?.stateColor
                    if (color != null) {
                        binding.amountValue.setBackgroundColor(
                            binding.mileageLayout.resources.getColor(color, null)
                        )
                    }
                }
                if (fragment.expense?.stateTextColor != 0 || fragment.expense == null) {
                    val color = fragment.expense?.stateTextColor
                    if (color != null) {
                        binding.amountValue.setTextColor(
                            binding.mileageLayout.resources.getColor(color, null)
                        )
                    }
                }
                // Comments are requested for the expense id, or for an empty id when there is no
                // expense.
                fragment.viewModel.loadComments(
                    fragment.expense?.id.orEmpty()
                )
            }
            17 -> {
                // Only an explicit true clears the receipt. False or null leaves it in place.
                if ((value as Boolean?) == true) {
                    fragment.expense?.let { expenseRecord ->
                        val id = expenseRecord.id
                        // The server-side removal needs both the expense and its id. The local
                        // fields below are reset even when it is skipped.
                        if (id != null) {
                            fragment.removeReceipt(
                                fragment.expense?.receiptId, id
                            )
                        }
                    }
                    // Clearing ocrCurrency and isReceiptSubmitted keeps a later save from sending
                    // the old receiptId.
                    fragment.expense?.receiptId = ""
                    fragment.ocrCurrency = null
                    fragment.isReceiptSubmitted = false
                }
            }
            18 -> {
                val binding = value as FragmentAddExpensesBinding
                binding.oopInfo.firstEdit.getLineEdit().addTextChangedListener(
                    ExpenseTextWatcher(fragment, 0)
                )
                binding.mileageInfo.mileageHeader.getLineEdit().addTextChangedListener(
                    ExpenseFieldWatcher(binding, fragment, 10)
                )
                binding.inputField.addTextChangedListener(ExpenseTextWatcher(fragment, 1))
                // Removing the image from the receipt view calls back into kind 17.
                binding.receiptView.imageRemovedListener =
                    ExpenseFragmentAction(fragment, 17)
            }
            19 -> {
                val picker = value as DatePicker
                // The latest selectable date is one second before now, so future dates cannot be
                // picked.
                picker.maxDate = System.currentTimeMillis() - 1000
                // The picker opens at creationTimeMillis, which is the date chosen last through
                // kind 20.
                DatePickerUtils.setDate(picker, Date(fragment.creationTimeMillis))
            }
            20 -> {
                val date = value as Date
                val formatted = app.util.DateViewHelpers.formatDate(
                    fragment.requireContext(), date.time, null
                )
                // The formatted date goes to ExpenseBindingAction kind 1. refreshUi runs before
                // creationTimeMillis is updated, so it still reads the previous date from that
                // field.
                fragment.withViewBinding(ExpenseBindingAction(fragment, formatted, 1))
                fragment.refreshUi()
                fragment.creationTimeMillis = date.time
            }
            21 -> {
                val pair = value as Pair<*, *>
                val bottomSheet = pair.first as ContentBottomSheet
                val sheetController = pair.second as BottomSheetController
                // Fills the sheet controller with the OCR result layout, with
                // ExpenseDialogCallback kind 4 handling its content.
                sheetController.dataRequest.setResourceContent(
                    R.layout.bottom_sheet_ocr_result, null,
                    ExpenseDialogCallback(fragment, 4)
                )
            }
            22 -> {
                val outcome = value as ResponseResults
                // The upload or OCR outcome is bound to the form through OcrResultBinder.
                val action = OcrResultBinder(outcome, fragment)
                fragment.withViewBinding(action)
            }
            else -> {
                val binding = value as FragmentAddExpensesBinding
                // When editing with no file-name error, both buttons are enabled. A null error
                // flag does not count as false here, so that case falls through to the else
                // branch.
                if (fragment.isEditing &&
                    binding.receiptView.fileNameError.value == false
                ) {
                    UiUtils.setButtonEnabled(binding.primaryButton, true)
                    UiUtils.setButtonEnabled(binding.secondaryButton, true)
                } else {
                    // Outside that case the secondary button is always disabled. The primary
                    // button is disabled only when the error flag is exactly true, so a null flag
                    // keeps it enabled.
                    if (binding.receiptView.fileNameError.value == true) {
                        UiUtils.setButtonEnabled(binding.primaryButton, false)
                    } else {
                        UiUtils.setButtonEnabled(binding.primaryButton, true)
                    }
                    UiUtils.setButtonEnabled(binding.secondaryButton, false)
                }
            }
        }
    }
}

/** The expense form's actions under the name its category sheet gives them (kind 21 fills the OCR sheet). */
typealias AddExpenseAction = ExpenseFragmentAction

/** The expense form's actions under the name its dialogs give them (9 detached, 10 deleted, 11 save). */
typealias AutoPayUpdate = ExpenseFragmentAction
