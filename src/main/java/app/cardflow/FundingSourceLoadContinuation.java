/*
 * Holds the paused state of N9.m_2's suspending method a, keeping a reference and an F0.y_2 value
 * across suspensions. invokeSuspend records the result, flags label and calls a again.
 */
package app.cardflow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FundingSourceLoadContinuation extends ContinuationImpl {
    public N9.m_2 fragmentRef;
    public F0.y_2 previousValue;
    public Object result;
    public int label;
    public final N9.m_2 fragment;

    public FundingSourceLoadContinuation(N9.m_2 fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls a again, passing this object as the continuation to resume from.
        return this.fragment.a(null, this);
    }
}
