/*
 * Holds the paused state of MerchantCategoryCodeViewModel.fetchPage so it can resume.
 * invokeSuspend stores the resumed value, sets the top bit of label and calls fetchPage again with
 * this object.
 */
package app.cardflow;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MerchantCategoryCodeFetchContinuation extends ContinuationImpl {
    public MerchantCategoryCodeViewModel modelRef;
    public Object result;
    public int label;
    public final MerchantCategoryCodeViewModel model;

    public MerchantCategoryCodeFetchContinuation(MerchantCategoryCodeViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int stability = MerchantCategoryCodeViewModel.stability;
        // Calls fetchPage again with a zero and a null for its first two arguments; the resume
        // comes from this continuation.
        return this.model.fetchPage(0, null, this);
    }
}
