/*
 * Wraps a function so it can be registered as a LiveData Observer and forwards each change to it.
 * kind decides which function type the delegate is cast to, and every member casts by the same
 * table, so a delegate of another type throws ClassCastException on first use. Equality and
 * hashing follow only the delegate, so two wrappers around the same function count as the same
 * observer.
 */
package app.expense

import androidx.lifecycle.Observer
import app.expense.SplitDetailsLambda as SplitSheetLambda
import app.expense.ExpenseEditorSheetLambda as BindingAction
import ui.creditlimit.CreditLimitHandler

// Adapts a function lambda to a LiveData observer; kind selects the lambda's concrete type.
class FunctionObserver(
    val delegate: Function<*>,
    val kind: Int
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(it: Any?) {
        when (this.kind) {
            // Kinds 0, 1 and 5 all cast to ReportLoadAction. Kind 2 has no branch, so like any
            // other unlisted value it goes to CreditLimitHandler.
            0 -> (this.delegate as ReportLoadAction).invoke(it)
            1 -> (this.delegate as ReportLoadAction).invoke(it)
            3 -> (this.delegate as SplitSheetLambda).invoke(it)
            4 -> (this.delegate as BindingAction).invoke(it)
            5 -> (this.delegate as ReportLoadAction).invoke(it)
            else -> (this.delegate as CreditLimitHandler).invoke(it)
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (this.kind) {
            // Another object is equal only if it is an Observer and a FunctionAdapter whose
            // delegate equals this one. The other side's class and kind are not compared.
            0 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                    (this.delegate as ReportLoadAction).equals(other.getFunctionDelegate())
            1 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                    (this.delegate as ReportLoadAction).equals(other.getFunctionDelegate())
            3 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                    (this.delegate as SplitSheetLambda).equals(other.getFunctionDelegate())
            4 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                    (this.delegate as BindingAction).equals(other.getFunctionDelegate())
            5 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                    (this.delegate as ReportLoadAction).equals(other.getFunctionDelegate())
            else -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                    (this.delegate as CreditLimitHandler).equals(other.getFunctionDelegate())
        }
    }

    override fun hashCode(): Int {
        return when (this.kind) {
            // Hashing only the delegate keeps hashCode consistent with equals, which also compares
            // only delegates.
            0 -> (this.delegate as ReportLoadAction).hashCode()
            1 -> (this.delegate as ReportLoadAction).hashCode()
            3 -> (this.delegate as SplitSheetLambda).hashCode()
            4 -> (this.delegate as BindingAction).hashCode()
            5 -> (this.delegate as ReportLoadAction).hashCode()
            else -> (this.delegate as CreditLimitHandler).hashCode()
        }
    }

    /**
     * Returns the delegate itself after this kind's cast, which is what equals on another wrapper
     * compares against.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (this.kind) {
            0 -> this.delegate as ReportLoadAction
            1 -> this.delegate as ReportLoadAction
            3 -> this.delegate as SplitSheetLambda
            4 -> this.delegate as BindingAction
            5 -> this.delegate as ReportLoadAction
            else -> this.delegate as CreditLimitHandler
        }
    }
}
