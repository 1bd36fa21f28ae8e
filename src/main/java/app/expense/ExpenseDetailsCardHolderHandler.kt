/*
 * Routes every callback of the card holder expense details screen through one function object,
 * whose behaviour is picked by the caseId fixed at construction; each case casts its input to the
 * type it expects, so a wrong input type throws ClassCastException. Cases link the fragment, its
 * view binding, its AddExpenseViewModel and list adapter holders, and many of them install further
 * handlers with other ids: 9 chains into 19, 20, 7 and 15; 3 and 18 set per-item binders; 15 wires
 * 12, 13 and 14. State is shared through fragment fields such as expense, splitDetails,
 * allAmountsZero, isReadOnly and receiptUri. A successful load in case 9 fills expense and
 * splitDetails before the view cases that read them run.
 */
package app.expense

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.getValueVersion
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import parsing.AmountParser
import app.cards.ui.SwitchObserver
import app.cards.ui.VersionGuardObserver
import app.renlavex.ui.FieldTextWatcher
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ScreenActionLambda
import app.dashboard.callbacks.UiUtils
import app.dashboard.callbacks2.SwitchCheckedListener
import app.dashboard.handlers.ClickDispatcher2
import app.text.toSentenceCase
import app.keys.AppUtils
import app.lambdas.ActionLambda
import app.text.StringUtils
import app.ui.cardprofile.ExpenseActionLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import pointer.OnToggleCallback as ViewModelCallback
import com.renlavex.data.HtmlData
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardholderBindingLambda
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsDialogButtonBinder
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsDialogSecondButtonBinder
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Comment
import com.evravex.renlavex.data.Comments
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.databinding.AdapterSplitItemBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding
import com.evravex.renlavex.databinding.LayoutCommentsBinding
import kotlin.jvm.internal.Ref

