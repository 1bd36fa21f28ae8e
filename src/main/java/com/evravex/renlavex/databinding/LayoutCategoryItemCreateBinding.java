/*
 * Declares typed handles for the thirteen views of layout_category_item_create and the bindable
 * RuleDefinitionList item that the concrete subclass binds to them. The subclass constructor
 * passes each view in, and the fields never change after that. Every static factory ends in a
 * deprecated overload that calls ViewDataBinding.inflateInternal or bind with this layout id and
 * casts the result. The non-deprecated overloads supply a null component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.RuleDefinitionList;

public abstract class LayoutCategoryItemCreateBinding extends ViewDataBinding {

    @NonNull
    public final RenlaVexTextView addCount;

    @NonNull
    public final RenlaVexButton addItem;

    @NonNull
    public final RecyclerView controlItems;

    @NonNull
    public final ConstraintLayout controlsData;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final RenlaVexTextView controlsNodata;

    @NonNull
    public final ImageButton deleteCategory;

    /**
     * divider and divider1 are typed as plain View, so only View methods are available on them.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    /**
     * The subclass fills this view's text from the item's name whenever it executes bindings with
     * the item or a full invalidation pending.
     */
    @NonNull
    public final RenlaVexTextView groupName;

    @NonNull
    public final RenlaVexTextView header;

    @NonNull
    public final ImageButton moreArrow;

    @NonNull
    public final RenlaVexTextView permissionStatus;

    /**
     * Set by the subclass setItem, which also flags it dirty and requests a rebind. getItem
     * returns whatever was last set, including null.
     */
    @Bindable
    protected RuleDefinitionList mItem;

    /**
     * Views arrive already cast from the bindings array. Their order here must match the order in
     * which the subclass passes them.
     */
    public LayoutCategoryItemCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RenlaVexTextView addCount, RenlaVexButton addItem, RecyclerView controlItems,
                                              ConstraintLayout controlsData, LinearLayout controlsLayout,
                                              RenlaVexTextView controlsNodata, ImageButton deleteCategory, View divider,
                                              View divider1, RenlaVexTextView groupName, RenlaVexTextView header,
                                              ImageButton moreArrow, RenlaVexTextView permissionStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCount = addCount;
        this.addItem = addItem;
        this.controlItems = controlItems;
        this.controlsData = controlsData;
        this.controlsLayout = controlsLayout;
        this.controlsNodata = controlsNodata;
        this.deleteCategory = deleteCategory;
        this.divider = divider;
        this.divider1 = divider1;
        this.groupName = groupName;
        this.header = header;
        this.moreArrow = moreArrow;
        this.permissionStatus = permissionStatus;
    }

    /**
     * The subclass implementation is what pushes the new item's name into groupName.
     */
    public abstract void setItem(@Nullable RuleDefinitionList item);

    @Nullable
    public RuleDefinitionList getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutCategoryItemCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutCategoryItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent or attachment, through the two-argument overload.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutCategoryItemCreateBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Wraps an existing view, which must be the root of layout_category_item_create, with a
        // null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static LayoutCategoryItemCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding produced for this layout id being of this type. When
        // attachToRoot is true, the inflated view is added to root.
        return (LayoutCategoryItemCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_item_create, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCategoryItemCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutCategoryItemCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_item_create, null, false, component);
    }

    @Deprecated
    public static LayoutCategoryItemCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view rather than inflating a new one.
        return (LayoutCategoryItemCreateBinding) bind(component, view, R.layout.layout_category_item_create);
    }
}
