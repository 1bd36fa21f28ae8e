/*
 * Declares the data-binding view of the fragment_merch_category_groups layout. Its public final
 * fields for the category texts, divider, merchant list and an optional disclaimer sub-binding are
 * filled in by a subclass constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding's bind with the same id. The object returned is therefore whatever the
 * data-binding runtime creates for that layout, cast to this type.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class FragmentMerchCategoryGroupsBinding extends ViewDataBinding {
    @NonNull
    public final RenlaVexTextView categoryPermission;
    @NonNull
    public final View divider;
    @NonNull
    public final RenlaVexTextView groupName;
    /**
     * Nullable because the subclass passes null when no view fills the included disclaimer slot.
     * Check it before use.
     */
    @Nullable
    public final LayoutDisclaimerBinding incDisclaimer;
    @NonNull
    public final RecyclerView merchantGroups;
    @NonNull
    public final RenlaVexTextView updateCategoryGroups;

    /**
     * _localFieldCount is the number of observed fields the base class tracks for this binding;
     * the subclass passes 0.
     */
    public FragmentMerchCategoryGroupsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RenlaVexTextView categoryPermission, View divider,
            RenlaVexTextView groupName, LayoutDisclaimerBinding incDisclaimer,
            RecyclerView merchantGroups, RenlaVexTextView updateCategoryGroups) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryPermission = categoryPermission;
        this.divider = divider;
        this.groupName = groupName;
        this.incDisclaimer = incDisclaimer;
        this.merchantGroups = merchantGroups;
        this.updateCategoryGroups = updateCategoryGroups;
    }

    @NonNull
    public static FragmentMerchCategoryGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component, so all non-deprecated inflate calls share the same path
        // into inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMerchCategoryGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentMerchCategoryGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal's result this type. This relies on the
        // runtime producing a subclass of it for fragment_merch_category_groups.
        return ViewDataBinding.<FragmentMerchCategoryGroupsBinding>inflateInternal(inflater, R.layout.fragment_merch_category_groups, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMerchCategoryGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with no parent, so the root is neither attached nor
        // given a container's layout params.
        return ViewDataBinding.<FragmentMerchCategoryGroupsBinding>inflateInternal(inflater, R.layout.fragment_merch_category_groups, null, false, component);
    }

    public static FragmentMerchCategoryGroupsBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMerchCategoryGroupsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated tree whose root is expected to come from
        // fragment_merch_category_groups, and casts the runtime's result to this type.
        return (FragmentMerchCategoryGroupsBinding)bind(component, view, R.layout.fragment_merch_category_groups);
    }
}
