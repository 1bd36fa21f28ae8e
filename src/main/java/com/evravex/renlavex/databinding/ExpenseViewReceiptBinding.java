/*
 * Wraps expense_view_receipt, whose root is a ConstraintLayout. inflate builds the root,
 * optionally adds it to a parent and hands it to bind. bind checks seven children by id, throws a
 * NullPointerException naming the first missing one, and passes the views it keeps to the
 * constructor. receiptProgress is the same ProgressBar as progressBar, and receiptLayout is the
 * root itself.
 */
package com.evravex.renlavex.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.TextView;

public final class ExpenseViewReceiptBinding implements ViewBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView receiptImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RenlaVexTextView statusText;

    @NonNull
    public final ImageView ivReceipt;

    @NonNull
    public final ProgressBar receiptProgress;

    @NonNull
    public final ConstraintLayout receiptLayout;

    @NonNull
    public final TextView viewFullReceipt;

    /**
     * This varient of inflate does not attach to parent view.
     * Use {@link ExpenseViewReceiptBinding#inflate(LayoutInflater, ViewGroup, boolean)} ()}
     */
    @NonNull
    public static ExpenseViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is not added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpenseViewReceiptBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards, so bind gets the root itself.
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.expense_view_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpenseViewReceiptBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out of this labeled block with id still naming the missing view.
        missingId: {
            id = R.id.guideTop;
            // guideTop and, further down, receiptLeadingEyeIcon are checked only for presence and
            // are never stored.
            Guideline guideTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            id = R.id.progressFirst;
            // The progressFirst id supplies progressBar, which also becomes receiptProgress.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.receiptImage;
            ImageView receiptImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (receiptImage == null) {
                break missingId;
            }

            id = R.id.receiptLeadingEyeIcon;
            RenlaVexTextView receiptLeadingEyeIcon = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (receiptLeadingEyeIcon == null) {
                break missingId;
            }

            id = R.id.statusText;
            RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.ivReceipt;
            ImageView ivReceipt = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReceipt == null) {
              break missingId;
            }

            id = R.id.viewFullReceipt;
            TextView viewFullReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewFullReceipt == null) {
              break missingId;
            }

            // The root is cast to ConstraintLayout without a check; a root of another type throws
            // ClassCastException.
            return new ExpenseViewReceiptBinding((ConstraintLayout) rootView, progressBar,
                    receiptImage, statusText, ivReceipt, viewFullReceipt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Can be called without bind; none of the arguments is checked.
     */
    public ExpenseViewReceiptBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull ImageView receiptImage,
            @NonNull RenlaVexTextView statusText, @NonNull ImageView ivReceipt, @NonNull TextView viewFullReceipt) {
        this.rootLayout = rootView;
        this.progressBar = progressBar;
        this.receiptImage = receiptImage;
        this.statusText = statusText;
        this.ivReceipt = ivReceipt;
        // receiptProgress aliases progressBar, so both names control the same view.
        this.receiptProgress = progressBar;
        // This reads the rootLayout field assigned above, so receiptLayout gets the root. Java
        // rejects a read of this blank final field before it is assigned, which fixes the order of
        // these lines.
        this.receiptLayout = rootLayout;
        this.viewFullReceipt = viewFullReceipt;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout that was passed in as rootView.
        return rootLayout;
    }
}
