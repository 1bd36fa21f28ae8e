/*
 * Binds the view_two_line_text layout: bind finds two text views by id and builds a binding on the
 * LinearLayout root. Every text field, including textValue, is filled from those two views.
 * titleText and textTop share one object, while subtitleText, textBottom and textValue share the
 * other. inflate creates the tree and passes it to bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;

public final class ViewTwoLineTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * From the view with id viewTwoLineTextRenlaVexTextView.
     */
    @NonNull
    public final RenlaVexTextView titleText;

    /**
     * From the view with id viewTwoLineTextRenlaVexTextView2.
     */
    @NonNull
    public final RenlaVexTextView subtitleText;

    @NonNull
    public final TextView textBottom;

    @NonNull
    public final TextView textTop;

    /** The same views under the names their callers use. */
    public final android.widget.TextView textValue;

    public ViewTwoLineTextBinding(@NonNull LinearLayout rootView,
                                   @NonNull RenlaVexTextView titleText,
                                   @NonNull RenlaVexTextView subtitleText, @NonNull TextView textBottom, @NonNull TextView textTop) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textBottom = textBottom;
        this.textTop = textTop;
        // textValue copies the textBottom argument, which bind passes as the subtitle view.
        this.textValue = textBottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTwoLineTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.view_two_line_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTwoLineTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTwoLineTextBinding bind(@NonNull View rootView) {
        // Checks each required child view in turn; breaks out with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.viewTwoLineTextRenlaVexTextView;
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            // If this first view is missing, the error names its id and the second lookup never
            // runs.
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewTwoLineTextRenlaVexTextView2;
            RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root that is not a LinearLayout
            // then throws ClassCastException. textTop and textBottom, the names that
            // TwoLineTextView reads, are the title and the subtitle.
            return new ViewTwoLineTextBinding((LinearLayout) rootView, titleText, subtitleText, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
