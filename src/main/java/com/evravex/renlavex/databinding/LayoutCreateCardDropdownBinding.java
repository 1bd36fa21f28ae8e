/*
 * Declares the public face of a dropdown with two card options, tvPhysicalCard and tvVirtualCard,
 * plus a plain View, all held as final fields set once by the constructor. It has no variable,
 * getter or setItem, so callers only reach the views. The bind overloads wrap a view already
 * inflated from R.layout.layout_create_card_dropdown, and the inflate overloads create one. Each
 * shorter overload delegates with a null binding component to the ViewDataBinding helpers bind or
 * inflateInternal.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class LayoutCreateCardDropdownBinding extends ViewDataBinding {

    public final View physicalCardBottomLine;
    public final RenlaVexTextView tvPhysicalCard;
    public final RenlaVexTextView tvVirtualCard;

    public LayoutCreateCardDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View physicalCardBottomLine, RenlaVexTextView tvPhysicalCard, RenlaVexTextView tvVirtualCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.physicalCardBottomLine = physicalCardBottomLine;
        this.tvPhysicalCard = tvPhysicalCard;
        this.tvVirtualCard = tvVirtualCard;
    }

    public static LayoutCreateCardDropdownBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static LayoutCreateCardDropdownBinding bind(View view, Object bindingComponent) {
        // The layout ID tells the ViewDataBinding helper which binding class to create for this
        // view.
        return (LayoutCreateCardDropdownBinding)bind(bindingComponent, view, R.layout.layout_create_card_dropdown);
    }

    @NonNull
    public static LayoutCreateCardDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutCreateCardDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, then delegates to the overload that takes a
        // binding component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutCreateCardDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutCreateCardDropdownBinding)inflateInternal(inflater, R.layout.layout_create_card_dropdown, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutCreateCardDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutCreateCardDropdownBinding)inflateInternal(inflater, R.layout.layout_create_card_dropdown, null, false, bindingComponent);
    }
}
