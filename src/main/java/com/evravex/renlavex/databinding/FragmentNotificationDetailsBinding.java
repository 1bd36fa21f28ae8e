/*
 * Inflates and wraps the fragment_notification_details layout, keeping the views it checks. bind
 * looks up the primary, secondary and value texts, a secondary label, a TextView under
 * transactionDetailsGroup and the currentRequested include, then passes them all to the
 * constructor. The include is stored as its own LayoutCurrentRequestedBinding, so its children are
 * reached through currentRequested.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import androidx.constraintlayout.widget.Group;
import android.widget.TextView;

public final class FragmentNotificationDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the sub-binding built in bind, not the include's raw view; its root is that view.
     */
    @NonNull
    public final LayoutCurrentRequestedBinding currentRequested;

    @NonNull
    public final RenlaVexTextView primaryText;

    @NonNull
    public final RenlaVexTextView secondaryText;

    @NonNull
    public final RenlaVexTextView valueText;

    @NonNull
    public final RenlaVexTextView secondaryLabel;

    /**
     * bind casts the view under transactionDetailsGroup to TextView, so any TextView subclass
     * there passes and other classes throw ClassCastException.
     */
    @NonNull
    public final TextView transactionDetailsGroup;

    @NonNull
    public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameters come in a different order from the field declarations: currentRequested is
     * fourth, after the two texts. Positional callers must follow this order, as bind does.
     */
    public FragmentNotificationDetailsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RenlaVexTextView primaryText, @NonNull RenlaVexTextView secondaryText,
            @NonNull LayoutCurrentRequestedBinding currentRequested,
            @NonNull RenlaVexTextView valueText, @NonNull RenlaVexTextView secondaryLabel, @NonNull TextView transactionDetailsGroup) {
        this.rootLayout = rootLayout;
        this.currentRequested = currentRequested;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.valueText = valueText;
        this.secondaryLabel = secondaryLabel;
        this.transactionDetailsGroup = transactionDetailsGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentNotificationDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Six lookups run in this order, and the first missing one ends the block with its id
            // reported.
            id = R.id.primaryText;
            RenlaVexTextView primaryText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            RenlaVexTextView secondaryText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.currentRequested;
            // Found as a plain View because it is the root of an include. The next line wraps it,
            // and that binding is passed on rather than discarded.
            View currentRequested = ViewBindings.findChildViewById(rootView, id);
            if (currentRequested == null) {
                break missingId;
            }
            LayoutCurrentRequestedBinding binding_currentRequested = LayoutCurrentRequestedBinding.bind(currentRequested);

            id = R.id.valueText;
            RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.secondaryLabel;
            RenlaVexTextView secondaryLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryLabel == null) {
              break missingId;
            }

            id = R.id.transactionDetailsGroup;
            TextView transactionDetailsGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailsGroup == null) {
              break missingId;
            }

            // All six checked views are handed over, and the root cast to ConstraintLayout is the
            // last check.
            return new FragmentNotificationDetailsBinding((ConstraintLayout) rootView, primaryText,
                    secondaryText, binding_currentRequested, valueText, secondaryLabel, transactionDetailsGroup);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        // The message uses the full resource name of the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
