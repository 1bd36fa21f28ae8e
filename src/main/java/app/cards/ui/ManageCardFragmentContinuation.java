/*
 * Holds the resume state for ManageCardFragment.refreshData. On each resume it stores the incoming
 * result, sets the sign bit of label and calls refreshData again, passing itself as the
 * continuation.
 */
package app.cards.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment;

public final class ManageCardFragmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Nullable
    public ManageCardFragment fragment;
    @Nullable
    public kotlinx.coroutines.Job collector;
    @Nullable
    public Object result;
    /**
     * Setting the sign bit leaves the low bits as they are, so any step number kept here survives
     * the resume.
     */
    public int label;

    public final ManageCardFragment outerFragment;

    public ManageCardFragmentContinuation(@NonNull final ManageCardFragment fragment, @Nullable final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        outerFragment = fragment;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull final Object result) {

        this.result = result;
        // Sign bit marks that the call resumes from this continuation.
        this.label = label | Integer.MIN_VALUE;
        return outerFragment.refreshData(outerFragment, this);
    }
}
