/*
 * Declares the public face of one comment entry. It holds six final view fields (a name text view,
 * a comment text view, a date view, a profile image, a divider and a constraint Barrier) and one
 * Comment variable kept in mItem. Subclasses implement setItem to store the comment and schedule a
 * rebind, and getItem reads mItem back. The bind overloads wrap a view already inflated from
 * R.layout.layout_comments, and the inflate overloads create one. Each shorter overload delegates
 * with a null binding component to the ViewDataBinding helpers bind or inflateInternal.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Comment;

public abstract class LayoutCommentsBinding extends ViewDataBinding {

    protected Comment mItem;

    public final Barrier barrierBottom;
    public final RenlaVexTextView comment;
    public final RenlaVexTextView date;
    public final View divider;
    public final RenlaVexTextView name;
    public final ImageView profilePic;

    /**
     * The arguments follow the field order; the subclass fills each one from its slot in the
     * bindings array.
     */
    public LayoutCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierBottom,
            RenlaVexTextView comment, RenlaVexTextView date, View divider, RenlaVexTextView name,
            ImageView profilePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottom = barrierBottom;
        this.comment = comment;
        this.date = date;
        this.divider = divider;
        this.name = name;
        this.profilePic = profilePic;
    }

    public static LayoutCommentsBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static LayoutCommentsBinding bind(View view, Object bindingComponent) {
        return (LayoutCommentsBinding)bind(bindingComponent, view, R.layout.layout_comments);
    }

    @NonNull
    public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument overload, so the view is inflated without a parent and is not
        // attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutCommentsBinding)inflateInternal(inflater, R.layout.layout_comments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutCommentsBinding)inflateInternal(inflater, R.layout.layout_comments, null, false, bindingComponent);
    }

    /**
     * The subclass version also marks the item dirty and requests a rebind, so the text views
     * change on the next executeBindings.
     */
    public abstract void setItem(@Nullable Comment Item);

    @Nullable
    public Comment getItem() {
        return mItem;
    }
}
