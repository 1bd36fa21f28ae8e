package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public class PrivacyPolicyBindingImpl extends PrivacyPolicyBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six slots: the root in slot 0 plus five ids. The inc_disclaimer slot holds the included
        // layout's root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evravex.renlavex.R.id.inc_disclaimer, 1);
        sViewsWithIds.put(com.evravex.renlavex.R.id.tv_success_msg, 2);
        sViewsWithIds.put(com.evravex.renlavex.R.id.pdfView, 3);
        sViewsWithIds.put(com.evravex.renlavex.R.id.privacypolicy_webView, 4);
        sViewsWithIds.put(com.evravex.renlavex.R.id.progress_loader, 5);
    }

    public PrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the disclaimer is bound from its included root view, when present
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutDisclaimerBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            );
        // linearLayout3 is slot 0, the root itself, so this clears the root's tag.
        this.linearLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, replacing the all-ones initial value, so the binding reports
                // pending work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of the model
        if (4 == variableId) {
            setModel((com.evravex.renlavex.privacy.PrivacyPolicyViewModel) variable);
        }
        else {
            // Any other id is refused, so the caller can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.evravex.renlavex.privacy.PrivacyPolicyViewModel Model) {
        // Stores the model only. The dirty flags are left unchanged here.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit. hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
