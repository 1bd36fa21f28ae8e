/*
 * Holds the paused state of the static MerchantCategoryCodeViewModel.loadMore. On resume it saves
 * the result, marks label and calls loadMore again with the view model and this continuation.
 */
package app.cardflow;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MerchantCategoryCodeLoadContinuation extends ContinuationImpl {
    public MerchantCategoryCodeViewModel modelRef;
    public Object result;
    public int label;
    public final MerchantCategoryCodeViewModel model;

    public MerchantCategoryCodeLoadContinuation(MerchantCategoryCodeViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // loadMore is static, so the view model it works on is passed in as the first argument.
        return MerchantCategoryCodeViewModel.loadMore(this.model, null, this);
    }
}
