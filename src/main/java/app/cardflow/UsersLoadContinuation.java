package app.cardflow;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for UsersViewModel.loadMore. It holds the label and result between resumes.
 */
public final class UsersLoadContinuation extends ContinuationImpl {
    public UsersViewModel modelRef;
    public Object result;
    public int label;
    public final UsersViewModel model;

    public UsersLoadContinuation(UsersViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume, so loadMore picks up from the stored state.
        this.label |= Integer.MIN_VALUE;
        return UsersViewModel.loadMore(this.model, null, this);
    }
}
