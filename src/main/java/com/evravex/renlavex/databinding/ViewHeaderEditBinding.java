/*
 * Binds the view_header_edit layout by looking up twelve child views in a fixed order and keeping
 * every one of them, with the root cast to LinearLayout. The first lookup that returns null ends
 * the search with a NullPointerException naming that id. inflate only creates the tree and passes
 * it to bind. The fields match their layout ids by name, except titleText and icon.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class ViewHeaderEditBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RenlaVexEditTextView editText;

    /**
     * Holds the view with id viewHeaderEditRenlaVexTextView.
     */
    @NonNull
    public final RenlaVexTextView titleText;

    /**
     * Holds the view with id viewHeaderEditImageView.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RenlaVexTextView subtitleText;

    /**
     * A second edit field, separate from editText, found under its own id lineEdit.
     */
    @NonNull
    public final RenlaVexEditTextView lineEdit;

    @NonNull
    public final RenlaVexTextView lineHeader;

    @NonNull
    public final ImageView lineHeaderIcon;

    @NonNull
    public final ImageView viewErrorIcon;

    @NonNull
    public final LinearLayout viewErrorLayout;

    @NonNull
    public final RenlaVexTextView viewErrorMessage;

    /**
     * Stores each argument unchanged, and no field aliases another, so every field is a distinct
     * lookup result.
     */
    public ViewHeaderEditBinding(@NonNull LinearLayout rootView,
                                  @NonNull RenlaVexEditTextView editText, @NonNull RenlaVexTextView titleText,
                                  @NonNull ImageView icon, @NonNull AppCompatImageView actionIcon,
                                  @NonNull LinearLayout container, @NonNull RenlaVexTextView subtitleText, @NonNull RenlaVexEditTextView lineEdit, @NonNull RenlaVexTextView lineHeader, @NonNull ImageView lineHeaderIcon, @NonNull ImageView viewErrorIcon, @NonNull LinearLayout viewErrorLayout, @NonNull RenlaVexTextView viewErrorMessage) {
        this.rootView = rootView;
        this.editText = editText;
        this.titleText = titleText;
        this.icon = icon;
        this.actionIcon = actionIcon;
        this.container = container;
        this.subtitleText = subtitleText;
        this.lineEdit = lineEdit;
        this.lineHeader = lineHeader;
        this.lineHeaderIcon = lineHeaderIcon;
        this.viewErrorIcon = viewErrorIcon;
        this.viewErrorLayout = viewErrorLayout;
        this.viewErrorMessage = viewErrorMessage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHeaderEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only gives layout params. The view is
        // added below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_header_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHeaderEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHeaderEditBinding bind(@NonNull View rootView) {
        // Checks each required child view in turn; breaks out with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.editText;
            // Each lookup casts its result. A view with the right id but a different class throws
            // ClassCastException here instead of the missing-view error.
            RenlaVexEditTextView editText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.viewHeaderEditRenlaVexTextView;
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewHeaderEditImageView;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.actionIcon;
            AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The later lookups follow the same pattern. Their order decides which id is reported
            // when several are missing: the earliest one in this sequence wins.
            id = R.id.lineEdit;
            RenlaVexEditTextView lineEdit = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (lineEdit == null) {
              break missingId;
            }

            id = R.id.lineHeader;
            RenlaVexTextView lineHeader = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (lineHeader == null) {
              break missingId;
            }

            id = R.id.lineHeaderIcon;
            ImageView lineHeaderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lineHeaderIcon == null) {
              break missingId;
            }

            id = R.id.viewErrorIcon;
            ImageView viewErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewErrorIcon == null) {
              break missingId;
            }

            id = R.id.viewErrorLayout;
            LinearLayout viewErrorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewErrorLayout == null) {
              break missingId;
            }

            id = R.id.viewErrorMessage;
            RenlaVexTextView viewErrorMessage = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (viewErrorMessage == null) {
              break missingId;
            }

            // The root is cast only here, after all twelve lookups. A wrong root type therefore
            // surfaces as ClassCastException only once every child is found.
            return new ViewHeaderEditBinding((LinearLayout) rootView, editText, titleText, icon,
                    actionIcon, container, subtitleText, lineEdit, lineHeader, lineHeaderIcon, viewErrorIcon, viewErrorLayout, viewErrorMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
