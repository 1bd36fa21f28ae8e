/*
 * Holds the paused state of M9.e's method a, with fields that keep the earlier filters and an
 * F0.y_2 value across suspensions. On resume it stores the result, sets the top bit of label and
 * calls a again.
 */
package app.cardflow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FundingSourceFetchContinuation extends ContinuationImpl {
    public M9.e previousFilters;
    public F0.y_2 previousValue;
    public Object result;
    public int label;
    public final M9.e expenseFilters;

    public FundingSourceFetchContinuation(M9.e expenseFilters, Continuation continuation) {
        super(continuation);
        this.expenseFilters = expenseFilters;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null first argument goes along with this continuation, and a takes its resumed state
        // from this object.
        return this.expenseFilters.a(null, this);
    }
}
