/*
 * Keeps the paused state of the static ActiveFundingAccountsViewModel.loadAccounts, including
 * account name and id fields that persist between suspensions. invokeSuspend records the resumed
 * value, flags label and calls loadAccounts again.
 */
package app.cardflow;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActiveFundingAccountsLoadContinuation extends ContinuationImpl {
    public ActiveFundingAccountsViewModel viewModelRef;
    public Object result;
    public int label;
    public String accountName;
    public String accountId;
    public final ActiveFundingAccountsViewModel viewModel;

    public ActiveFundingAccountsLoadContinuation(ActiveFundingAccountsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // loadAccounts is static, so the view model is passed to it explicitly, together with this
        // continuation.
        return ActiveFundingAccountsViewModel.loadAccounts(this.viewModel, null, null, this);
    }
}
