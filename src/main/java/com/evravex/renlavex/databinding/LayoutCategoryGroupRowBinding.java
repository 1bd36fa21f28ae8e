/*
 * Declares typed view handles and a bindable RuleDefinitionList item for the
 * layout_category_group_row layout, and leaves setItem to the concrete subclass. Every static
 * factory ends in one of the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind with that layout id and cast the result to this type. The non-deprecated overloads pass a
 * null component, and the view references they hand back are fixed once the constructor has
 * assigned them.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.RuleDefinitionList;

public abstract class LayoutCategoryGroupRowBinding extends ViewDataBinding {

    @NonNull
    public final RenlaVexTextView detailsHeaderControls;

    @NonNull
    public final RenlaVexTextView detailsHeaderType;

    @NonNull
    public final RecyclerView detailsItems;

    @NonNull
    public final ConstraintLayout displayDetails;

    @NonNull
    public final LinearLayout displayRow;

    @NonNull
    public final ImageView groupControlsVisibility;

    @NonNull
    public final RenlaVexTextView groupName;

    @NonNull
    public final RenlaVexTextView groupPermission;

    /**
     * Written only by the subclass setItem and returned unchanged by getItem. The subclass accepts
     * it under variable id 3 in setVariable.
     */
    @Bindable
    protected RuleDefinitionList mItem;

    /**
     * Receives views that the subclass has already taken from the inflated hierarchy and cast.
     * _localFieldCount is the number of observable fields and goes straight to ViewDataBinding.
     */
    public LayoutCategoryGroupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RenlaVexTextView detailsHeaderControls, RenlaVexTextView detailsHeaderType, RecyclerView detailsItems,
                                            ConstraintLayout displayDetails, LinearLayout displayRow,
                                            ImageView groupControlsVisibility, RenlaVexTextView groupName,
                                            RenlaVexTextView groupPermission
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsHeaderControls = detailsHeaderControls;
        this.detailsHeaderType = detailsHeaderType;
        this.detailsItems = detailsItems;
        this.displayDetails = displayDetails;
        this.displayRow = displayRow;
        this.groupControlsVisibility = groupControlsVisibility;
        this.groupName = groupName;
        this.groupPermission = groupPermission;
    }

    /**
     * Each implementation decides whether storing the item also schedules a rebind.
     */
    public abstract void setItem(@Nullable RuleDefinitionList item);

    @Nullable
    public RuleDefinitionList getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutCategoryGroupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutCategoryGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutCategoryGroupRowBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds an existing view through the deprecated bind overload with a null component. The
        // view must be the root of this layout.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static LayoutCategoryGroupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for layout_category_group_row is of this
        // type. When attachToRoot is true, the inflated view is added to root.
        return (LayoutCategoryGroupRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_group_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCategoryGroupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutCategoryGroupRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_group_row, null, false, component);
    }

    @Deprecated
    public static LayoutCategoryGroupRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return (LayoutCategoryGroupRowBinding) bind(component, view, R.layout.layout_category_group_row);
    }
}