// Callbacks of the card holder's expense details screen, selected by caseId.
class ExpenseDetailsCardHolderHandler(
    private val fragment: ExpenseDetailsCardHolderFragment,
    private val caseId: Int
) : (Any?) -> Unit {
    /**
     * Dispatches on caseId. Any id not listed, including 23 which case 19 requests, falls into the
     * final else branch that sets the two buttons' enabled state.
     */
    override fun invoke(input: Any?) {
        when (caseId) {
            0 -> {
                // Case 0 receives the whole fragment binding. Both buttons share one listener
                // class and are told apart by the index 0 or 1.
                val binding = input as FragmentExpenseDetailsCardholderBinding
                binding.firstButton.setOnClickListener(CardholderClickListener(binding, fragment, 0))
                binding.secondButton.setOnClickListener(CardholderClickListener(binding, fragment, 1))
                // The library is given the receipt view, so the picked image is shown in that
                // view.
                binding.addReceiptButton.setOnClickListener { fragment.showReceiptLibrary(binding.receiptView) }
                // The checkbox change goes to SwitchCheckedListener with id 3 and the fragment.
                binding.checkBox.setOnCheckedChangeListener(SwitchCheckedListener(3, fragment))
            }

            1 -> {
                // Case 1 takes a nullable text. Non-blank text only shows an information dialog
                // and nothing is submitted. Null or blank text goes on to the segment check and,
                // if that passes, to submission.
                val sequence = input as CharSequence?
                val okayBtn = fragment.getString(R.string.label_edit_text_okay)
                if (sequence != null && !sequence.isBlank()) {
                    val reimbursible: String
                    val selectDropdownMsg: HtmlData
                    // A comma in the text picks the "s" format argument and the
                    // expense_reimbursibles string. For example, "A, B" takes this branch, while
                    // "A" takes the else branch with "" and expense_reimbursible.
                    if (sequence.contains(",", false)) {
                        reimbursible = fragment.getString(R.string.reimbursable, "s")
                        val selectDropdown = fragment.getString(R.string.expense_reimbursibles)
                        selectDropdownMsg = HtmlData("$sequence $selectDropdown")
                    } else {
                        reimbursible = fragment.getString(R.string.reimbursable, "")
                        val selectDropdown = fragment.getString(R.string.expense_reimbursible)
                        selectDropdownMsg = HtmlData("$sequence $selectDropdown")
                    }
                    val context = fragment.requireContext()
                    AppUtils.setupDialogDismiss(
                        AppUtils.showOkDialog(
                            context,
                            reimbursible,
                            selectDropdownMsg,
                            okayBtn,
                            ExpenseDialogAction.DISMISS_DIALOG_B
                        )
                    )
                } else {
                    // Every active custom segment is checked in order. A segment that is hidden
                    // for this session, is mandatory and has a null or blank default stops the
                    // loop at the first such segment.
                    val segments = fragment.sessionContext.activeCustomSegments
                    for (segment in segments) {
                        if (!segment.isShowSegment(fragment.sessionContext) && segment.mandatory == true) {
                            val segmentValue = segment.defaultValue
                            if (segmentValue == null || segmentValue.isBlank()) {
                                // A hidden mandatory segment has no default value to fall back on
                                val context = fragment.requireContext()
                                val title = fragment.getString(R.string.expense_segments_error_title)
                                val message = fragment.getString(R.string.expense_segments_error_msg)
                                AppUtils.setupDialogDismiss(
                                    AppUtils.showOkDialog(
                                        context,
                                        title,
                                        message,
                                        okayBtn,
                                        ExpenseDialogAction.DISMISS_SEGMENTS_DIALOG
                                    )
                                )
                                // Returning here means submitExpense below is not reached, so an
                                // invalid hidden segment always blocks submission.
                                return
                            }
                        }
                    }
                    // The flag is set before submitting because case 5 reads it when the
                    // transaction id arrives to choose between submitting on the view model and
                    // showing the success dialog.
                    fragment.allAmountsZero = true
                    ExpenseDetailsCardHolderFragment.submitExpense(fragment)
                }
            }

            2 -> {
                // Case 2 is the onBind for comment rows (installed by case 3). It only sets the
                // date text, from commentDateTime, and leaves rows with no bound item untouched.
                val holder = input as Holder
                val binder = holder.binding as LayoutCommentsBinding
                val baseCommentModel: Comment? = binder.item
                if (baseCommentModel != null) {
                    binder.date.text = app.util.DateViewHelpers.formatDate(
                        fragment.context,
                        baseCommentModel.commentDateTime,
                        null
                    )
                }
            }

            3 -> {
                val binder = input as ItemType
                // Comment rows bind through a new handler with id 2.
                binder.onBind = ExpenseDetailsCardHolderHandler(fragment, 2)
            }

            4 -> {
                val comments = input as Comments
                // An empty comment list does nothing, so only non-empty lists reach the binding
                // through ExpenseActionLambda with id 26.
                if (comments.comments.isNotEmpty()) {
                    fragment.withViewBinding(ExpenseActionLambda(comments, 26, fragment))
                }
            }

            5 -> {
                val transactionId = input as String
                // The request tag is ended first, whichever branch follows.
                fragment.endingRequest("ExpenseDetailsCHFrag.observe.transactionId")
                if (fragment.allAmountsZero) {
                    // The expense id comes from the LiveData's current value. If no value is set
                    // yet, nothing is submitted and no dialog appears.
                    val expenseId: String? = (fragment.viewModel as AddExpenseViewModel).getExpenseIdLiveData.value as String?
                    if (expenseId != null) {
                        (fragment.viewModel as AddExpenseViewModel).submitExpense(expenseId)
                    }
                } else {
                    // When allAmountsZero is false, the success dialog is shown, and its button
                    // gets ExpenseDetailsDialogClickListener with index 0 on that dialog.
                    AppUtils.showCustomDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.expense_updated),
                        "Expense updated successfully",
                        fragment.getString(R.string.label_edit_text_okay),
                        null,
                        null,
                        { dialog, button -> button.setOnClickListener(ExpenseDetailsDialogClickListener(dialog, fragment, 0)) },
                        DialogHideAction.HIDE_VIEW_4
                    )
                }
            }

            6 -> {
                val booleanValue = (input as Boolean)
                // Case 6 shows the expense_updated dialog with the loading_reason message; its
                // button is wired by ExpenseDetailsDialogSecondButtonBinder rather than by an
                // inline lambda as in case 5.
                AppUtils.showCustomDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.expense_updated),
                    fragment.getString(R.string.loading_reason),
                    fragment.getString(R.string.label_edit_text_okay),
                    null,
                    null,
                    ExpenseDetailsDialogSecondButtonBinder(fragment),
                    DialogHideAction.HIDE_VIEW_5
                )
            }

            7 -> {
                val binding = input as FragmentExpenseDetailsCardholderBinding
                with(binding.headerEditView) {
                    // Case 7 watches the header line edit with FieldTextWatcher id 4 and the
                    // binding, and gives the info icon the two-argument CardholderClickListener.
                    lineEdit.addTextChangedListener(FieldTextWatcher(fragment, 4, binding))
                    headerInfoIcon.setOnClickListener(CardholderClickListener(fragment, binding))
                }
            }

            8 -> {
                val segements = input as Pair<*, *>
                // Case 8 forwards the pair to ActionLambda with id 20, run against the view
                // binding.
                fragment.withViewBinding(ActionLambda(segements, 20))
            }

            9 -> {
                val response = input as ResponseResults
                // Case 9 handles the expense load. Only OK fills the screen; any other result is
                // handled only when it carries a Volley error, otherwise it is ignored.
                when (response) {
                    ResponseResults.OK -> {
                        fragment.expense = response.response as Expenses
                        // Only the first split's default flag decides whether the list passes
                        // through take(1) before being added.
                        val isDefaultSplit = fragment.expense?.splitDetail?.get(0)?.default == true
                        // For example, with three splits whose first is default, splitDetails
                        // gains one entry; if the first is not default, it gains all three. Both
                        // branches append to whatever splitDetails already holds.
                        if (isDefaultSplit) {
                            fragment.expense?.splitDetail?.let {
                                fragment.splitDetails.addAll(it.take(1))
                            }
                        } else {
                            fragment.expense?.splitDetail?.let {
                                fragment.splitDetails.addAll(it)
                            }
                        }

                        val accountViewModel = fragment.viewModel as AddExpenseViewModel
                        // A missing expenseInfo sends empty account and user ids to the account
                        // request.
                        val accountId = fragment.expenseInfo?.accountId ?: ""
                        val userId = fragment.expenseInfo?.userId ?: ""
                        // The request is marked as started before the repository call, and its
                        // result goes back to the view model through callback id 28.
                        BindingViewModel.startingRequest("AddExpenseVM.getAccountDetails")
                        AccountRewardsRepository.requestWithClientId(
                            accountViewModel.apiService,
                            accountId,
                            userId,
                            ViewModelCallback(28, accountViewModel)
                        )

                        // Case 19 fills the header from the expense stored above, so it must run
                        // after the assignment to fragment.expense.
                        fragment.withViewBinding(
                            ExpenseDetailsCardHolderHandler(
                                fragment,
                                19
                            )
                        )

                        // The observer holds a reference to itself and the hash and version of the current value
                        val resolvedCardLiveData =
                            (fragment.viewModel as AddExpenseViewModel).getExpenseResolvedCardLiveData
                        val viewLifecycleOwner: LifecycleOwner? = fragment.viewLifecycleOwner
                        val onChanged = SwitchObserver(fragment, 12)
                        val observerRef = Ref.ObjectRef<Observer<Any?>?>()
                        // The current value's hash (or -1 when there is no value) and the LiveData
                        // version are captured at registration and handed to the observer with
                        // onChanged and id 14.
                        val initialHash = resolvedCardLiveData.value?.hashCode() ?: -1
                        val valueVersion = resolvedCardLiveData.getValueVersion()
                        val observer = VersionGuardObserver(
                            observerRef,
                            initialHash,
                            resolvedCardLiveData,
                            valueVersion,
                            onChanged,
                            14
                        )
                        // The reference is filled before registering because observeForever can
                        // dispatch an existing value at once, and the observer must already be
                        // able to reach itself.
                        observerRef.element = observer
                        // Without a view lifecycle owner the observer is registered with
                        // observeForever, so it is not removed with the view.
                        if (viewLifecycleOwner == null) {
                            resolvedCardLiveData.observeForever(observer)
                        } else {
                            resolvedCardLiveData.observe(viewLifecycleOwner, observer)
                        }

                        // Case 20 reads splitDetails, which is why it runs after the splits were
                        // added above.
                        fragment.withViewBinding(
                            ExpenseDetailsCardHolderHandler(
                                fragment,
                                20
                            )
                        )
                        // View state and submit button are turned off before case 7 installs the
                        // header watchers that can change them.
                        fragment.updateViewState(false)
                        fragment.updateSubmitButton(false)
                        fragment.withViewBinding(
                            ExpenseDetailsCardHolderHandler(
                                fragment,
                                7
                            )
                        )
                        fragment.withViewBinding(
                            ExpenseDetailsCardholderBindingLambda(
                                fragment
                            )
                        )
                        // Case 15 attaches the receipt and segment observers only after the
                        // expense is in place, because their callbacks read fragment.expense.
                        fragment.withViewBinding(
                            ExpenseDetailsCardHolderHandler(
                                fragment,
                                15
                            )
                        )
                        val viewModel = fragment.viewModel as AddExpenseViewModel
                        // A null expense loads comments for the empty id.
                        val expenseId: String = fragment.expense?.id ?: ""
                        viewModel.loadComments(expenseId)
                    }

                    else -> {
                        response.asVolleyError?.let {
                            fragment.errorUtils.handleError(
                                it, ScreenActionLambda.LAMBDA_3
                            )
                        }
                    }
                }
            }

            10 -> {
                val binding = input as FragmentExpenseDetailsCardholderBinding
                // Case 10 fetches the receipt only when receiptId is non-empty. Otherwise, a
                // manager in the selected company viewing another user's expense gets the receipt
                // view hidden.
                if (fragment.expense?.receiptId?.isNotEmpty() != true) {
                    val sessionContext: SessionContext = fragment.sessionContext
                    if (sessionContext.isManagerInSelectedComp()) {
                        val loggedInUserId: String? = sessionContext.loggedInUser?.id
                        val userId = fragment.expense?.userId
                        val expenseUserId = userId
                            ?: (fragment.sessionContext.loggedInUser?.id ?: "")
                        // For example, manager "m1" viewing an expense of "u2" hides the view. A
                        // null expense user id falls back to the logged-in id, so the view stays.
                        // Non-managers are never hidden here.
                        if (loggedInUserId != expenseUserId) {
                            binding.receiptView.visibility = GONE
                        }
                    }
                    // Returning skips fetchReceipt below.
                    return
                }
                (fragment.viewModel as AddExpenseViewModel).expenseHelper.fetchReceipt(
                    fragment.expense?.receiptId, ReceiptBindingAction(fragment, binding)
                )
            }

            11 -> {
                val booleanValue = (input as Boolean)
                // Case 11 passes the Boolean straight to the submit button state.
                fragment.updateSubmitButton(booleanValue)
            }

            12 -> {
                // Case 12 is the receipt view's imageRemovedListener, set by case 15. Only true
                // acts; null or false leave everything as it is.
                val pairRmImage = input as Boolean?
                if (pairRmImage == true) {
                    val receiptId = fragment.expense?.receiptId
                    val expenseId = fragment.expense?.id ?: ""
                    // Detaching needs both a receipt id (an empty one is no receipt, as below) and a
                    // client id; the local receipt id is cleared whether or not the detach is sent.
                    if (!receiptId.isNullOrEmpty()) {
                        val clientId = fragment.sessionContext.currentSelectedClient.value?.client?.id
                        if (clientId != null) {
                            (fragment.viewModel as AddExpenseViewModel).expenseHelper.detachReceipt(
                                receiptId,
                                clientId,
                                expenseId,
                                fragment.expense?.userId ?: (fragment.sessionContext.loggedInUser?.id
                                    ?: "")
                            )
                        }
                    }
                    fragment.expense?.receiptId = ""
                    fragment.expense?.receiptId = ""
                }
            }

            13 -> {
                // Case 13 observes the receipt view's loaded content. A record with an id is
                // attached and sent for OCR. A record with only an image uri is decoded and
                // uploaded. With neither, only the image uri is copied.
                val receiptRecord = input as ReceiptRecord?
                if (receiptRecord != null) {
                    // The uri is copied only if fragment.receiptRecord is non-null.
                    fragment.receiptRecord?.imageUri = receiptRecord.imageUri
                    val id = receiptRecord.id
                    if (id != null) {
                        fragment.expense?.receiptId = id
                        // The id is read back after being stored, so it equals id unless expense
                        // is null, in which case it is empty.
                        val receiptId = (fragment.expense?.receiptId ?: "")
                        // A missing client still attaches, with an empty client id, unlike case
                        // 12, which skips the detach when there is no client.
                        val clientId: String = fragment.sessionContext.currentSelectedClient.value?.client?.id ?: ""
                        val expenseIdd = fragment.expense?.id ?: ""
                        val userId = fragment.expense?.userId ?: (fragment.sessionContext.loggedInUser?.id
                            ?: "")
                        (fragment.viewModel as AddExpenseViewModel).expenseHelper.attachReceipt(
                            receiptId,
                            clientId,
                            expenseIdd,
                            userId
                        )
                        (fragment.viewModel as AddExpenseViewModel).requestOcrAnalysis(id)
                    } else {
                        val imageUri = receiptRecord.imageUri
                        if (imageUri != null) {
                            val userId = fragment.expense?.userId ?: (fragment.sessionContext.loggedInUser?.id
                                ?: "")
                            val name = receiptRecord.displayName
                            // Only the extension after the last dot is dropped: "scan.v2.jpg"
                            // becomes "scan.v2", and a name without a dot is kept whole.
                            val fileName = name.substringBeforeLast(".", name)
                            val displayName =
                                com.bumptech.glide.d.displayNameOf(fragment.requireContext(), imageUri)
                            // The uri is stored before decoding because both decode paths read
                            // fragment.receiptUri.
                            fragment.receiptUri = imageUri
                            val bitmap: Bitmap
                            // ImageDecoder exists from API 28. Older devices decode through
                            // MediaStore.Images.Media.getBitmap instead.
                            if (Build.VERSION.SDK_INT < 28) {
                                bitmap = MediaStore.Images.Media.getBitmap(
                                    fragment.requireActivity().contentResolver,
                                    fragment.receiptUri
                                )
                            } else {
                                val source: ImageDecoder.Source =
                                    ImageDecoder.createSource(
                                        fragment.requireActivity().contentResolver,
                                        fragment.receiptUri!!
                                    )
                                // The decode header callback is ImageHeaderListener with id 0.
                                bitmap = ImageDecoder.decodeBitmap(
                                    source,
                                    ImageHeaderListener(0)
                                )
                            }
                            (fragment.viewBinding as FragmentExpenseDetailsCardholderBinding).progressBar.visibility =
                                VISIBLE
                            (fragment.viewModel as AddExpenseViewModel).uploadReceipt(
                                userId,
                                displayName,
                                fileName,
                                fragment.expense?.id ?: "",
                                bitmap,
                                ExpenseDetailsCardHolderHandler(fragment, 22)
                            )
                        }
                    }
                }
            }

            14 -> {
                // Case 14 takes the segment view's update pair and uses its second element as
                // text. Blank text such as "  " disables submit, and any other text enables it.
                val value = (input as Pair<*, *>).second as CharSequence
                val enableSubmitBtn = !value.isBlank()
                fragment.updateSubmitButton(enableSubmitBtn)
            }

            15 -> {
                val binding = input as FragmentExpenseDetailsCardholderBinding
                // Case 15 wires the receipt view and segments view to the handlers for ids 12, 13
                // and 14.
                val imageRemovedHandler = ExpenseDetailsCardHolderHandler(fragment, 12)
                binding.receiptView.imageRemovedListener = imageRemovedHandler
                val loadedContent = binding.receiptView.loadedContent
                // Both observers use the view lifecycle, so they stop with the fragment's view.
                loadedContent.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(7, ExpenseDetailsCardHolderHandler(fragment, 13))
                )
                binding.segmentsView.valueUpdated.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(7, ExpenseDetailsCardHolderHandler(fragment, 14))
                )
            }

            16 -> {
                // Case 16 binds one split row (installed by case 18).
                val holder = input as Holder
                val binder = holder.binding as AdapterSplitItemBinding
                val splitDetail: SplitTxnDetails? = binder.item
                if (splitDetail != null) {
                    // Split numbers count from the bottom: with three splits, adapter position 0
                    // shows "3" and position 2 shows "1".
                    binder.splitTitle.text = fragment.getString(
                        R.string.label_split_title,
                        (fragment.splitDetails.size - holder.getBindingAdapterPosition()).toString()
                    )
                    // The amount shows two decimals after the currency symbol, so 12.5 renders as
                    // the symbol followed by "12.50". The default locale decides the decimal
                    // separator.
                    binder.splitAmount.text = String.format(
                        "%s %s",
                        fragment.getString(R.string.label_currency_symbol),
                        String.format(
                            "%.2f",
                            splitDetail.amount
                        )
                    )
                    // The remove button is hidden by comparing the rendered title with the title
                    // for "1", so only the bottom row, the base split, cannot be removed.
                    binder.splitRemove.visibility =
                        if (binder.splitTitle.text.toString() == fragment.getString(
                                R.string.label_split_title, "1"
                            )
                        ) INVISIBLE else VISIBLE
                    // Removal goes to ClickDispatcher2 with id 10 and this split.
                    binder.splitRemove.setOnClickListener(
                        ClickDispatcher2(
                            fragment,
                            10,
                            splitDetail
                        )
                    )
                }
            }

            17 -> {
                // Case 17 runs when a split row is clicked and opens the split dialog for that
                // row.
                val holder = input as Holder
                val binder = holder.binding as AdapterSplitItemBinding
                val splitDetailItemBind: SplitTxnDetails? = binder.item
                if (splitDetailItemBind != null) {
                    // The item takes the first expense split's category as a string. When there is
                    // none, toString on null yields the text "null".
                    splitDetailItemBind.categoryId =
                        (fragment.expense?.splitDetail?.getOrNull(
                            0
                        )?.categoryId).toString()
                    val bundle = Bundle()

                    // The base amount is the last split's amount plus this item's amount, with a
                    // null item amount counted as 0. For example, 40.0 and 10.0 give 50.0. A null
                    // last amount gives 0.0.
                    val lastAmount = fragment.splitDetails.last.amount
                    val baseSplitAmount = if (lastAmount != null) {
                        lastAmount + (splitDetailItemBind.amount ?: 0.0)
                    } else {
                        0.0
                    }

                    bundle.putDouble("base_split_amount", baseSplitAmount)

                    bundle.putSerializable("split_item", splitDetailItemBind)
                    // The row counts as the base split by the same title comparison with "1" used
                    // in case 16.
                    val showBaseView =
                        binder.splitTitle.text.toString() == fragment.getString(
                            R.string.label_split_title, "1"
                        )
                    bundle.putBoolean("is_base_split", showBaseView)
                    // The split number passed is computed as in case 16, together with the base
                    // amount and the adapter position.
                    fragment.showSplitDialog(
                        bundle,
                        (fragment.splitDetails.size - holder.getBindingAdapterPosition()).toString(),
                        true,
                        baseSplitAmount,
                        holder.getBindingAdapterPosition()
                    )
                }
            }

            18 -> {
                // Split rows bind through id 16 and handle clicks through id 17.
                val binder = input as ItemType
                binder.onBind = ExpenseDetailsCardHolderHandler(fragment, 16)
                binder.onClick = ExpenseDetailsCardHolderHandler(fragment, 17)
            }

            19 -> {
                // Case 19 fills the header and detail texts from fragment.expense.
                val binding = input as FragmentExpenseDetailsCardholderBinding
                with(binding) {
                    eighthTextView.text = fragment.expense?.merchant
                    val receiptId = fragment.expense?.receiptId
                    if (receiptId != null) {
                        fragment.handleReceiptChange(receiptId)
                    } else {
                        fragment.handleReceiptChange(null)
                    }

                    ninthTextView.text = fragment.expense?.state?.name

                    // The formatted total is given a sign according to expenseInfo's clearingType.
                    firstTextView.text =
                        app.util.DateViewHelpers.signedAmount(
                            fragment.uiUtils.formattedCurrencyFromDouble(fragment.expense?.totalExpenseAmount),
                            fragment.expenseInfo?.clearingType
                        )
                    with(headerEditView) {
                        // The header line edit shows the tax of the first split.
                        lineEdit.setText(
                            fragment.uiUtils.formattedCurrencyFromDouble(fragment.expense?.splitDetail?.get(0)?.tax))
                        val expenses = fragment.expense
                        // The background is set when there is no expense (transparent) or when
                        // stateColor is non-zero; a stateColor of 0 leaves the current background.
                        if (expenses == null || expenses.stateColor != 0) {
                            ninthTextView.setBackgroundColor(
                                fragment.resources.getColor(
                                    fragment.expense?.stateColor ?: android.R.color.transparent, null
                                )
                            )
                        }
                        // A "Completed" status hides setToTextView, and any other status leaves
                        // its visibility unchanged.
                        if (fragment.expense?.codedStatus == "Completed") {
                            setToTextView.visibility = GONE
                        }
                        fourthTextView.text =
                            app.util.DateViewHelpers.formatDate(
                                fragment.context,
                                fragment.expense?.transactionDate,
                                null
                            )
                        // When both the total and the tax texts are non-empty, the screen becomes
                        // read-only and id 23, handled by the else branch, recomputes the button
                        // states.
                        if (firstTextView.text.toString().isNotEmpty() && lineEdit.text.toString().isNotEmpty()) {
                            fragment.isReadOnly = true
                            fragment.withViewBinding(
                                ExpenseDetailsCardHolderHandler(
                                    fragment,
                                    23
                                )
                            )
                        }
                    }
                }
            }

            20 -> {
                // Case 20 fills the category, description and segment fields from the splits.
                val binding = input as FragmentExpenseDetailsCardholderBinding
                val segmentsView = binding.segmentsView

                // With exactly one split, the full form is filled. With more, only the segments of
                // the first split marked default are set, and if none is default the segments stay
                // unchanged.
                if (fragment.splitDetails.size == 1) {
                    // If no category matches, the label falls back to the total_amount string.
                    binding.thirdTextView.text =
                        fragment.sessionContext.getSelectedCategory(
                            fragment.expense?.splitDetail?.let { it.firstOrNull() }
                                ?.categoryId
                        )?.displayName
                            ?: fragment.getString(R.string.total_amount)

                    // Segment defaults are processed for the category code of the first split, and
                    // only when it has a category id.
                    fragment.expense?.splitDetail?.let { it.firstOrNull() }?.categoryId?.let { categoryId ->
                        val selectedCategory = fragment.sessionContext.getSelectedCategory(categoryId)
                        fragment.sessionContext.processSegmentsDefaultAndAssign(
                            selectedCategory?.categoryCd
                        )
                    }

                    val label = fragment.sessionContext.settingResponse?.description
                        ?.label ?: ""

                    var sentenceCaseLabel = label.toSentenceCase()

                    // A mandatory description gets "*" appended to its sentence-cased label.
                    if (fragment.sessionContext.settingResponse?.description
                            ?.mandatory == true
                    ) sentenceCaseLabel = StringUtils.append(sentenceCaseLabel, "*")

                    binding.fifthTextView.text = sentenceCaseLabel

                    val expense = fragment.expense?.splitDetail?.let { it.firstOrNull() }

                    binding.editTextView.setText(
                        expense
                            ?.description
                    )
                    fragment.expense?.splitDetail?.get(0)?.segments?.let {
                        segmentsView.setValuesInCustomCodingSegment(
                            it
                        )
                    }
                    // Only "Personal_Expense" checks the box. Other settlement types leave the
                    // checkbox as it is.
                    if (fragment.expense?.splitDetail?.get(0)?.settlementType == "Personal_Expense") {
                        binding.checkBox.isChecked = true
                    }
                } else {
                    fragment.expense?.splitDetail?.find { it.default == true }?.let {
                        segmentsView.setValuesInCustomCodingSegment(
                            it.segments
                        )
                    }
                }
            }

            21 -> {
                // Case 21 writes the form back into the first entry of splitDetails: amount from
                // the header total, tax from the line edit, description, and paidBy as the
                // settlement type.
                val binding = input as FragmentExpenseDetailsCardholderBinding

                fragment.splitDetails[0].amount =
                    AmountParser.parseAmount(binding.firstTextView.text)
                fragment.splitDetails[0].tax =
                    AmountParser.parseTax(binding.headerEditView.lineEdit.text)
                fragment.splitDetails[0].description = binding.editTextView.text.toString()
                fragment.splitDetails[0].settlementType = fragment.paidBy
                val segments = fragment.splitDetails[0].segments
                // Segments are cleared and rebuilt, so entries left from earlier values do not
                // remain. For example, the pair ("dept", "42") is stored as "dept#42".
                segments.clear()
                // Segment values are stored as "first#second"
                binding.segmentsView.customCoadingSegmentValues.toList().forEachIndexed { _, pair ->
                    segments.add("${pair.first}#${pair.second}")
                }
            }

            22 -> {
                val response = input as ResponseResults
                // Case 22 receives the upload result requested in case 13 and passes it to
                // ExpenseDetailsOcrLambda.
                fragment.withViewBinding(ExpenseDetailsOcrLambda(response, fragment))
            }

            else -> {
                // The else branch, reached by id 23 among others, sets the buttons' enabled state
                // from isReadOnly and the receipt file-name error.
                val binding = input as FragmentExpenseDetailsCardholderBinding
                with(fragment) {
                    with(binding) {
                        // Both buttons are enabled only when the screen is read-only and the error
                        // is exactly false. For example, read-only with a null error falls to the
                        // else branch: first enabled, second disabled. An error of true always
                        // disables both.
                        if (fragment.isReadOnly && receiptView.fileNameError.value == false) {
                            UiUtils.setButtonEnabled(firstButton, true)
                            UiUtils.setButtonEnabled(secondButton, true)
                        } else {
                            if (receiptView.fileNameError.value == true) {
                                UiUtils.setButtonEnabled(firstButton, false)
                            } else {
                                UiUtils.setButtonEnabled(firstButton, true)
                            }
                            UiUtils.setButtonEnabled(secondButton, false)
                        }
                    }

                }
            }
        }
    }
}
