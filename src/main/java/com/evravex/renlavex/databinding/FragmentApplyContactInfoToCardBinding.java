/*
 * Holds typed references to the views of the layout for applying contact details to cards, whose
 * root is a ScrollView. The inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child by id in a fixed order, keeps the ones that have fields, only checks that
 * several others exist, and then calls the constructor. The first id missing in the nested part of
 * bind is named in a NullPointerException, and the last three lookups each throw with their own
 * id. All fields are final and set once, and getRoot hands back the root view.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import android.widget.CheckBox;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class FragmentApplyContactInfoToCardBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ScrollView. getRoot returns it.
     */
    public final ScrollView rootScroll;
    /**
     * Filled from the view with id addComments.
     */
    public final RenlaVexTextView titleText;
    public final RenlaVexEditTextView emailInput;
    public final RenlaVexCheckBox consentCheckBox;
    public final RenlaVexButton submitButton;
    /**
     * Filled from the view with id contactInfoHeading.
     */
    public final RenlaVexTextView sectionTitle;
    /**
     * A ConstraintLayout Group. Setting visibility on it changes every view the group references,
     * not just one widget.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    /**
     * Filled from the view with id fragmentApplyContactInfoToCardRenlaVexTextView2.
     */
    public final RenlaVexTextView footerText;
    public final RecyclerView itemList;
    /**
     * Filled from the button with id cancel_button.
     */
    public final RenlaVexButton cancelButton;
    /**
     * The label ids mix camel case and underscores (labelOne, label_two, labelThree, label_four,
     * label_five, labelSix, label_seven), so search bind for the exact id before renaming
     * anything.
     */
    public final RenlaVexTextView labelOne;
    public final RenlaVexTextView labelTwo;
    public final RenlaVexTextView labelThree;
    public final RenlaVexTextView labelFour;
    public final RenlaVexTextView labelFive;
    public final RenlaVexTextView labelSix;
    public final RenlaVexTextView labelSeven;
    public final RenlaVexCheckBox termsCheckBox;

    /**
     * A plain CheckBox, unlike the RenlaVexCheckBox fields, so any CheckBox subclass under
     * cbSelectAll passes the cast.
     */
    public final CheckBox cbSelectAll;

    /**
     * Plain TextView fields, so any TextView subclass under their ids is accepted.
     */
    public final TextView updateProfileMsgDeselectCards;

    public final TextView updateProfileMsgDeselectProfile;
    public final RenlaVexTextView helperText;

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params and nothing
     * is attached. The caller adds getRoot to a view tree.
     */
    public static FragmentApplyContactInfoToCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * A non-null parent supplies the layout params even when z is false. z true with a null parent
     * throws a NullPointerException at addView.
     */
    public static FragmentApplyContactInfoToCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false because LayoutInflater.inflate returns the parent, not the new
        // root, when it attaches. bind needs the layout's own root.
        View inflate = layoutInflater.inflate(R.layout.fragment_apply_contact_info_to_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // If a required view is missing, bind throws here, possibly after the root has already
        // been added to the parent.
        return bind(inflate);
    }

    /**
     * Twenty references in a fixed order that must match bind. Eleven parameters are
     * RenlaVexTextView, and there are two each of RenlaVexCheckBox, RenlaVexButton and
     * Group, so a swapped pair compiles unnoticed.
     */
    public FragmentApplyContactInfoToCardBinding(ScrollView rootScroll, RenlaVexTextView titleText,
            RenlaVexEditTextView emailInput, RenlaVexCheckBox consentCheckBox, RenlaVexButton submitButton,
            RenlaVexTextView sectionTitle, Group firstGroup, Group secondGroup, RenlaVexTextView footerText,
            RecyclerView itemList, RenlaVexButton cancelButton, RenlaVexTextView labelOne,
            RenlaVexTextView labelTwo, RenlaVexTextView labelThree, RenlaVexTextView labelFour,
            RenlaVexTextView labelFive, RenlaVexTextView labelSix, RenlaVexTextView labelSeven,
            RenlaVexCheckBox termsCheckBox, RenlaVexTextView helperText, CheckBox cbSelectAll, TextView updateProfileMsgDeselectCards, TextView updateProfileMsgDeselectProfile) {
        // Arguments are stored without null checks. bind never passes null, but the public
        // constructor accepts it.
        this.rootScroll = rootScroll;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.consentCheckBox = consentCheckBox;
        this.submitButton = submitButton;
        this.sectionTitle = sectionTitle;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.footerText = footerText;
        this.itemList = itemList;
        this.cancelButton = cancelButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.termsCheckBox = termsCheckBox;
        this.helperText = helperText;
        this.cbSelectAll = cbSelectAll;
        this.updateProfileMsgDeselectCards = updateProfileMsgDeselectCards;
        this.updateProfileMsgDeselectProfile = updateProfileMsgDeselectProfile;
    }

    /**
     * Ten of the lookups are presence-only: the view must exist, but no field keeps it. In the
     * nested part, i holds the id being looked up, so a null anywhere unwinds to the final throw
     * naming that id. A view of the wrong class under an expected id fails with a
     * ClassCastException instead.
     */
    public static FragmentApplyContactInfoToCardBinding bind(View view) {
        // Example: if addComments is found but emailInput is not, i equals R.id.emailInput when
        // its if fails, and the final throw reports emailInput's resource name.
        int i = R.id.addComments;
        RenlaVexTextView renlaVexTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
        if (renlaVexTextView != null) {
            i = R.id.emailInput;
            RenlaVexEditTextView renlaVexEditTextView = (RenlaVexEditTextView) ViewBindings.findChildViewById(view, i);
            if (renlaVexEditTextView != null) {
                i = R.id.consentCheckBox;
                RenlaVexCheckBox renlaVexCheckBox = (RenlaVexCheckBox) ViewBindings.findChildViewById(view, i);
                if (renlaVexCheckBox != null) {
                    i = R.id.fragmentApplyContactInfoToCardRenlaVexTextView;
                    // Presence-only here. R ids are shared across the app's layouts, and
                    // FragmentApplyForOtherCardsBinding keeps this same id as its titleText.
                    if (((RenlaVexTextView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.submitButton;
                        RenlaVexButton renlaVexButton = (RenlaVexButton) ViewBindings.findChildViewById(view, i);
                        if (renlaVexButton != null) {
                            i = R.id.fragmentApplyContactInfoToCardConstraintLayout;
                            // A ConstraintLayout that must exist but is not kept.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.contactInfoHeading;
                                RenlaVexTextView renlaVexTextView2 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                if (renlaVexTextView2 != null) {
                                    i = R.id.firstGroup;
                                    Group group = (Group) ViewBindings.findChildViewById(view, i);
                                    if (group != null) {
                                        i = R.id.fragmentApplyContactInfoToCardView;
                                        // Checked as a plain View with no cast, so a view of any
                                        // class under this id passes.
                                        if (ViewBindings.findChildViewById(view, i) != null) {
                                            i = R.id.secondGroup;
                                            Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                                            if (group2 != null) {
                                                i = R.id.fragmentApplyContactInfoToCardImageView;
                                                // ImageView presence check with no field.
                                                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                    i = R.id.fragmentApplyContactInfoToCardRenlaVexTextView3;
                                                    if (((RenlaVexTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                        i = R.id.fragmentApplyContactInfoToCardRenlaVexTextView2;
                                                        // This view becomes footerText.
                                                        RenlaVexTextView renlaVexTextView3 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                        if (renlaVexTextView3 != null) {
                                                            i = R.id.itemList;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                            if (recyclerView != null) {
                                                                i = R.id.cancel_button;
                                                                RenlaVexButton renlaVexButton2 = (RenlaVexButton) ViewBindings.findChildViewById(view, i);
                                                                if (renlaVexButton2 != null) {
                                                                    // The root is cast only after fifteen lookups
                                                                    // succeed. A root that is not a ScrollView throws a
                                                                    // ClassCastException here.
                                                                    ScrollView scrollView = (ScrollView) view;
                                                                    i = R.id.fragmentApplyContactInfoToCardView2;
                                                                    // Another uncast presence check.
                                                                    if (ViewBindings.findChildViewById(view, i) != null) {
                                                                        i = R.id.labelOne;
                                                                        RenlaVexTextView renlaVexTextView4 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                        if (renlaVexTextView4 != null) {
                                                                            i = R.id.label_two;
                                                                            RenlaVexTextView renlaVexTextView5 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (renlaVexTextView5 != null) {
                                                                                i = R.id.labelThree;
                                                                                RenlaVexTextView renlaVexTextView6 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (renlaVexTextView6 != null) {
                                                                                    i = R.id.fragmentApplyContactInfoToCardRenlaVexTextView4;
                                                                                    // Presence-only check between label_four and
                                                                                    // labelThree.
                                                                                    if (((RenlaVexTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                        i = R.id.label_four;
                                                                                        RenlaVexTextView renlaVexTextView7 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (renlaVexTextView7 != null) {
                                                                                            i = R.id.label_five;
                                                                                            RenlaVexTextView renlaVexTextView8 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (renlaVexTextView8 != null) {
                                                                                                i = R.id.fragmentApplyContactInfoToCardConstraintLayout2;
                                                                                                // A second ConstraintLayout that must exist but is
                                                                                                // not kept.
                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                    i = R.id.labelSix;
                                                                                                    RenlaVexTextView renlaVexTextView9 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (renlaVexTextView9 != null) {
                                                                                                        i = R.id.fragmentApplyContactInfoToCardImageView2;
                                                                                                        // Second ImageView presence check.
                                                                                                        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                            i = R.id.label_seven;
                                                                                                            RenlaVexTextView renlaVexTextView10 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (renlaVexTextView10 != null) {
                                                                                                                i = R.id.termsCheckBox;
                                                                                                                RenlaVexCheckBox renlaVexCheckBox2 = (RenlaVexCheckBox) ViewBindings.findChildViewById(view, i);
                                                                                                                if (renlaVexCheckBox2 != null) {
                                                                                                                    i = R.id.helperText;
                                                                                                                    RenlaVexTextView renlaVexTextView11 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (renlaVexTextView11 != null) {
                                                                                                                        i = R.id.view;
                                                                                                                        // The last presence-only check.
                                                                                                                        // FragmentApplyForOtherCardsBinding keeps the view
                                                                                                                        // under this same id as its dividerView.
                                                                                                                        if (ViewBindings.findChildViewById(view, i) != null) {
                                                                                                                            // From here the lookups are flat and each throws
                                                                                                                            // with its own id, so i no longer decides the
                                                                                                                            // message.
                                                                                                                            CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(view, R.id.cbSelectAll);
                                                                                                                            if (cbSelectAll == null) {
                                                                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cbSelectAll)));
                                                                                                                            }

                                                                                                                            TextView updateProfileMsgDeselectCards = (TextView) ViewBindings.findChildViewById(view, R.id.updateProfileMsgDeselectCards);
                                                                                                                            if (updateProfileMsgDeselectCards == null) {
                                                                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.updateProfileMsgDeselectCards)));
                                                                                                                            }

                                                                                                                            TextView updateProfileMsgDeselectProfile = (TextView) ViewBindings.findChildViewById(view, R.id.updateProfileMsgDeselectProfile);
                                                                                                                            if (updateProfileMsgDeselectProfile == null) {
                                                                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.updateProfileMsgDeselectProfile)));
                                                                                                                            }

                                                                                                                            // The order follows the constructor's parameters.
                                                                                                                            // The root comes first, helperText precedes
                                                                                                                            // cbSelectAll, and the two message views come last.
                                                                                                                            return new FragmentApplyContactInfoToCardBinding(scrollView, renlaVexTextView, renlaVexEditTextView, renlaVexCheckBox, renlaVexButton, renlaVexTextView2, group, group2, renlaVexTextView3, recyclerView, renlaVexButton2, renlaVexTextView4, renlaVexTextView5, renlaVexTextView6, renlaVexTextView7, renlaVexTextView8, renlaVexTextView9, renlaVexTextView10, renlaVexCheckBox2, renlaVexTextView11, cbSelectAll, updateProfileMsgDeselectCards, updateProfileMsgDeselectProfile);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested check gets null. getResourceName turns the id in i into its
        // full package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // The root cast in bind, which is the same object inflate returned.
        return this.rootScroll;
    }
}
