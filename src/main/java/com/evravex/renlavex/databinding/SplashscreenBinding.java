/*
 * Binds the splash screen layout, whose root is a ConstraintLayout containing a progress bar and
 * an icon. inflate produces it unattached, optionally adds it to the parent and calls bind. bind
 * requires both children, keeps the progress bar and root, and throws naming the first child it
 * could not find.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import androidx.viewbinding.ViewBinding;

public final class SplashscreenBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;

    public static SplashscreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SplashscreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.splashscreen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public SplashscreenBinding(ConstraintLayout constraintLayout, ProgressBar progressBar) {
        this.rootLayout = constraintLayout;
        this.progressBar = progressBar;
    }

    public static SplashscreenBinding bind(View view) {
        // If the progress bar is missing, i keeps this id and the message names it without the
        // icon being checked.
        int i = R.id.progress_bar_splash;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_splash);
        if (progressBar != null) {
            // The root is cast after the progress bar is found but before the icon check, so a
            // non-ConstraintLayout root throws ClassCastException even if the icon is missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.splash_icon)) != null) {
                return new SplashscreenBinding(constraintLayout, progressBar);
            }
            // i is set only after the icon lookup fails, so the message names splash_icon when the
            // progress bar exists but the icon does not.
            i = R.id.splash_icon;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
