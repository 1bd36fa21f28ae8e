/*
 * Binds the view_search_filters layout over a ConstraintLayout root. bind looks up nine child
 * views in order and throws a NullPointerException naming the first missing id. Five of the nine
 * reach the constructor and the other four only have to exist. Several fields are filled from
 * views whose ids differ from the field names, so the mapping in bind decides which widget each
 * field refers to.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class ViewSearchFiltersBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id viewSearchFiltersRenlaVexTextView3.
     */
    @NonNull
    public final RenlaVexTextView titleText;

    @NonNull
    public final RenlaVexEditTextView searchEditText;

    @NonNull
    public final AppCompatSpinner filterSpinner;

    /**
     * Filled from the view with id viewSearchFiltersRenlaVexTextView4.
     */
    @NonNull
    public final RenlaVexTextView labelText;

    /**
     * Filled from viewSearchFiltersRenlaVexTextView2, not from the view with id value_text.
     */
    @NonNull
    public final RenlaVexTextView valueText;

    public ViewSearchFiltersBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RenlaVexTextView titleText,
                                     @NonNull RenlaVexEditTextView searchEditText,
                                     @NonNull AppCompatSpinner filterSpinner,
                                     @NonNull RenlaVexTextView labelText,
                                     @NonNull RenlaVexTextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.searchEditText = searchEditText;
        this.filterSpinner = filterSpinner;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives layout params. The view is added by hand afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_search_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchFiltersBinding bind(@NonNull View rootView) {
        // Checks each required child view in turn; breaks out with the id of the first one missing.
        int id;
        missingId: {
            // balanceText and the layoutSearchCard layout are checked for presence only.
            id = R.id.balanceText;
            RenlaVexTextView balanceText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.viewSearchFiltersRenlaVexTextView3;
            RenlaVexTextView labelText1 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText1 == null) {
                break missingId;
            }

            id = R.id.layoutSearchCard;
            LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            RenlaVexEditTextView redeemYourEditText =
                    (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (redeemYourEditText == null) {
                break missingId;
            }

            id = R.id.filterSpinner;
            AppCompatSpinner redeemYourSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (redeemYourSpinner == null) {
                break missingId;
            }

            // This local titleText, id viewSearchFiltersRenlaVexTextView, is checked but not
            // stored. The titleText field receives labelText1 instead.
            id = R.id.viewSearchFiltersRenlaVexTextView;
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewSearchFiltersRenlaVexTextView4;
            RenlaVexTextView valueLocation = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueLocation == null) {
                break missingId;
            }

            // Likewise, value_text is checked, but the valueText field receives selectedValueText.
            id = R.id.value_text;
            RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.viewSearchFiltersRenlaVexTextView2;
            RenlaVexTextView selectedValueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedValueText == null) {
                break missingId;
            }

            // Arguments are positional, and three of them share the RenlaVexTextView type, so the
            // order here alone fixes the mapping. The root cast comes last, after every lookup has
            // passed.
            return new ViewSearchFiltersBinding((ConstraintLayout) rootView, labelText1,
                    redeemYourEditText, redeemYourSpinner, valueLocation, selectedValueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
