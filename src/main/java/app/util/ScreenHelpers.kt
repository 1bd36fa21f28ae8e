@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.cardoptions.CardOption
import app.changes.AmountChanged
import app.changes.DateChanged
import app.changes.DescriptionChanged
import app.changes.VirtualCardNameChanged
import app.dashboard.callbacks.UiUtils
import app.notification.ProcessRequestFragment
import app.phone.PolicyFeature
import app.compose.runComposable
import app.compose.runComposableValue
import app.virtualcard.flow.BottomSheetLauncher
import app.virtualcard.flow.CardFlowCallbacks
import app.virtualcard.flow.VirtualAccountSaveLambda
import app.virtualcard.flow.VirtualCardFlowAction
import app.virtualcard.flow.VirtualCardFlowLambda
import app.cardflow.AccountsQueryFactory
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref

object ScreenHelpers {
    /** A dimension resource. */
    @JvmStatic
    @Composable
    fun dimension(id: Int): Dp = dimensionResource(id)

    /** A dimension resource, read on [composer] by code that holds the composer. */
    @JvmStatic
    fun dimension(composer: androidx.compose.runtime.Composer, id: Int): Dp = composer.runComposableValue { dimensionResource(id) }

    /** A text size of [size]'s value in the unit [type] (TextUnitType's packed value: sp or em). */
    @JvmStatic
    fun textSize(size: Dp, type: Long): TextUnit = TextUnit(size.value, androidx.compose.ui.unit.TextUnitType(type))

    /** The layout node's modifier materializer, as a layout that inlines it hands to its node. */
    @JvmStatic
    internal fun materializerOf(modifier: Modifier) = androidx.compose.ui.layout.materializerOf(modifier)

