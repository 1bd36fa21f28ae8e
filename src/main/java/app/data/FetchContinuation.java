package app.data;

import com.android.volley.Response;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending {@link DataFetcher#fetchTyped} call: it keeps the
 * listeners and state across suspension and re-enters the call when resumed.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Response.ErrorListener errorListener;
    public Response.Listener listener;
    public Object result;
    public final DataFetcher repository;
    public int resumeState;

    public FetchContinuation(DataFetcher dataController, Continuation continuation) {
        super(continuation);
        this.repository = dataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the state as resumed and keeps the low bits; state 1 becomes
        // 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        // The arguments are null because the call's state travels in this object.
        return repository.fetchTyped(null, null, null, this);
    }
}
