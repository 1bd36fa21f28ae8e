/*
 * Binds the fragment_pa_expense_home layout, whose root is a NestedScrollView. bind walks thirteen
 * required child ids in a fixed order, stops at the first absent one and throws a
 * NullPointerException carrying that id's resource name. When all are present, it passes the root
 * and ten of the found views to the constructor, which stores them as public fields. The
 * disclaimer include and the two picker layouts are required but not kept. inflate only creates
 * the tree and defers to bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentPaExpenseHomeBinding implements ViewBinding {
    
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Bound from id loadingOverlay, which is the second-to-last lookup, so it is named in the
     * error only when every earlier view exists.
     */
    @NonNull
    public final LinearLayout loadingOverlay;

    @NonNull
    public final TextView tvBanner;
/**
 * Bound from id fragmentPaExpenseHomeRenlaVexButton.
 */
public final RenlaVexButton firstButton;

/**
 * Bound from id second_button.
 */
public final RenlaVexButton secondButton;
/**
 * Bound from id separator_view and typed as a plain View, so no cast is made.
 */
public final View separatorView;

/**
 * Bound from id linkText.
 */
public final RenlaVexTextView firstTextView;
/**
 * Bound from id fragmentPaExpenseHomeLinearLayout.
 */
public final LinearLayout linearLayout;

/**
 * Bound from id tvExpenseStatus.
 */
public final RenlaVexTextView secondTextView;
/**
 * Bound from id fragmentPaExpenseHomeRenlaVexTextView.
 */
public final RenlaVexTextView thirdTextView;
/**
 * Bound from id fourthTextView.
 */
public final RenlaVexTextView fourthTextView;

@NonNull

    @Override
    public final View getRoot() {
        return rootView;
    }


/**
 * Parameter order differs from field order: loadingOverlay and tvBanner come last, matching the
 * call at the end of bind.
 */
public FragmentPaExpenseHomeBinding(@NonNull NestedScrollView rootView,@NonNull RenlaVexButton firstButton,@NonNull RenlaVexButton secondButton,
            @NonNull View separatorView,@NonNull RenlaVexTextView firstTextView,@NonNull LinearLayout linearLayout,
            @NonNull RenlaVexTextView secondTextView,@NonNull RenlaVexTextView thirdTextView,@NonNull RenlaVexTextView fourthTextView
             , @NonNull LinearLayout loadingOverlay, @NonNull TextView tvBanner) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.loadingOverlay = loadingOverlay;
        this.tvBanner = tvBanner;
this.secondButton=secondButton;
this.separatorView=separatorView;

this.firstTextView=firstTextView;
this.linearLayout=linearLayout;

this.secondTextView=secondTextView;
this.thirdTextView=thirdTextView;
this.fourthTextView=fourthTextView;

        }

    
    @NonNull
    public static FragmentPaExpenseHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaExpenseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the layout root, not the parent, is
        // what bind receives.
        View root = inflater.inflate(R.layout.fragment_pa_expense_home, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaExpenseHomeBinding bind(@NonNull View rootView) {
        
                // Each lookup records its id so a missing view can be named in the exception.
                int id;
                
                // A break from any check below lands after this block, with id naming the lookup
                // that failed.
                missingId:
                {
                            id = R.id.fragmentPaExpenseHomeRenlaVexButton;
                            RenlaVexButton firstButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.fragmentPaExpenseHomeRenlaVexButton);
                            if (firstButton == null) {
                            break missingId;
                            }
                    
                            id = R.id.second_button;
                            RenlaVexButton secondButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.second_button);
                            if (secondButton == null) {
                            break missingId;
                            }
                    
                            id = R.id.separator_view;
                            View separatorView = ViewBindings.findChildViewById(rootView, R.id.separator_view);
                            if (separatorView == null) {
                            break missingId;
                            }
                    
                            id = R.id.linkText;
                            RenlaVexTextView firstTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.linkText);
                            if (firstTextView == null) {
                            break missingId;
                            }
                    
                            id = R.id.fragmentPaExpenseHomeLinearLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentPaExpenseHomeLinearLayout);
                            if (linearLayout == null) {
                            break missingId;
                            }
                    
                            // The cast happens partway through; if the root is not a
                            // NestedScrollView, ClassCastException is thrown even though the first
                            // five children were found.
                            NestedScrollView rootScrollView = (NestedScrollView) rootView;
                    
                            id = R.id.inc_disclaimer;
                            View layoutDisclaimer = ViewBindings.findChildViewById(rootView, R.id.inc_disclaimer);
                            if (layoutDisclaimer == null) {
                            break missingId;
                            }
                            // The returned include binding is not kept; only the presence of
                            // inc_disclaimer is enforced here.
                            LayoutDisclaimerBinding.bind(layoutDisclaimer);
                    
                            // pickerDateLayout and pickerTypeLayout must exist for bind to
                            // succeed, but neither is passed to the constructor.
                            id = R.id.pickerDateLayout;
                            LinearLayout pickerDateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pickerDateLayout);
                            if (pickerDateLayout == null) {
                            break missingId;
                            }
                    
                            id = R.id.pickerTypeLayout;
                            LinearLayout pickerTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pickerTypeLayout);
                            if (pickerTypeLayout == null) {
                            break missingId;
                            }
                    
                            id = R.id.tvExpenseStatus;
                            RenlaVexTextView secondTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.tvExpenseStatus);
                            if (secondTextView == null) {
                            break missingId;
                            }
                    
                            id = R.id.fragmentPaExpenseHomeRenlaVexTextView;
                            RenlaVexTextView thirdTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentPaExpenseHomeRenlaVexTextView);
                            if (thirdTextView == null) {
                            break missingId;
                            }
                    
                            id = R.id.fourthTextView;
                            RenlaVexTextView fourthTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fourthTextView);
                            if (fourthTextView == null) {
                            break missingId;
                            }
                    // These last two lookups pass id itself rather than repeating the constant,
                    // which looks up the same view.
                    id = R.id.loadingOverlay;
                    LinearLayout loadingOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (loadingOverlay == null) {
                      break missingId;
                    }

                    id = R.id.tvBanner;
                    TextView tvBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvBanner == null) {
                      break missingId;
                    }

                    // The root goes in as the local rootScrollView, cast earlier, and the
                    // remaining arguments follow the constructor's parameter order.
                    return new FragmentPaExpenseHomeBinding(
                    rootScrollView,
                    firstButton,secondButton,separatorView,firstTextView,linearLayout,secondTextView,thirdTextView,fourthTextView, loadingOverlay, tvBanner);

                }

                // For example, with tvBanner absent and all else present, id is R.id.tvBanner and
                // the exception message ends with the resource name of tvBanner.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
