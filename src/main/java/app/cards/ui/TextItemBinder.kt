package app.cards.ui

import android.widget.TextView
import com.google.android.gms.internal.measurement.b1_2
import app.cardholder.actions.CardholderActions
import app.cardtransaction.TextViewFilter

/**
 * branch picks the TextView filter and text size: 16sp for 0 and the default branch, 12sp for 1.
 */
class TextItemBinder(
    val items: List<String>,
    val branch: Int
) : o6.l_2 {

    override fun g(tab: o6.h, idx: Int) {
        when (branch) {
            0 -> {
                val host = tab
                val base = items
                host.b(idx)
                // An index outside items gives an empty label instead of throwing.
                host.c(try {
                    base[idx]
                } catch (e: Exception) {
                    ""
                })
                // first TextView among the tab view's children
                val found = F9.m_2.o0(
                        F9.m_2.m0(
                                b1_2.n(host.g),
                                ExpenseFilters.IS_TEXT_VIEW)) as TextView?
                found?.let { each2 ->
                    // 8192 = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    each2.inputType = 8192
                    // TextView.textSize is read as sp. Clearing the padding removes the default
                    // inset around the label.
                    each2.textSize = 16.0f
                    each2.setPadding(0, 0, 0, 0)
                }
            }
            1 -> {
                val host = tab
                val base = items
                host.b(idx)
                host.c(try {
                    base[idx]
                } catch (e: Exception) {
                    ""
                })
                val found = F9.m_2.o0(
                    F9.m_2.m0(
                        b1_2.n(host.g),
                        CardholderActions.IS_TEXT_VIEW)) as TextView?
                found?.let { each2 ->
                    each2.inputType = 8192
                    // This branch uses smaller 12sp text; the other branches use 16sp.
                    each2.textSize = 12.0f
                    each2.setPadding(0, 0, 0, 0)
                }
            }
            else -> {
                val host = tab
                val base = items
                host.b(idx)
                host.c(try {
                    base[idx]
                } catch (e: Exception) {
                    ""
                })
                val found = F9.m_2.o0(
                    F9.m_2.m0(
                        b1_2.n(host.g),
                        TextViewFilter.TEXT_VIEW_FILTER)) as TextView?
                found?.let { each2 ->
                    each2.inputType = 8192
                    each2.textSize = 16.0f
                    each2.setPadding(0, 0, 0, 0)
                }
            }
        }
    }
}
