/*
 * Resumption state for LazyScrollController.scroll: on resume it stores the incoming result and
 * calls scroll again, passing nulls and itself.
 */
package app.dashboard.actions;

import app.component.BaseComponent;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseComponent source;
    public kotlin.jvm.functions.Function2 transform;
    public LazyScrollController owner;
    public int state;
    public Object result;
    public final LazyScrollController host;

    public LoadContinuation(LazyScrollController lazyScrollController, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.host = lazyScrollController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resuming, following the coroutine
        // convention that lets scroll tell a resume from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.host.scroll(null, null, this);
    }
}
