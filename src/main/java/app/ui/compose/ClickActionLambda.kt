/*
 * Runs one of five zero-argument actions chosen by variant, with each branch casting the four
 * untyped fields to the types it expects. Variant 0 stores a selected string, passes it to a
 * callback and sets a boolean state to false. Variant 1 turns a list of pairs into numbered
 * Invoice or MerchantDetails objects. Variant 2 shows a view and wires its click listener, and
 * variant 3 returns a computed value. The else branch restarts an animation only when its targets
 * change. A field of the wrong type surfaces as ClassCastException only when invoke runs.
 */
package app.ui.compose

import com.google.android.material.bottomsheet.BottomSheetDialog

import androidx.compose.runtime.MutableState as X_2
import android.view.View
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Invoice
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantDetails
import com.evravex.renlavex.data.Payers
import app.cardflow.AccountsQueryFactory as P_2
import app.cardflow.S_2
import kotlin.jvm.internal.Lambda
import app.typesystem.L_2

class ClickActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val variant: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val selected = second as String
                (first as kotlin.jvm.internal.Ref.ObjectRef<String>).element = selected
                (third as (String) -> Unit).invoke(selected)
                (fourth as X_2<Boolean>).value = false
                return Unit
            }
            1 -> {
                // The list built in this branch is passed, together with the original type, to the
                // two-argument function held in S_2.I.
                val type = second as P_2
                // Ordinal 0 builds Invoice items and ordinal 1 builds MerchantDetails. Any other
                // ordinal throws NoWhenBranchMatchedException.
                val ordinal = type.ordinal
                val list: ArrayList<Any>
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    val nameIdList = (fourth as X_2<*>).value as List<*>
                    list = ArrayList(c8.o_2.R(nameIdList))
                    // Positions start at 1, so a list of three pairs yields items numbered 1, 2
                    // and 3. A pair whose parts are not strings throws ClassCastException.
                    var index = 0
                    for (item in nameIdList) {
                        val position = index + 1
                        if (index < 0) {
                            c8.n_2.Q()
                        }
                        val pair = item as Pair<*, *>
                        list.add(MerchantDetails(position, pair.first as String, pair.second as String))
                        index = position
                    }
                } else {
                    val nameIdList = (fourth as X_2<*>).value as List<*>
                    list = ArrayList(c8.o_2.R(nameIdList))
                    var index = 0
                    for (item in nameIdList) {
                        val position = index + 1
                        if (index < 0) {
                            c8.n_2.Q()
                        }
                        val pair = item as Pair<*, *>
                        list.add(Invoice(position, pair.first as String, pair.second as String))
                        index = position
                    }
                }
                ((third as S_2).I as (Any?, Any?) -> Any?).invoke(list, type)
                return Unit
            }
            2 -> {
                val view = first as View
                view.visibility = View.VISIBLE
                val payers = third as Payers
                val host = fourth as BottomSheetDialog
                val item = second as m3.i_2
                // The view is made visible first, and then its listener is built from the item,
                // the payers, the dialog and the tag 11.
                view.setOnClickListener(G3.C_2(item, payers, host, 11))
                return Unit
            }
            3 -> {
                val result = (second as u9.b_2).k0(third as x9.f_2)
                val key = fourth as x9.f_2
                return t9.c_2.i(first as L_2, result, key)
            }
            else -> {
                val animation = second as v.E_2
                val target = first as Number
                val nextTarget = third as Number
                // equals also compares boxed types, so a target of 1 against a stored 1.0f counts
                // as a change. Equal values leave the animation untouched, so repeating a call
                // with the same numbers does nothing.
                if (!target.equals(animation.A) || !nextTarget.equals(animation.D)) {
                    val spec = fourth as v.D_2
                    animation.A = target
                    animation.D = nextTarget
                    animation.I = v.X_2(spec, animation.E, target, nextTarget, null)
                    animation.M.b.value = true
                    animation.J = false
                    animation.K = true
                }
                return Unit
            }
        }
    }
}
