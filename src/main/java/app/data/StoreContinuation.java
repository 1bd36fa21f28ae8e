package app.data;

import com.android.volley.Response;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending {@link DataFetcher#fetchUsers} call; sibling of
 * {@link FetchContinuation}. It keeps the listeners and state across suspension and
 * re-enters the call when resumed.
 */
public final class StoreContinuation extends ContinuationImpl {
    public Response.ErrorListener errorListener;
    public Response.Listener listener;
    public Object result;
    public final DataFetcher repository;
    public int resumeState;

    public StoreContinuation(DataFetcher dataController, Continuation continuation) {
        super(continuation);
        this.repository = dataController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resume and leaves the step number in the low bits; state 2 becomes
        // 0x80000002.
        this.resumeState |= Integer.MIN_VALUE;
        // Called with nulls; the listeners and result are held in this continuation's fields.
        Object result2 = repository.fetchUsers(null, null, null, this);
        return result2;
    }
}