    /** A text of the card screens: optional colour and size, the font resource, bold or not. */
    @JvmStatic
    @Composable
    fun CardText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontResId: Int,
        isBold: Boolean = false,
    ) = Text(
        text, modifier, color, fontSize,
        fontWeight = if (isBold) FontWeight.Bold else null,
        fontFamily = FontFamily(Font(fontResId)),
    )

    /**
     * The create/edit virtual card form: the fields of the card metadata's rows (by apiParam; the
     * invoice, merchant and category lists in their sheets), the cardholder and funding account
     * pickers, the card kind, and save. A reviewer gets approve and
     * decline instead of save. onCancel leaves, onMessage reports a text, onSaved reports the save.
     */
    @JvmStatic
    @Composable
    fun VirtualCardForm(
        activity: FragmentActivity?,
        uiUtils: UiUtils,
        sessionContext: SessionContext,
        viewModel: CreateVirtualCardViewModel,
        operationType: VirtualCardOperationType,
        onCancel: () -> Unit,
        onMessage: (String) -> Unit,
        onSaved: () -> Unit,
    ) {
        val form = viewModel.formState.value
        val sheet = remember { Ref.ObjectRef<ContentBottomSheet?>() }
        val cardOption = remember { mutableStateOf<Any?>(CardOption(0)) }
        val flowState = remember { mutableStateOf(false) }
        val errors = remember { mutableStateOf(mapOf<String, String>()) }
        val isEdit = operationType == VirtualCardOperationType.Update || operationType == VirtualCardOperationType.UpdateReview
        val isReview = operationType == VirtualCardOperationType.Review || operationType == VirtualCardOperationType.UpdateReview
        val direct = sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.EDIT_CONSTANTS_VIRTUAL_CARDS_ADMIN)
        // A save answers by replacing the saved card (or change request); the first values are not answers.
        // A saved card is flagged created-or-updated, which the virtual-card list reloads on.
        val saved = viewModel.selectedVirtualAccountState.value to viewModel.creditRequest.value
        val first = remember { saved }
        LaunchedEffect(saved) {
            if (saved != first) if (direct) { sessionContext.virtualCardCreatedOrUpdated.value = true; onSaved() }
            else onMessage(activity?.getString(R.string.change_request_submitted) ?: "")
        }
        val values = mapOf("nameOnCard" to form.virtualCardHolderName, "amount" to form.amount, "description" to form.description, "ttl" to form.timeToLiveDate)
        val fields = viewModel.virtualCardMetaData.rows.flatMap { it.fields }
        // A shown error goes once its field's value breaks no rule.
        LaunchedEffect(values) { errors.value = errors.value.filterKeys { k -> fields.any { it.apiParam == k && firstError(it, values[k]) != null } } }
        val lists = mapOf(
            "invoice" to (AccountsQueryFactory.INVOICE to viewModel.invoices.toList()),
            "merchantDetails" to (AccountsQueryFactory.MERCHANT to viewModel.merchantDetailsList.toList()),
            "mccCode" to (AccountsQueryFactory.MCC to viewModel.mccList.toList()),
        )
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                if (!isEdit) {
                    Text(form.userData.fullName ?: sessionContext.loggedInUser?.let { "${it.firstName} ${it.lastName ?: ""}" } ?: "", Modifier.fillMaxWidth().clickable { BottomSheetLauncher(viewModel, sheet, activity, 0)() }.padding(vertical = 12.dp))
                    Text(form.fundingAccount.name ?: form.fundingAccount.cardholderName ?: stringResource(R.string.virtual_card_review), Modifier.fillMaxWidth().clickable { BottomSheetLauncher(viewModel, sheet, activity, 1)() }.padding(vertical = 12.dp))
                }
                viewModel.virtualCardMetaData.rows.forEach { row ->
                    row.sectionlabel?.let { Text(it, Modifier.padding(top = 12.dp)) }
                    // A field with options is the card kind (CardOption by the option's id), chosen on create only.
                    row.fields.filter { it.options.isNotEmpty() && !isEdit }.flatMap { it.options }.forEach { option ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RadioButton((cardOption.value as CardOption).id == option.id, { cardOption.value = CardOption(option.id) })
                            Text(option.label ?: "")
                        }
                    }
                    // The list fields open their sheet (VirtualCardFlowLambda case 0) on the card's current list.
                    row.fields.forEach { field ->
                        val list = lists[field.apiParam] ?: return@forEach
                        Text("${field.label ?: field.placeholder ?: ""} (${list.second.size})", Modifier.fillMaxWidth()
                            .clickable { VirtualCardFlowLambda(sheet, activity, viewModel, 0).invoke(list.first, field, list.second) }.padding(vertical = 12.dp))
                    }
                    row.fields.filter { it.apiParam in values }.forEach { field ->
                        val value = values[field.apiParam] ?: ""
                        val onChange = { text: String ->
                            when (field.apiParam) {
                                "nameOnCard" -> viewModel.onFormEvent(VirtualCardNameChanged(text))
                                "amount" -> viewModel.onFormEvent(AmountChanged(text))
                                "description" -> viewModel.onFormEvent(DescriptionChanged(text))
                            }
                        }
                        OutlinedTextField(
                            value, { if (it.length <= field.maxLength) onChange(it) },
                            Modifier.fillMaxWidth().let { m -> if (field.type == "date") m.clickable { pickDate(activity, viewModel) } else m },
                            enabled = field.type != "date", label = { Text(field.placeholder ?: field.label ?: "") },
                            isError = field.apiParam in errors.value,
                            supportingText = errors.value[field.apiParam]?.let { { Text(it) } },
                        )
                    }
                }
                Row(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    OutlinedButton({ if (isReview) review(activity, viewModel, operationType, flowState, true) else onCancel() }, Modifier.weight(1f)) {
                        Text(stringResource(if (isReview) R.string.decline else R.string.cancel))
                    }
                    Button({
                        errors.value = fields.mapNotNull { f -> firstError(f, values[f.apiParam])?.let { f.apiParam!! to it } }.toMap()
                        if (errors.value.isEmpty()) {
                            if (isReview) review(activity, viewModel, operationType, flowState, false)
                            else VirtualAccountSaveLambda(viewModel, cardOption, if (direct) 0 else 1)(isEdit)
                        }
                    }, Modifier.weight(1f).padding(start = 8.dp), enabled = !viewModel.loadingState.value) {
                        Text(stringResource(if (isReview) R.string.approve else R.string.submit))
                    }
                }
            }
            if (viewModel.loadingState.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }

    /** The first rule a field's value breaks (required, pattern, the upper limit), as the metadata words it. */
    private fun firstError(field: com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Fields, value: String?): String? {
        val text = value ?: return null
        return when {
            text.isEmpty() -> if (field.required == true) field.errors?.required ?: "" else null
            !field.regEx.isNullOrEmpty() && !Regex(field.regEx).matches(text) -> field.errors?.pattern ?: ""
            field.maxValue > 0 && (text.toDoubleOrNull() ?: 0.0) > field.maxValue -> field.errors?.limit ?: ""
            else -> null
        }
    }

    /** The date picker of the ttl field, bounded by CardFlowCallbacks case 0; a pick sets the shown date and the ttl sent. */
    private fun pickDate(activity: FragmentActivity?, viewModel: CreateVirtualCardViewModel) {
        activity ?: return
        val today = LocalDate.now()
        val dialog = DatePickerDialog(activity, { _, y, m, d ->
            val date = LocalDate.of(y, m + 1, d)
            viewModel.ttl = date.atTime(23, 59, 59).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
            viewModel.onFormEvent(DateChanged(date.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))))
        }, today.year, today.monthValue - 1, today.dayOfMonth)
        CardFlowCallbacks(viewModel, 0)(dialog.datePicker)
        dialog.show()
    }

    /** A reviewer's approve or decline sheet (VirtualCardFlowAction mode 1, with the request's note). */
    private fun review(activity: FragmentActivity?, viewModel: CreateVirtualCardViewModel, operationType: VirtualCardOperationType, flowState: androidx.compose.runtime.MutableState<Boolean>, decline: Boolean) {
        activity ?: return
        ContentBottomSheet(1, VirtualCardFlowAction(activity, ProcessRequestFragment(), decline, viewModel, operationType, flowState))
            .showFromFragmentActivity(activity, null)
    }

    /** A message line of the card screens, on [composer] (ComposableInvoker mode 0 restarts it). */
    @JvmStatic
    fun messageLine(message: String, composer: androidx.compose.runtime.Composer, changed: Int) = composer.runComposable(changed) { Text(message) }

    /** A gap of [size] dp, on [composer] (FloatComposableInvoker restarts it). */
    @JvmStatic
    fun gap(size: Float, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.runComposable(changed) { androidx.compose.foundation.layout.Spacer(Modifier.size(size.dp)) }

    /** dp to px on the screen's density, of a Float or an Int. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, android.content.res.Resources.getSystem().displayMetrics).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    /** The app's default shared preferences (the feedback flag, TrustKit's vendor id). */
    @JvmStatic
    fun defaultPreferences(context: android.content.Context): android.content.SharedPreferences =
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)

    /** The tabs of [tabLayout], in order. */
    @JvmStatic
    fun tabsOf(tabLayout: com.google.android.material.tabs.TabLayout): List<com.google.android.material.tabs.TabLayout.Tab> =
        (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!! }

    /**
     * Whether payments are enabled on [account]: an individual or a control account, as the
     * payment dashboard's hasPaymentEnabled; the summary shows its payment fields only then.
     */
    @JvmStatic
    fun hasPaymentEnabled(account: com.evravex.renlavex.data.AccountResponse): Boolean =
        account.accountType == "Individual" || account.accountType == "ControlAccount"
}
