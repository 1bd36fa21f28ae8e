/*
 * View binding for the action_button layout. inflate turns the layout into views, and bind checks
 * that three required children exist before it wraps the root CardView. Only the root is kept; the
 * children are looked up for the check but not stored.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontAwesomeTextView;

public final class ActionButtonBinding implements ViewBinding {
    public final CardView root;
    
    public static ActionButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }
    
    /**
     * Inflates without attaching, then calls parent.addView itself when asked, so passing
     * attachToParent true with a null parent throws NullPointerException.
     */
    public static ActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View inflate = inflater.inflate(R.layout.action_button, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
    
    public ActionButtonBinding(final CardView root) {
        this.root = root;
    }
    
    public static ActionButtonBinding bind(final View view) {
        // n always holds the id being checked, so the exception names the first missing child. For
        // example, if the icon view is present but the image view is absent, n is
        // actionButtonImageView when the throw is reached.
        int n = R.id.actionButtonFontAwesomeTextView;
        final FontAwesomeTextView fontAwesomeTextView = (FontAwesomeTextView) ViewBindings.findChildViewById(view, R.id.actionButtonFontAwesomeTextView);
        if (fontAwesomeTextView != null) {
            n = R.id.actionButtonImageView;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.actionButtonImageView);
            if (imageView != null) {
                n = R.id.amountLabel;
                final RenlaVexTextView renlaVexTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.amountLabel);
                if (renlaVexTextView != null) {
                    // Throws ClassCastException if the layout root is not a CardView.
                    return new ActionButtonBinding((CardView)view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
    
    @Override
    public final View getRoot() {
        return (View)this.root;
    }
}
