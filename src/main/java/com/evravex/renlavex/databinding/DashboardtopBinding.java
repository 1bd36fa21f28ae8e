/*
 * Wraps the top-bar layout R.layout.dashboardtop, a ConstraintLayout root holding icons, a title,
 * a divider and a card. bind looks up thirteen children by id in a fixed order and throws on the
 * first one missing. The root serves as both rootView and contentLayout. The constructor then
 * exposes the same few views under many extra field names, so leftIcon, rightIcon, logoIcon,
 * titleText, divider and rootView each sit behind several fields. CreatePasswordBindingImpl builds
 * one of these for its top-bar slot, so that view must carry all thirteen ids or binding that
 * screen throws.
 */
package com.evravex.renlavex.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.evravex.renlavex.R;
import androidx.appcompat.widget.AppCompatImageView;

public final class DashboardtopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Not a child view: bind passes the root here too, so contentLayout and rootView are the same
     * object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView logoIcon;

    @NonNull
    public final RenlaVexTextView titleText;

    @NonNull
    public final MaterialCardView card;

    /* The same views under the names the screens read them by: the logo, the back and menu icons,
       and the bar itself. */
    @NonNull
    public final ImageView logotop;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final ConstraintLayout layoutTopBar;

    /**
     * A separate lookup typed as AppCompatImageView, not an alias of another field.
     */
    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivHelpFaq;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final RenlaVexTextView tvTitle;

    @NonNull
    public final RenlaVexTextView title;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView rightButtonIcon;

    /**
     * leftButton, userIconLayout and contentButton are typed as plain View, so callers must cast
     * them to use anything beyond View methods.
     */
    @NonNull
    public final View leftButton;

    @NonNull
    public final View userIconLayout;

    @NonNull
    public final View contentButton;

    /** The same views under the names their callers use. */
    public final android.widget.ImageView ivTopButtonLeft;
    public final com.renlavex.clearspendviews.RenlaVexTextView appCompatTextView;

    /**
     * Stores each distinct view once, then fills every alias from those views. bind calls it with
     * one ConstraintLayout for both rootView and contentLayout.
     */
    public DashboardtopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
            @NonNull View divider, @NonNull ImageView rightIcon,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView arrowIcon,
            @NonNull ImageView logoIcon, @NonNull RenlaVexTextView titleText,
            @NonNull MaterialCardView card, @NonNull AppCompatImageView actionIcon, @NonNull ImageView ivDownload, @NonNull ImageView ivHelpFaq, @NonNull View leftButton, @NonNull View userIconLayout, @NonNull View contentButton) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.divider = divider;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.logoIcon = logoIcon;
        this.titleText = titleText;
        this.card = card;
        // The alias assignments start here. For example, backButton, backIcon, ivBack and
        // ivLeftIcon all receive leftIcon, so a change made through any of them reaches the same
        // widget.
        this.logotop = logoIcon;
        this.logoImage = logoIcon;
        this.backButton = leftIcon;
        this.menuButton = rightIcon;
        this.layoutTopBar = rootView;
        this.actionIcon = actionIcon;
        this.backIcon = leftIcon;
        this.ivBack = leftIcon;
        this.ivDownload = ivDownload;
        this.ivHelpFaq = ivHelpFaq;
        this.ivLogo = logoIcon;
        this.ivUser = rightIcon;
        this.menuIcon = rightIcon;
        this.tvTitle = titleText;
        this.title = titleText;
        this.headerDivider = divider;
        this.ivLeftIcon = leftIcon;
        this.rightButtonIcon = rightIcon;
        this.leftButton = leftButton;
        this.userIconLayout = userIconLayout;
        this.contentButton = contentButton;
        // This reads the field ivLeftIcon, not a parameter, and appCompatTextView below reads the
        // field title in the same way. Both reads depend on those fields being assigned earlier in
        // the constructor, because the compiler rejects reading a blank final field by its simple
        // name before it is assigned.
        this.ivTopButtonLeft = ivLeftIcon;
        this.appCompatTextView = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardtopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardtopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, then adds to parent manually. Passing attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dashboardtop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardtopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrow_down;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.bar;
            // bar is looked up as a plain View, so any widget type is accepted for the divider.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.help;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // The root is cast partway through the lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException only after the first three ids have been
            // found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.iv_drop_down;
            ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoIcon == null) {
                break missingId;
            }

            id = R.id.title;
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.top_card;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.actionIcon;
            AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
              break missingId;
            }

            id = R.id.ivDownload;
            ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
              break missingId;
            }

            id = R.id.ivHelpFaq;
            ImageView ivHelpFaq = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHelpFaq == null) {
              break missingId;
            }

            id = R.id.leftButton;
            View leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
              break missingId;
            }

            id = R.id.userIconLayout;
            View userIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (userIconLayout == null) {
              break missingId;
            }

            id = R.id.contentButton;
            View contentButton = ViewBindings.findChildViewById(rootView, id);
            if (contentButton == null) {
              break missingId;
            }

            // contentLayout is passed twice, filling both the rootView and the contentLayout
            // parameters.
            return new DashboardtopBinding(contentLayout, leftIcon, divider,
                    rightIcon, contentLayout, arrowIcon, logoIcon, titleText, card, actionIcon, ivDownload, ivHelpFaq, leftButton, userIconLayout, contentButton);
        }
        // id still holds the lookup that failed, so the message names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
