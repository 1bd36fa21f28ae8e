/*
 * Declares the public face of a list item made of a RenlaVexRadioButton and a RenlaVexTextView,
 * plus one ReportListItemWrapper variable that subclasses store in mItem through setItem. The
 * static bind overloads attach to a view that is already inflated, and the inflate overloads
 * create one from R.layout.layout_choose_report_recycler_view_item. Each shorter overload passes a
 * null binding component and ends in the ViewDataBinding helpers bind or inflateInternal. The two
 * view fields are final and are set once by the constructor.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.ReportListItemWrapper;

public abstract class LayoutChooseReportRecyclerViewItemBinding extends ViewDataBinding {

    /**
     * Only the subclass's setItem sets this; getItem returns it as is, and it stays null until a
     * value is stored.
     */
    protected ReportListItemWrapper mItem;

    public final RenlaVexTextView optionMessage;
    public final RenlaVexRadioButton optionTitle;

    public LayoutChooseReportRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RenlaVexTextView optionMessage,
            RenlaVexRadioButton optionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionMessage = optionMessage;
        this.optionTitle = optionTitle;
    }

    public static LayoutChooseReportRecyclerViewItemBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static LayoutChooseReportRecyclerViewItemBinding bind(View view, Object bindingComponent) {
        // The layout ID tells the ViewDataBinding helper which binding class to build for this
        // view.
        return (LayoutChooseReportRecyclerViewItemBinding)bind(bindingComponent, view, R.layout.layout_choose_report_recycler_view_item);
    }

    @NonNull
    public static LayoutChooseReportRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutChooseReportRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the two-argument overload with a null binding component, which inflates with no
        // parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutChooseReportRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutChooseReportRecyclerViewItemBinding)inflateInternal(inflater, R.layout.layout_choose_report_recycler_view_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutChooseReportRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutChooseReportRecyclerViewItemBinding)inflateInternal(inflater, R.layout.layout_choose_report_recycler_view_item, null, false, bindingComponent);
    }

    public abstract void setItem(@Nullable ReportListItemWrapper Item);

    @Nullable
    public ReportListItemWrapper getItem() {
        return mItem;
    }
}
