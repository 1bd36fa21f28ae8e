/*
 * Wraps expense_upload_recipt_layout, whose root is a FrameLayout. inflate builds the root,
 * optionally adds it to a parent and hands it to bind. bind checks seven required children in
 * order, throws a NullPointerException naming the first missing id, and passes what it found to
 * the constructor. Two fields are aliases: receiptPreview is the same AddReceiptView as
 * receiptView, and fileNameInput is the same edit text as noteInput.
 */
package com.evravex.renlavex.databinding;

import androidx.viewbinding.ViewBinding;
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
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.ImageView;

public final class ExpenseUploadReciptLayoutBinding implements ViewBinding {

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

    @NonNull
    public final ProgressBar loadingIndicator;

    /** The receipt view and the file-name field under the names the upload dialog's setup uses. */
    @NonNull
    public final AddReceiptView receiptPreview;

    @NonNull
    public final RenlaVexEditTextView fileNameInput;

    /**
     * This varient of inflate does not attach to parent view.
     * Use {@link ExpenseUploadReciptLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)} ()}
     */
    @NonNull
    public static ExpenseUploadReciptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is not added anywhere and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ExpenseUploadReciptLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards, so bind receives the root
        // itself. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.expense_upload_recipt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpenseUploadReciptLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out of this labeled block with id still naming the missing view.
        missingId: {
            id = R.id.cancelButton;
            RenlaVexButton cancelButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // The id ending in RenlaVexTextView supplies titleText.
            id = R.id.expenseUploadReciptLayoutRenlaVexTextView;
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.uploadButton;
            RenlaVexButton uploadButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }

            // The progress_indicator id fills progressBar, while loadingIndicator below is found
            // under its own id.
            id = R.id.progress_indicator;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.expenseUploadReciptLayoutAddReceiptView;
            AddReceiptView receiptView = (AddReceiptView) ViewBindings.findChildViewById(rootView, id);
            if (receiptView == null) {
                break missingId;
            }

            id = R.id.noteInput;
            RenlaVexEditTextView noteInput = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
              break missingId;
            }

            // The root is cast to FrameLayout without a check. receiptView is passed twice, so
            // receiptPreview ends up referring to the same view.
            return new ExpenseUploadReciptLayoutBinding((FrameLayout) rootView, cancelButton,
                    titleText, uploadButton, progressBar, receiptView, noteInput, loadingIndicator, receiptView);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Can be called without bind; the arguments are stored exactly as given and are not checked.
     */
    public ExpenseUploadReciptLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull RenlaVexButton cancelButton,
            @NonNull RenlaVexTextView titleText,
            @NonNull RenlaVexButton uploadButton,
            @NonNull ProgressBar progressBar,
            @NonNull AddReceiptView receiptView,
            @NonNull RenlaVexEditTextView noteInput, @NonNull ProgressBar loadingIndicator, @NonNull AddReceiptView receiptPreview) {
        this.rootLayout = rootView;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.uploadButton = uploadButton;
        this.progressBar = progressBar;
        this.receiptView = receiptView;
        this.noteInput = noteInput;
        this.loadingIndicator = loadingIndicator;
        this.receiptPreview = receiptPreview;
        // fileNameInput aliases noteInput, so text set through one field name is the text read
        // through the other.
        this.fileNameInput = noteInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout that was passed in as rootView.
        return rootLayout;
    }
}
