/*
 * Fills a comment entry's views from a Comment. setItem stores the comment and raises dirty bit
 * 0x1, invalidateAll sets bit 0x2, and either bit makes the next executeBindings read the comment
 * text and the author's first and last names. executeBindings snapshots and clears the dirty bits
 * under the instance lock before it reads mItem, so a setItem that arrives during a pass leaves
 * its bit for the next pass. StringUtils.combineNames builds the name text, which goes to name,
 * and the comment text goes to comment, both through TextViewBindingAdapter.setText.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import com.evravex.renlavex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.StringUtils;

public class LayoutCommentsBindingImpl extends LayoutCommentsBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four views without bound text are listed here. name and comment still arrive at
        // slots 1 and 2 of the mapped array, which has seven slots in all, counting the root at 0.
        sViewsWithIds.put(R.id.profilePic, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.barrier_bottom, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCommentsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the two text views written by executeBindings, plus the root, have their tags
        // cleared here.
        this.comment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, replacing the all-ones start value, so the first pass reads
        // the item even if setItem was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.evravex.renlavex.data.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.evravex.renlavex.data.Comment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same variable id that setVariable routes here, so listeners on that property
        // are told the item changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravex.renlavex.data.Comment Item = mItem;
        java.lang.String itemCommentByFirstNameCommentByLastName = null;
        java.lang.String itemCommentByFirstName = null;
        java.lang.String itemComment = null;
        java.lang.String itemCommentByLastName = null;

        // Mask 0x3 passes when either setItem's bit 0x1 or invalidateAll's bit 0x2 is set. When
        // Item is null, the three strings read below stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.commentByFirstName
                    itemCommentByFirstName = Item.getCommentByFirstName();
                    // read item.comment
                    itemComment = Item.getComment();
                    // read item.commentByLastName
                    itemCommentByLastName = Item.getCommentByLastName();
                }


                // The space is appended to the first name before the call: first name "A" and last
                // name "B" are passed as combineNames("A ", "B").
                itemCommentByFirstNameCommentByLastName = StringUtils.combineNames(itemCommentByFirstName + " ", itemCommentByLastName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts go through TextViewBindingAdapter.setText rather than being set on the views
            // directly.
            TextViewBindingAdapter.setText(this.comment, itemComment);
            TextViewBindingAdapter.setText(this.name, itemCommentByFirstNameCommentByLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
