package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a ConstraintLayout root. It keeps eight views. The spinner image must exist but
 * is not stored.
 */
public final class FragmentProcessRequestNewBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootView;
public final RenlaVexTextView titleTextView;
public final Spinner spinner;

public final RenlaVexTextView labelTextView;
public final Group group;

public final RenlaVexTextView valueTextView;
public final RenlaVexEditTextView editText;

public final RenlaVexTextView errorTextView;

public final FrameLayout frameLayout;

@NonNull

    @Override
    public final View getRoot() {
        return rootView;
    }


public FragmentProcessRequestNewBinding(@NonNull ConstraintLayout rootView,@NonNull RenlaVexTextView titleTextView,
            @NonNull Spinner spinner,@NonNull RenlaVexTextView labelTextView,@NonNull Group group,
            @NonNull RenlaVexTextView valueTextView,@NonNull RenlaVexEditTextView editText,
            @NonNull RenlaVexTextView errorTextView,@NonNull FrameLayout frameLayout
             ) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
this.spinner=spinner;
this.labelTextView=labelTextView;
this.group=group;

this.valueTextView=valueTextView;
this.editText=editText;

this.errorTextView=errorTextView;

this.frameLayout=frameLayout;

        }

    
    @NonNull
    public static FragmentProcessRequestNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProcessRequestNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, and the parent supplies only layout params. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(2131558608, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProcessRequestNewBinding bind(@NonNull View rootView) {
        
                // Each lookup records its id so a missing view can be named in the exception.
                int id;
                
                missingId:
                {
                            // Checks run in this order and stop at the first null result. Only
                            // that id is named in the exception.
                            id = 2131361886;
                            RenlaVexTextView titleTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131361886);
                            if (titleTextView == null) {
                            break missingId;
                            }
                    
                            id = 2131362469;
                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, 2131362469);
                            if (spinner == null) {
                            break missingId;
                            }
                    
                            id = 2131362470;
                            // Not stored, but a null result still aborts binding, so the layout
                            // must keep this image.
                            ImageView spinnerImg = (ImageView) ViewBindings.findChildViewById(rootView, 2131362470);
                            if (spinnerImg == null) {
                            break missingId;
                            }
                    
                            id = 2131362471;
                            RenlaVexTextView labelTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131362471);
                            if (labelTextView == null) {
                            break missingId;
                            }
                    
                            id = 2131362472;
                            Group group = (Group) ViewBindings.findChildViewById(rootView, 2131362472);
                            if (group == null) {
                            break missingId;
                            }
                    
                            id = 2131362624;
                            RenlaVexTextView valueTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131362624);
                            if (valueTextView == null) {
                            break missingId;
                            }
                    
                            id = 2131362650;
                            RenlaVexEditTextView editText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, 2131362650);
                            if (editText == null) {
                            break missingId;
                            }
                    
                            id = 2131362773;
                            RenlaVexTextView errorTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131362773);
                            if (errorTextView == null) {
                            break missingId;
                            }
                    
                            id = 2131363419;
                            // The edit-segment binding looks up its frame layout by this same id.
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363419);
                            if (frameLayout == null) {
                            break missingId;
                            }
                    // The root is cast only after all nine lookups succeed. A root of another type
                    // then throws ClassCastException.
                    return new FragmentProcessRequestNewBinding(
                    (ConstraintLayout) rootView,
                    titleTextView,spinner,labelTextView,group,valueTextView,editText,errorTextView,frameLayout);

                }

                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
