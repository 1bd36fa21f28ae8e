/*
 * Wraps expense_upload_dotted_prompt. inflate builds the root, adds it to a parent if asked and
 * hands it to bind. bind checks for each required child in order and throws a NullPointerException
 * naming the first missing id. The constructor stores the views bind found and exposes the
 * progress bar under two field names. It then looks up eleven more views with findViewById on the
 * root. Those lookups are outside bind's checks, so each holds null when its id is not found.
 */
package com.evravex.renlavex.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.TextView;

public final class ExpenseUploadDottedPromptBinding implements ViewBinding {

    @NonNull
    public final RenlaVexTextView actionText;

    @NonNull
    public final RenlaVexTextView buttonText;

    @NonNull
    public final ConstraintLayout dropZoneLayout;

    @NonNull
    public final RenlaVexTextView footerText;

    @NonNull
    public final RenlaVexTextView hintText;

    @NonNull
    public final RenlaVexTextView messageText;

    @NonNull
    public final LinearLayout promptLayout;

    @NonNull
    public final ProgressBar progressBar;

    /** The progress bar under the name the OCR result action uses. */
    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RenlaVexTextView titleText;

    @NonNull
    public final ImageView uploadIcon;

    @NonNull
    public final TextView fileNameErrorText;

    /** The add prompt, and the attached receipt's preview (image and name) with its actions. */
    @NonNull
    public final LinearLayout addReceiptLayout;

    @NonNull
    public final LinearLayout receiptPreviewLayout;

    @NonNull
    public final LinearLayout receiptActionsLayout;

    @NonNull
    public final LinearLayout receiptLayout;

    @NonNull
    public final ImageView receiptImage;

    @NonNull
    public final TextView receiptName;

    /**
     * This varient of inflate does not attach to parent view.
     * Use {@link ExpenseUploadDottedPromptBinding#inflate(LayoutInflater, ViewGroup, boolean)} ()}
     */
    @NonNull
    public static ExpenseUploadDottedPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is not added to any view and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpenseUploadDottedPromptBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards, so bind always gets the root
        // itself. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.expense_upload_dotted_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpenseUploadDottedPromptBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out of this labeled block with id still naming the missing view;
        // the return inside is reached only when every lookup succeeds.
        missingId: {
            id = R.id.cardFrame;
            // cardFrame must be present for bind to succeed, but it is not passed on.
            CardView cardFrame = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardFrame == null) {
                break missingId;
            }

            // The statusText id supplies the titleText field.
            id = R.id.statusText;
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // This one ProgressBar later fills both progressBar and loadingView.
            id = R.id.expenseUploadDottedPromptProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The id ending in 2 supplies messageText, and the same id without the suffix supplies
            // footerText further down.
            id = R.id.expenseUploadDottedPromptRenlaVexTextView2;
            RenlaVexTextView messageText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // An unchecked cast: a root that is not a LinearLayout throws ClassCastException here,
            // once the first four lookups have passed.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.uploadIcon;
            ImageView uploadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (uploadIcon == null) {
                break missingId;
            }

