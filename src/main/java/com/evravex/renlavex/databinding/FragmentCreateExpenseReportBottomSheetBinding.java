/*
 * Declares the data-binding type for the fragment_create_expense_report_bottom_sheet layout and
 * exposes five of its views as final fields. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The library returns
 * the concrete subclass registered for that layout, which is then cast to this type. Overloads
 * that take no component pass null for it.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.HeaderEditView;

public abstract class FragmentCreateExpenseReportBottomSheetBinding extends ViewDataBinding {
    public final RenlaVexEditTextView description;
    public final NestedScrollView homeLayout;
    public final HeaderEditView reportName;
    public final RenlaVexTextView tvDescription;
    public final RenlaVexTextView tvMessage;

    @Deprecated
    public static FragmentCreateExpenseReportBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // attachToParent is forwarded, so attaching to the parent is left to the library's
        // inflation. The view-binding classes instead inflate detached and add the view
        // themselves.
        return (FragmentCreateExpenseReportBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_expense_report_bottom_sheet, parent, attachToParent, component);
    }

    @Deprecated
    public static FragmentCreateExpenseReportBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentCreateExpenseReportBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_expense_report_bottom_sheet, null, false, component);
    }

    /**
     * Subclasses pass the binding component, root and observed-field count straight to
     * ViewDataBinding. The five views arrive already resolved and are stored as given, in the
     * order description, homeLayout, reportName, tvDescription, tvMessage.
     */
    public FragmentCreateExpenseReportBottomSheetBinding(Object obj, View view, int i, RenlaVexEditTextView renlaVexEditTextView, NestedScrollView nestedScrollView, HeaderEditView headerEditView, RenlaVexTextView renlaVexTextView, RenlaVexTextView renlaVexTextView2) {
        super(obj, view, i);
        this.description = renlaVexEditTextView;
        this.homeLayout = nestedScrollView;
        this.reportName = headerEditView;
        this.tvDescription = renlaVexTextView;
        this.tvMessage = renlaVexTextView2;
    }

    public static FragmentCreateExpenseReportBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates to the deprecated four-argument form with a null component.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentCreateExpenseReportBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent and a null component.
        return inflate(inflater, null);
    }

    public static FragmentCreateExpenseReportBottomSheetBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCreateExpenseReportBottomSheetBinding bind(View view, Object component) {
        // The cast holds only if the binding the library maps to this layout id extends this type.
        return (FragmentCreateExpenseReportBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.fragment_create_expense_report_bottom_sheet);
    }
}
