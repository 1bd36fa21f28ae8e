/*
 * A function object that fixes an integer mode and a boolean flag. Each call casts its argument to
 * the type that mode expects, then either writes the flag into UI state (Compose semantics, view
 * bindings, views) or computes and returns a value from it. A target of the wrong type throws
 * ClassCastException. Branches that only mutate state return Unit. The suppression lets the code
 * reach members the compiler would otherwise hide, such as the coordinators read from
 * `LayoutNode`.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.view.View
import app.views.ViewUtils
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import com.evravex.renlavex.databinding.ActivityPinAuthenticationBinding
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding
import com.evravex.renlavex.databinding.FragmentNotificationNewBinding
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.selected
import kotlin.reflect.KClass

/**
 * Applies the action selected by [mode] to the given target, driven by the [isLock] flag.
 */
class ViewToggler(
    val mode: Int,
    val isLock: Boolean,
) : (Any?) -> Any? {

    /**
     * Any mode without its own branch, including negative values, falls to the final sort-check
     * case.
     */
    override fun invoke(target: Any?): Any? {
        when (mode) {
            0 -> {
                (target as SemanticsConfiguration).selected = isLock
            }

            1 -> {
                // Returns whether the pair's second element already equals itself sorted ascending
                // (flag set) or descending. For [1,2,3] the result is true when the flag is set
                // and false otherwise. The elements must be mutually Comparable.
                val items = (target as Pair<*, *>).second
                val ordered = if (isLock) {
                    (items as Iterable<Comparable<Any>>).sorted()
                } else {
                    (items as Iterable<Any?>).sortedWith(reverseOrder<Comparable<Any>>() as Comparator<Any?>)
                }
                return items == ordered
            }

            2 -> {
                (target as FragmentProfilePreferenceNotificationsFragmentBinding).apply {
                    // The flag checks and selects the second radio button and unchecks the first;
                    // a clear flag does the reverse.
                    if (isLock) {
                        radioButtonTwo.isChecked = true
                        radioButtonTwo.isSelected = true
                        radioButtonOne.isChecked = false
                    } else {
                        radioButtonTwo.isChecked = false
                        radioButtonTwo.isSelected = false
                        radioButtonOne.isChecked = true
                    }
                }
            }
            // The switch's checked state mirrors the flag.
            3 -> {
                (target as FragmentProfilePreferenceNotificationsFragmentBinding).switchSix.isChecked = isLock
            }
            // Pull-to-refresh is enabled only while the flag is set.
            4 -> {
                (target as FragmentNotificationNewBinding).refreshLayout.setEnabled(isLock)
            }

            5 -> {
                // With the flag set, a non-companion class yields its companion, or null if it has
                // none. With the flag clear, a companion yields its enclosing class. Every other
                // case returns the class unchanged.
                var kClass = target as KClass<*>
                if (isLock) {
                    if (!kClass.isCompanion) {
                        return kClass.nestedClasses.firstOrNull { it.isCompanion }
                    }
                } else if (kClass.isCompanion) {
                    kClass = kClass.java.declaringClass.kotlin
                }
                return kClass
            }

            // GONE rather than INVISIBLE, so the bubble also gives up its layout space.
            6 -> {
                (target as ActivityDashboardNewBinding).bubbleLayout.visibility =
                    if (isLock) View.VISIBLE else View.GONE
            }

            7 -> {
                // The substring test is case-sensitive, and the result is true only when the flag
                // is also set.
                return (target as String).contains("true", false) && isLock
            }

            8 -> {
                val node = target as LayoutNode
                // The flag picks the inner coordinator; otherwise the outer one is returned.
                return if (isLock) node.innerCoordinator else node.outerCoordinator
            }

            9 -> {
                val receiptView = (target as FragmentAddExpensesBinding).receiptView
                // The flag shows the receipt preview and its actions and hides the add prompt; a
                // clear flag does the opposite.
                if (isLock) {
                    receiptView.binding.addReceiptLayout.visibility = View.GONE
                    receiptView.binding.receiptPreviewLayout.visibility = View.VISIBLE
                    receiptView.binding.receiptActionsLayout.visibility = View.VISIBLE
                } else {
                    receiptView.binding.addReceiptLayout.visibility = View.VISIBLE
                    receiptView.binding.receiptPreviewLayout.visibility = View.GONE
                    receiptView.binding.receiptActionsLayout.visibility = View.GONE
                }
            }

            // The flag disables both approval buttons, so they stay enabled only while it is
            // clear.
            10 -> {
                (target as ActivityNotificationDetailsBinding).approveRejectionBinding.apply {
                    firstButton.isEnabled = !isLock
                    secondButton.isEnabled = !isLock
                }
            }

            11 -> {
                // The button's state goes through `ViewUtils` with the flag inverted.
                ViewUtils.setEnabledState((target as FragmentExpenseDetailsCardholderBinding).firstButton, !isLock)
            }

            12 -> {
                // Same visibility switch as mode 9, applied to the expense-details binding.
                val receiptView = (target as FragmentExpenseDetailsBinding).receiptView
                if (isLock) {
                    receiptView.binding.addReceiptLayout.visibility = View.GONE
                    receiptView.binding.receiptPreviewLayout.visibility = View.VISIBLE
                    receiptView.binding.receiptActionsLayout.visibility = View.VISIBLE
                } else {
                    receiptView.binding.addReceiptLayout.visibility = View.VISIBLE
                    receiptView.binding.receiptPreviewLayout.visibility = View.GONE
                    receiptView.binding.receiptActionsLayout.visibility = View.GONE
                }
            }

            13 -> {
                (target as ActivityPinAuthenticationBinding).apply {
                    // The flag clears both fields, drops focus from the confirmation field and
                    // marks both as active. A clear flag changes only the backgrounds and leaves
                    // any typed text.
                    if (isLock) {
                        etNewpc.text?.clear()
                        etConpc.text?.clear()
                        etConpc.clearFocus()
                        etNewpc.setBackgroundResource(R.drawable.edit_text_active_bg)
                        etConpc.setBackgroundResource(R.drawable.edit_text_active_bg)
                    } else {
                        etNewpc.setBackgroundResource(R.drawable.edit_text_inactive_bg)
                        etConpc.setBackgroundResource(R.drawable.edit_text_inactive_bg)
                    }
                }
            }

            else -> {
                // Identical to mode 1.
                val items = (target as Pair<*, *>).second
                val ordered = if (isLock) {
                    (items as Iterable<Comparable<Any>>).sorted()
                } else {
                    (items as Iterable<Any?>).sortedWith(reverseOrder<Comparable<Any>>() as Comparator<Any?>)
                }
                return items == ordered
            }
        }
        // Reached only by branches that do not return their own value.
        return Unit
    }
}
