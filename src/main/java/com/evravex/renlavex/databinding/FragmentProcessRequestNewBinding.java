/*
 * Binds the fragment_process_request_new layout, rooted in a ConstraintLayout. bind looks up nine
 * child ids in a fixed order and throws a NullPointerException carrying the resource name of the
 * first one absent. When all exist, eight of them are stored on a new binding together with the
 * root, while spinnerImg is required but not kept. inflate builds the tree and defers to bind, so
 * both routes apply the same checks.
 */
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

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentProcessRequestNewBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootView;
/**
 * Bound from id titleTextView.
 */
public final RenlaVexTextView titleTextView;
/**
 * Bound from id spinner and cast to android.widget.Spinner.
 */
public final Spinner spinner;

/**
 * Bound from id labelTextView.
 */
public final RenlaVexTextView labelTextView;
/**
 * A ConstraintLayout Group from id fragmentProcessRequestNewGroup, looked up like any other child.
 */
public final Group group;

/**
 * Bound from id valueTextView.
 */
public final RenlaVexTextView valueTextView;
/**
 * Bound from id et_comment.
 */
public final RenlaVexEditTextView editText;

/**
 * Bound from id errorTextView.
 */
public final RenlaVexTextView errorTextView;

/**
 * Bound from id progress_loader.
 */
public final FrameLayout frameLayout;

@NonNull

    @Override
    public final View getRoot() {
        return rootView;
    }


/**
 * Constructor arguments follow the same order as the lookups in bind, without spinnerImg.
 */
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
        // Inflated against the parent without attaching, so bind gets the layout root itself.
        View root = inflater.inflate(R.layout.fragment_process_request_new, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProcessRequestNewBinding bind(@NonNull View rootView) {
        
                // Each lookup records its id so a missing view can be named in the exception.
                int id;
                
                // A break from any check exits this block with id holding the id that was not
                // found.
                missingId:
                {
                            id = R.id.titleTextView;
                            RenlaVexTextView titleTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                            if (titleTextView == null) {
                            break missingId;
                            }
                    
                            id = R.id.spinner;
                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner);
                            if (spinner == null) {
                            break missingId;
                            }
                    
                            // spinnerImg must be present or bind throws, yet the ImageView is not
                            // passed on.
                            id = R.id.spinnerImg;
                            ImageView spinnerImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.spinnerImg);
                            if (spinnerImg == null) {
                            break missingId;
                            }
                    
                            id = R.id.labelTextView;
                            RenlaVexTextView labelTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.labelTextView);
                            if (labelTextView == null) {
                            break missingId;
                            }
                    
                            // The cast fails with ClassCastException if the view with this id is
                            // not a Group.
                            id = R.id.fragmentProcessRequestNewGroup;
                            Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.fragmentProcessRequestNewGroup);
                            if (group == null) {
                            break missingId;
                            }
                    
                            id = R.id.valueTextView;
                            RenlaVexTextView valueTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.valueTextView);
                            if (valueTextView == null) {
                            break missingId;
                            }
                    
                            id = R.id.et_comment;
                            RenlaVexEditTextView editText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, R.id.et_comment);
                            if (editText == null) {
                            break missingId;
                            }
                    
                            id = R.id.errorTextView;
                            RenlaVexTextView errorTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.errorTextView);
                            if (errorTextView == null) {
                            break missingId;
                            }
                    
                            id = R.id.progress_loader;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.progress_loader);
                            if (frameLayout == null) {
                            break missingId;
                            }
                    // The root cast to ConstraintLayout comes after all nine checks, so a wrong
                    // root type is reported only once every child was found.
                    return new FragmentProcessRequestNewBinding(
                    (ConstraintLayout) rootView,
                    titleTextView,spinner,labelTextView,group,valueTextView,editText,errorTextView,frameLayout);

                }

                // Example: if et_comment is the first id missing, six lookups succeed, id equals
                // R.id.et_comment, and the thrown message ends with that id's full resource name.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
