/*
 * Inflates the fragment_notification_detail_new layout, checks nineteen required child views and
 * keeps only the root ConstraintLayout. Seven of those ids are includes: five are bound as
 * LayoutTypeValueBinding, one as LayoutCreditLimitBinding and one as LayoutDisclaimerBinding. Each
 * of those bindings is built and thrown away, so a failure inside one also stops this bind.
 * Callers that need the buttons, texts or sub-bindings must look them up again from getRoot.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentNotificationDetailNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static FragmentNotificationDetailNewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationDetailNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached by hand, so attachToParent true with a null
        // parent throws.
        View root = inflater.inflate(R.layout.fragment_notification_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FragmentNotificationDetailNewBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentNotificationDetailNewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in source order, and the first null ends the block with its id kept. If
        // close_btn and more_btn are both missing, the message names close_btn because it is
        // checked first.
        missingId: {
            id = R.id.actor_icon;
            ImageView actorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actorIcon == null) {
                break missingId;
            }

            id = R.id.actor_info;
            // Kept as a plain View because it is an include's root; what that root must be is left
            // to LayoutTypeValueBinding.bind.
            View actorInfo = ViewBindings.findChildViewById(rootView, id);
            if (actorInfo == null) {
                break missingId;
            }
            // The same include binding serves actor_info, card_info, heading_0_tv and both
            // date-time layouts, each call on its own include root.
            com.evravex.renlavex.databinding.LayoutTypeValueBinding.bind(actorInfo);

            id = R.id.btn_negative_option;
            RenlaVexButton btnNegativeOption = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNegativeOption == null) {
                break missingId;
            }

            id = R.id.card_info;
            View cardInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardInfo == null) {
                break missingId;
            }
            com.evravex.renlavex.databinding.LayoutTypeValueBinding.bind(cardInfo);

            id = R.id.close_btn;
            ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.date_time_section_title_tv;
            RenlaVexTextView dateTimeSectionTitleTv = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTimeSectionTitleTv == null) {
                break missingId;
            }

            id = R.id.description;
            View description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            // The description id is bound with LayoutCreditLimitBinding, not
            // LayoutTypeValueBinding, so its include must match what that class reads.
            com.evravex.renlavex.databinding.LayoutCreditLimitBinding.bind(description);

            id = R.id.inc_disclaimer;
            View disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }
            com.evravex.renlavex.databinding.LayoutDisclaimerBinding.bind(disclaimer);

            id = R.id.go_to_controls_btn;
            // A view under this id must be a RenlaVexTextView or subclass, or the cast throws
            // ClassCastException.
            RenlaVexTextView goToControlsBtn = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (goToControlsBtn == null) {
                break missingId;
            }

            id = R.id.header_description;
            RenlaVexTextView headerDescription = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerDescription == null) {
                break missingId;
            }

            id = R.id.header_layout;
            // A ConstraintLayout is required under header_layout as well as at the root.
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.heading_0_tv;
            View heading0Tv = ViewBindings.findChildViewById(rootView, id);
            if (heading0Tv == null) {
                break missingId;
            }
            com.evravex.renlavex.databinding.LayoutTypeValueBinding.bind(heading0Tv);

            id = R.id.more_btn;
            ImageButton moreBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.noti_msg_tv;
            RenlaVexTextView notiMsgTv = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (notiMsgTv == null) {
                break missingId;
            }

            id = R.id.noti_principle_title_tv;
            RenlaVexTextView notiPrincipleTitleTv = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (notiPrincipleTitleTv == null) {
                break missingId;
            }

            id = R.id.noti_title_tv;
            RenlaVexTextView notiTitleTv = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (notiTitleTv == null) {
                break missingId;
            }

            id = R.id.traded_date_time_layout;
            View tradedDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (tradedDateTimeLayout == null) {
                break missingId;
            }
            com.evravex.renlavex.databinding.LayoutTypeValueBinding.bind(tradedDateTimeLayout);

            id = R.id.transaction_amount;
            RenlaVexTextView transactionAmount = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionAmount == null) {
                break missingId;
            }

            id = R.id.updated_date_time_layout;
            View updatedDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (updatedDateTimeLayout == null) {
                break missingId;
            }
            com.evravex.renlavex.databinding.LayoutTypeValueBinding.bind(updatedDateTimeLayout);

            // This line is reached only when all nineteen lookups and the seven include bindings
            // have succeeded.
            return new FragmentNotificationDetailNewBinding((ConstraintLayout) rootView);
        }
        // id holds the failed lookup's id, since each step assigns it before its check.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
