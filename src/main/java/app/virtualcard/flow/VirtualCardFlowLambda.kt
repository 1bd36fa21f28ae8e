/*
 * Carries three-argument callbacks of the virtual card flow; first, second and third hold
 * branch-specific objects, and caseIndex picks the branch. Branch 0 builds a ContentBottomSheet
 * for a pick screen and shows it. Branch 1 is a composable body that lays out a scrolling column
 * with a subtitle and one editable row per invoice pair. The last branch starts work on a receipt
 * shown in a dialog and reports the outcome through a LiveData. Every value is cast without a
 * check, so a mismatched argument throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.virtualcard.flow

import android.app.Activity
import android.app.Dialog
import app.util.ScreenHelpers
import android.view.View
import android.widget.ProgressBar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.cardflow.AmountFormatter as InvoiceFieldUpdater
import app.cardflow.RemoveListItemAction as InvoiceRemover
import app.cardflow.NameIdCollectionFragment as InvoiceScreenState
import app.cardflow.AccountsQueryFactory as ScreenType
import app.compose.runComposableValue
import app.data.LocalDataStore
import app.expense.DialogCancelListener
import app.expense.OcrResultHandler
import app.expense.ProgressCallback
import app.expense.ReceiptUploadCallback
import app.ui.compose.ComposeHelpers
import app.ui.invoice.ComposerGroups
import app.ui.invoice.InvoiceRows
import app.ui.theme.ThemeColors
import app.virtualcard.sheet.SheetContent
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Fields
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Lambda used by the virtual card flow; the behaviour is selected by caseIndex.
 */
class VirtualCardFlowLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val caseIndex: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        when (caseIndex) {
            0 -> {
                // first is a shared Ref for the sheet, second the activity, and third the view
                // model.
                val screenType = arg1 as ScreenType
                val fields = arg2 as Fields
                val invoiceNumbers = arg3 as List<*>
                val model = third as CreateVirtualCardViewModel
                @Suppress("UNCHECKED_CAST")
                val u = first as Ref.ObjectRef<ContentBottomSheet?>
                // SheetContent receives the Ref while it is still empty, and the sheet is stored
                // in it right after, before showing; code that reads the Ref during construction
                // would see null.
                val bottomSheet = ContentBottomSheet(1, SheetContent(screenType, model, fields, invoiceNumbers, u, 5))
                u.element = bottomSheet
                val fragment = second as FragmentActivity?
                if (fragment != null) {
                    bottomSheet.showFromFragmentActivity(fragment, null)
                }
            }
            1 -> {
                // arg3 carries the caller's change flags; first holds the screen state, second the
                // invoice list state and third the removal flag.
                val innerPadding = arg1 as PaddingValues
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // If the low flag bits say nothing about innerPadding, the composer is asked: 4 is
                // ORed in when it changed, 2 when it did not.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // The whole body is skipped only when the masked flags equal 18 and the composer
                // allows skipping.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column fills the screen, paints the theme background, insets by the
                    // scaffold padding, then scrolls vertically with a remembered scroll state.
                    val modifier = ComposeHelpers.withVerticalScroll(
                        Modifier.fillMaxSize()
                            .background(ThemeColors.color(composer, R.color.badge_text), RectangleShape)
                            .padding(innerPadding),
                        ComposeHelpers.rememberScroll(composer),
                    )

                    // Column layout node, expanded inline
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = composer.runComposableValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = ScreenHelpers.materializerOf(modifier)
                    // On first composition a new layout node is created; later passes reuse the
                    // existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written to the node only when the node is new or the
                    // remembered hash differs, not on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (materializer as (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit)(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)

                    val textModifier = Modifier.padding(
                        horizontal = ScreenHelpers.dimension(composer, R.dimen.spacing_large),
                        vertical = ScreenHelpers.dimension(composer, R.dimen.padding_end),
                    )
                    val screenState = first as InvoiceScreenState
                    val subTitle = screenState.screenContent.subTitle
                    // A missing subtitle shows as empty text.
                    val text = subTitle ?: ""
                    val textColor = ThemeColors.color(composer, R.color.selected)
                    val secondaryColor = ThemeColors.color(composer, R.color.secondary_text)
                    ComposeHelpers.styledText(
                        text,
                        textModifier,
                        0L,
                        textColor,
                        null,
                        ScreenHelpers.textSize(ScreenHelpers.dimension(composer, R.dimen.text_size_medium), 4294967296L),
                        secondaryColor,
                        composer,
                        0,
                    )

                    composer.startReplaceableGroup(1067522597)
                    @Suppress("UNCHECKED_CAST")
                    val invoices = second as MutableState<List<*>>
                    // Every list item must be a Pair of two Strings, or the casts below throw.
                    invoices.value.forEachIndexed { index, item ->
                        val pair = item as Pair<*, *>
                        val firstValue = pair.first as String
                        val secondValue = pair.second as String

                        // Each row's change callback is remembered and rebuilt only when the row
                        // index or its value changes, so it always captures the current position;
                        // Composer.Empty marks a slot that has never been filled.
                        composer.startReplaceableGroup(-1350961457)
                        val secondInvalid = composer.changed(index) or composer.changed(secondValue)
                        var onSecondChange = composer.rememberedValue()
                        if (secondInvalid || onSecondChange == Composer.Empty) {
                            onSecondChange = InvoiceFieldUpdater(invoices, index, secondValue, 0)
                            composer.updateRememberedValue(onSecondChange)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val secondCallback = onSecondChange as (String) -> Unit
                        composer.endReplaceableGroup()

                        // Same remembering for the first value, created with variant 1 instead of
                        // 0.
                        composer.startReplaceableGroup(-1350961202)
                        val firstInvalid = composer.changed(index) or composer.changed(firstValue)
                        var onFirstChange = composer.rememberedValue()
                        if (firstInvalid || onFirstChange == Composer.Empty) {
                            onFirstChange = InvoiceFieldUpdater(invoices, index, firstValue, 1)
                            composer.updateRememberedValue(onFirstChange)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val firstCallback = onFirstChange as (String) -> Unit
                        composer.endReplaceableGroup()

                        @Suppress("UNCHECKED_CAST")
                        val removed = third as MutableState<Boolean>
                        // Rows are numbered from 1, so index 0 shows as 1; the remover gets the
                        // list, index and removal flag to drop that row.
                        InvoiceRows.invoiceRow(
                            index + 1,
                            firstValue,
                            secondValue,
                            secondCallback,
                            firstCallback,
                            InvoiceRemover(screenState, invoices, index, removed),
                            screenState.screenContent,
                            composer,
                            2097152,
                        )
                    }
                    // The groups and the node opened above are still open here; any start call
                    // added or removed above needs a matching change here.
                    ComposerGroups.endGroups(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                // The dialog, the receipt and the result LiveData come in as arguments; first is
                // the activity, second the ExpenseReceiptManager and third the LocalDataStore.
                val dialog = arg1 as Dialog
                val data = arg2 as ReceiptRecord
                @Suppress("UNCHECKED_CAST")
                val dialogCallback = arg3 as MutableLiveData<ResponseResults>

                // A receipt without an image URI reports ERROR at once and leaves the dialog
                // untouched.
                val uri = data.imageUri ?: run {
                    dialogCallback.value = ResponseResults.ERROR
                    return
                }

                // If the layout has no pgBar, bar stays null, no progress is shown, and the
                // callbacks below receive null.
                val bar: ProgressBar? = dialog.findViewById(R.id.pgBar)
                dialog.setOnCancelListener(DialogCancelListener(0, dialogCallback))
                bar?.visibility = View.VISIBLE

                val id = data.id
                if (!id.isNullOrEmpty()) {
                    // A receipt with an id asks for OCR only when none is stored; otherwise it
                    // reports OK directly. The result is written with LiveData.setValue, which
                    // must run on the main thread.
                    if (data.ocrResponse == null) {
                        (second as ExpenseReceiptManager).getReceiptOCR(
                            data,
                            onResult = dialogCallback::setValue,
                        )
                    } else {
                        dialogCallback.value = ResponseResults.OK
                    }
                } else {
                    // A receipt with a null or empty id has its image decoded from the URI first,
                    // showing progress on bar; the upload callback then gets the manager, receipt,
                    // URI, activity and store, and reports on the same LiveData.
                    val context = first as Activity
                    val progressCallback = ProgressCallback(bar, 6, context)
                    val store = third as LocalDataStore
                    val manager = second as ExpenseReceiptManager
                    com.bumptech.glide.d.decodeBitmap(
                        uri,
                        context,
                        progressCallback,
                        ReceiptUploadCallback(dialogCallback, manager, data, bar, uri, context, store),
                    )
                }
            }
        }
    }
}
