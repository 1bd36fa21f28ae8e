package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavex.clearspendviews.AddReceiptView;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.google.android.gms.internal.measurement.g1_2;
import com.evravex.renlavex.R;

/**
 * View binding for expense_upload_recipt_layout. All six children looked up in bind are required,
 * and each is kept in a field.
 */
public final class ExpenseUploadReciptLayoutBinding implements Z1.a_2 {

    @NonNull
    public final RenlaVexButton cancelButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AddReceiptView receiptView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RenlaVexEditTextView noteInput;

    @NonNull
    public final RenlaVexTextView titleText;

    @NonNull
    public final RenlaVexButton uploadButton;

    /**
     * This varient of inflate does not attach to parent view.
     * Use {@link ExpenseUploadReciptLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)} ()}
     */
    @NonNull
    public static ExpenseUploadReciptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ExpenseUploadReciptLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the layout root itself is returned. Attaching
        // happens next if requested.
        View root = inflater.inflate(R.layout.expense_upload_recipt_layout, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpenseUploadReciptLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // The first null lookup leaves this block with id set to that view, so only that view is
        // reported.
        missingId: {
            id = 2131363449;
            RenlaVexButton cancelButton = (RenlaVexButton) g1_2.o(id, rootView);
            if (cancelButton == null) {
                break missingId;
            }

            id = 2131363458;
            RenlaVexTextView titleText = (RenlaVexTextView) g1_2.o(id, rootView);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363462;
            RenlaVexButton uploadButton = (RenlaVexButton) g1_2.o(id, rootView);
            if (uploadButton == null) {
                break missingId;
            }

            id = 2131364272;
            ProgressBar progressBar = (ProgressBar) g1_2.o(id, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131364273;
            AddReceiptView receiptView = (AddReceiptView) g1_2.o(id, rootView);
            if (receiptView == null) {
                break missingId;
            }

            id = 2131364275;
            RenlaVexEditTextView noteInput = (RenlaVexEditTextView) g1_2.o(id, rootView);
            if (noteInput == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a FrameLayout.
            return new ExpenseUploadReciptLayoutBinding((FrameLayout) rootView, cancelButton,
                    titleText, uploadButton, progressBar, receiptView, noteInput);
        }
        // Reached only through a break. The message names the missing id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ExpenseUploadReciptLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull RenlaVexButton cancelButton,
            @NonNull RenlaVexTextView titleText,
            @NonNull RenlaVexButton uploadButton,
            @NonNull ProgressBar progressBar,
            @NonNull AddReceiptView receiptView,
            @NonNull RenlaVexEditTextView noteInput) {
        this.rootLayout = rootView;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.uploadButton = uploadButton;
        this.progressBar = progressBar;
        this.receiptView = receiptView;
        this.noteInput = noteInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