            id = R.id.hint_text;
            RenlaVexTextView hintText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.actionText;
            RenlaVexTextView actionText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.dropZoneLayout;
            ConstraintLayout dropZoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dropZoneLayout == null) {
                break missingId;
            }

            id = R.id.promptLayout;
            LinearLayout promptLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (promptLayout == null) {
                break missingId;
            }

            id = R.id.buttonText;
            RenlaVexTextView buttonText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }

            id = R.id.expenseUploadDottedPromptRenlaVexTextView;
            RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.fileNameErrorText;
            // Typed as plain TextView, so any TextView subclass under this id passes the cast.
            TextView fileNameErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileNameErrorText == null) {
              break missingId;
            }

            // addReceiptLayout through receiptName are all required, so a layout lacking any one
            // of them fails bind.
            id = R.id.addReceiptLayout;
            LinearLayout addReceiptLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addReceiptLayout == null) {
              break missingId;
            }

            id = R.id.receiptPreviewLayout;
            LinearLayout receiptPreviewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (receiptPreviewLayout == null) {
              break missingId;
            }

            id = R.id.receiptActionsLayout;
            LinearLayout receiptActionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (receiptActionsLayout == null) {
              break missingId;
            }

            id = R.id.receiptLayout;
            LinearLayout receiptLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (receiptLayout == null) {
              break missingId;
            }

            id = R.id.receiptImage;
            ImageView receiptImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (receiptImage == null) {
              break missingId;
            }

            id = R.id.receiptName;
            TextView receiptName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receiptName == null) {
              break missingId;
            }

            // The argument order must match the constructor's parameters. Many of them share a
            // type, so a swap still compiles but stores the wrong view in a field.
            return new ExpenseUploadDottedPromptBinding(rootLayout, titleText,
                    progressBar, messageText, uploadIcon, hintText, actionText, dropZoneLayout,
                    promptLayout, buttonText, footerText, fileNameErrorText, addReceiptLayout,
                    receiptPreviewLayout, receiptActionsLayout, receiptLayout, receiptImage, receiptName);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Found under the root by id, under the names their callers use. */
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.Button quaternaryButton;
    public final android.widget.Button cancelButton;
    public final android.widget.Button changeReceipt;
    public final android.widget.Button deleteReceipt;
    public final android.widget.TextView errorView;
    public final android.widget.TextView tvSelectedImage;
    public final android.view.View addReceiptPlaceholder;
    public final android.view.View nfcContainer;
    public final android.widget.ImageView receiptPreview;

    /**
     * Can be called without bind, in which case none of the view arguments is checked.
     */
    public ExpenseUploadDottedPromptBinding(
            @NonNull LinearLayout rootView,
            @NonNull RenlaVexTextView titleText,
            @NonNull ProgressBar progressBar,
            @NonNull RenlaVexTextView messageText,
            @NonNull ImageView uploadIcon,
            @NonNull RenlaVexTextView hintText,
            @NonNull RenlaVexTextView actionText,
            @NonNull ConstraintLayout dropZoneLayout,
            @NonNull LinearLayout promptLayout,
            @NonNull RenlaVexTextView buttonText,
            @NonNull RenlaVexTextView footerText, @NonNull TextView fileNameErrorText,
            @NonNull LinearLayout addReceiptLayout, @NonNull LinearLayout receiptPreviewLayout,
            @NonNull LinearLayout receiptActionsLayout, @NonNull LinearLayout receiptLayout,
            @NonNull ImageView receiptImage, @NonNull TextView receiptName) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        // loadingView is the same ProgressBar as progressBar, so showing or hiding either one
        // changes the same view.
        this.loadingView = progressBar;
        this.messageText = messageText;
        this.uploadIcon = uploadIcon;
        this.hintText = hintText;
        this.actionText = actionText;
        this.dropZoneLayout = dropZoneLayout;
        this.promptLayout = promptLayout;
        this.buttonText = buttonText;
        this.footerText = footerText;
        this.fileNameErrorText = fileNameErrorText;
        this.addReceiptLayout = addReceiptLayout;
        this.receiptPreviewLayout = receiptPreviewLayout;
        this.receiptActionsLayout = receiptActionsLayout;
        this.receiptLayout = receiptLayout;
        this.receiptImage = receiptImage;
        this.receiptName = receiptName;
        // Each lookup searches the subtree under rootView and yields null when the id is not
        // found; nothing here throws for a missing id.
        this.primaryButton = rootView.findViewById(R.id.primaryButton);
        this.secondaryButton = rootView.findViewById(R.id.secondaryButton);
        this.quaternaryButton = rootView.findViewById(R.id.quaternaryButton);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
        // These fields are typed Button, so a view with this id of an unrelated type throws
        // ClassCastException on assignment.
        this.changeReceipt = rootView.findViewById(R.id.changeReceipt);
        this.deleteReceipt = rootView.findViewById(R.id.deleteReceipt);
        this.errorView = rootView.findViewById(R.id.errorView);
        this.tvSelectedImage = rootView.findViewById(R.id.tvSelectedImage);
        this.addReceiptPlaceholder = rootView.findViewById(R.id.addReceiptPlaceholder);
        this.nfcContainer = rootView.findViewById(R.id.nfcContainer);
        this.receiptPreview = rootView.findViewById(R.id.receiptPreview);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout that was passed in as rootView.
        return rootLayout;
    }
}
