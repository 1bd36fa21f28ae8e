/*
 * Holds the paused state of ActiveFundingAccountsViewModel.fetchAccounts so the coroutine can pick
 * it up again. When invokeSuspend is called, it stores the resumed value and calls fetchAccounts
 * again with this object as its continuation.
 */
package app.cardflow;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActiveFundingAccountsFetchContinuation extends ContinuationImpl {
    public ActiveFundingAccountsViewModel modelRef;
    public Object result;
    public int label;
    public final ActiveFundingAccountsViewModel model;

    public ActiveFundingAccountsFetchContinuation(ActiveFundingAccountsViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before calling back in, which flags the call to fetchAccounts
        // as a resume and not a fresh start.
        this.label |= Integer.MIN_VALUE;
        int stability = ActiveFundingAccountsViewModel.stability;
        return this.model.fetchAccounts(null, null, this);
    }
}
