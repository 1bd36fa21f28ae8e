// Outside the build: the else mode of DashboardFlowAction (mode 1, the merchant category list), a copy
// of Compose lazy-list internals (an internal item collection filled with ComposableLambdaImpl
// instances) that no served library exposes; no app code constructs this mode. Moved here as it
// stood (README; each block starts with the line it stood at in DashboardFlowAction.kt).
package app.dashboard.actions3

// from line 9
import app.cardflow.CardTimeConfigHolder
import app.cardflow.ItemRenderer
// from line 12
import app.renlavex.ui.ReportBindingAction
// from line 17
import app.ui.cardflow.MultiCaseLambda
// from line 19
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
// from line 135
            else -> {
                val list = p1 as A.i_2
                val expense = target as ExpenseList
                val size = expense.size
                val contentType =
                    ReportBindingAction(expense, 3)
                val callback =
                    ItemRenderer(
                        expense,
                        extra as MerchantCategoryCodeFragment,
                        mapping,
                        count,
                        callback as Function1<Any?, Unit?>,
                        items as List<*>,
                        expense
                    )
                list.b(
                    size, null, contentType, T.a_2(callback, true, -1091073711)
                )
                val viewModel = source as MerchantCategoryCodeViewModel
                val state = viewModel.listState.value
                val fragment2 =
                    MultiCaseLambda(
                        10,
                        viewModel
                    )
                // This is added after the expense items, so the state row follows them.
                A.i_2.a(
                    list, state, T.a_2(fragment2, true, 661416354), 2
                )
                // Empty-result item when a search query matched nothing and loading is idle
                if (query.isNotEmpty() && expense.isEmpty() &&
                    (viewModel.listState.value as ListState).name == "IDLE"
                ) {
                    A.i_2.a(
                        list, null, CardTimeConfigHolder.noResultsContent, 3
                    )
                }
            }
