/*
 * A single function object whose type code picks one of four unrelated actions, casting the invoke
 * argument and the stored owner, key and payload to what that action expects. Type 0 either hands
 * a category list straight back or fetches transaction categories through the repository's request
 * queue. Type 1 maps a toggled switch in a notification-settings binding to the email or phone
 * flag of a ChangeNotifySettings. Type 2 adds one lazy-list item per merchant category code, and
 * any other type opens AddExpenseFragment in a bottom sheet. Arguments that don't match the type
 * fail with a ClassCastException at invoke time.
 */
package app.dashboard.callbacks

import android.os.Bundle
import android.view.KeyEvent
import android.widget.CompoundButton
import androidx.compose.foundation.lazy.LazyListScope
import androidx.fragment.app.Fragment
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.evravex.renlavex.data.ChangeNotifySettings
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.databinding.FragmentNotifyCardControlSettingBinding
import app.expense.ExpenseSheetType
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeWithCheckState
import app.renlavex.ui.ListItemContentType
import app.ui.compose.ItemListItemContent
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContentBuilder as SheetNavigator
import app.dashboard.actions3.DashboardActions
import app.dashboard.actions3.DashboardDeferredProvider
import app.phone.DashboardCallback
import app.data.JsonResponseParser
import requests.TextRequest as NetworkRequest
import app.errors.RequestManager
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * type selects the branch in invoke, and owner, key and payload change meaning with it, so a
 * caller must pass values in the layout that branch casts to.
 */
class ExpenseActionFunction private constructor(
    private val type: Int,
    private val owner: Any?,
    private val key: Serializable?,
    private val enabled: Boolean,
    private val payload: Any?
) : (Any?) -> Unit {

    /**
     * Builds a type 2 action: items becomes the owner, selectedId the key and onItemClick the
     * payload.
     */
    constructor(
        items: SnapshotStateList<MerchantCategoryCodeWithCheckState>,
        selectedId: String,
        enabled: Boolean,
        onItemClick: (Nothing) -> Unit
    ) : this(2, items, selectedId, enabled, onItemClick)

    /**
     * The caller chooses the type. It serves type 1 (a CompoundButton owner, a Ref.ObjectRef key,
     * a ChangeNotifySettings payload) and the sheet branch (a DashboardActivity_New owner, an
     * ExpenseSheetType key, an optional ExpenseReportResponse payload). first is stored as the key
     * and second as the payload.
     */
    constructor(
        view: KeyEvent.Callback,
        first: Serializable?,
        second: Serializable?,
        enabled: Boolean,
        type: Int
    ) : this(type, view, first, enabled, second)

    /**
     * Builds a type 0 action. path is kept as the key and is later passed as both arguments of
     * transactionCategoriesUrl.
     */
    constructor(
        enabled: Boolean,
        repository: AccountRewardsRepository,
        path: String,
        results: (Nothing) -> Unit
    ) : this(0, repository, path, enabled, results)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val list = data as List<*>
                val results = payload as (Any?) -> Unit
                // When disabled, the list goes straight back to results with no request. When
                // enabled, the response is stored and results then receives the fetched list.
                if (enabled) {
                    val repository = owner as AccountRewardsRepository
                    // ExpenseListCallback type 0 writes the response through
                    // repository.databaseService before calling results.
                    val onResult = ExpenseListCallback(repository, results, list, 0)
                    val client = repository.network
                    // LoginStateCallback has no case for 4, so it takes its else branch and
                    // reports the VolleyError to settingsStore with RequestFailureHandler.DEFAULT.
                    val onError = LoginStateCallback(repository, 4)
                    val path = key as String
                    val listener = JsonResponseParser(onResult, onError, 3)
                    val url = client.endpoints.transactionCategoriesUrl(path, path)
                    val request = NetworkRequest(url, listener, onError)
                    // Nothing is sent until the request is queued. The response then passes
                    // through the parser into onResult, and failures go to onError.
                    RequestManager.enqueue(client.requestQueue, request)
                } else {
                    results(list)
                }
            }

            1 -> {
                val switchDataObject = data as FragmentNotifyCardControlSettingBinding
                val textField = owner as CompoundButton
                val modelRef = key as Ref.ObjectRef<String>
                val cardRequest = payload as ChangeNotifySettings
                // The switches split into two groups of five. The odd-numbered ones (first, third,
                // fifth, seventh, ninth) mark the email setting, and the even-numbered ones mark
                // phone.
                val onOffSwitch =
                    switchDataObject.thirdSwitch == textField || textField == switchDataObject.ninthSwitch || textField == switchDataObject.seventhSwitch || textField == switchDataObject.firstSwitch || textField == switchDataObject.fifthSwitch
                val flag =
                    switchDataObject.fourthSwitch == textField || textField == switchDataObject.tenthSwitch || textField == switchDataObject.eighthSwitch || textField == switchDataObject.secondSwitch || textField == switchDataObject.sixthSwitch

                // A button in neither group leaves both modelRef and cardRequest unchanged.
                // Otherwise enabled is copied into the matching flag.
                when {
                    onOffSwitch -> {
                        // Ref.ObjectRef lets the result leave this function, so whoever holds the
                        // same ref afterwards sees "email" or "phone".
                        modelRef.element = "email"
                        cardRequest.isEmail = enabled
                    }
                    flag -> {
                        modelRef.element = "phone"
                        cardRequest.isPhone = enabled
                    }
                }
            }

            2 -> {
                val itemProvider = data as LazyListScope
                val list = owner as SnapshotStateList<MerchantCategoryCodeWithCheckState>
                val item = key as String
                val onItemClick = payload as (Any?) -> Unit

                // Adds one item per list entry with a null key, and ListItemContentType(list, 1)
                // supplies the content type. Each item renders the entry at its position with the
                // same selectedId, enabled flag and click handler.
                itemProvider.items(list.size, null, ListItemContentType(list, 1)) { position ->
                    ItemListItemContent(
                        items = list,
                        selectedId = item,
                        enabled = enabled,
                        onItemClicked = onItemClick,
                        position = position
                    )
                }
            }

            else -> {
                // The argument is a pair whose second element must be the BottomSheetController.
                // The first element is not read.
                val sheetRef = data as Pair<*, *>
                val controller = sheetRef.second as BottomSheetController
                controller.setBehavior(SheetCornerButton.Cancel)
                controller.setOnDismissAction(DashboardActions.EXPENSE_SHEET)
                val navigator = controller.dataRequest
                navigator.config.setExpanded(true)
                val context = owner as DashboardActivity_New
                val fragment: Fragment = AddExpenseFragment(DashboardDeferredProvider(context, 4))
                val sheetType = key as ExpenseSheetType
                val dayIndex = payload as ExpenseReportResponse?
                val bundle = Bundle().apply {

                    putString(
                        "TYPE_OF_EXPENSE",
                        sheetType.name
                    )

                    putString(
                        "CLICKED_EVENT",
                        "SAVE"
                    )

                    // REPORT_NAME is written only when a response was given. A response without a
                    // report still writes the key, with a null value.
                    if (dayIndex != null) {
                        putString(
                            "REPORT_NAME",
                            dayIndex.report?.reportName
                        )
                    }

                    putBoolean("IS_MY_EXPENSES", true)
                    putBoolean("ALLOW_INCOMPLETE", enabled)
                }

                // The arguments are attached before the fragment goes to the navigator, because a
                // fragment's arguments cannot be replaced once its state has been saved.
                fragment.arguments = bundle

                SheetNavigator.setFragmentContentChecked(navigator, fragment)
                DashboardCallback(sheetType, 10, context).invoke(controller.options)
            }
        }
    }
}
