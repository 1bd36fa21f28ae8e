/*
 * Kotlin continuation for DataFetcher.fetchMerchantCategoryCodes that keeps the callbacks, the
 * last result and a state label across suspensions. Resuming stores the result and re-enters that
 * function with null arguments and this continuation, so it continues from the saved state.
 */
package app.data;

import com.android.volley.Response;


public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Response.Listener callback;
    public Response.ErrorListener errorCallback;
    public Object result;
    public int state;
    public final DataFetcher fetcher;

    public SuspendContinuation(DataFetcher dataFetcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = dataFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return this.fetcher.fetchMerchantCategoryCodes(null, null, null, this);
    }
}
