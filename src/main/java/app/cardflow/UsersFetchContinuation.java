package app.cardflow;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for fetchUsers. It holds the label and last result between resumes.
 */
public final class UsersFetchContinuation extends ContinuationImpl {
    public UsersViewModel modelRef;
    public Object result;
    public int label;
    public final UsersViewModel model;

    public UsersFetchContinuation(UsersViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetchUsers to reuse this frame and continue from its
        // label.
        this.label |= Integer.MIN_VALUE;
        int stability = UsersViewModel.stability;
        return this.model.fetchUsers(null, this);
    }
}
