/*
 * Binds the fragment_pa_edit_segment layout. inflate creates the view tree and hands its root to
 * bind, which finds the two required child views and wraps them, with the root, in a new binding.
 * If either view is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.customsegment.CustomCoadingSegments;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaEditSegmentBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootView;
/**
 * Bound from the view with id codingSegments.
 */
public final CustomCoadingSegments customSegments;

/**
 * Bound from the view with id progress_loader.
 */
public final FrameLayout frameLayout;

@NonNull

    @Override
    public final View getRoot() {
        return rootView;
    }


public FragmentPaEditSegmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,@NonNull CustomCoadingSegments customSegments) {
        this.rootView = rootView;
        this.customSegments=customSegments;
        this.frameLayout=frameLayout;
        }

    
    @NonNull
    public static FragmentPaEditSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaEditSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout parameters and passes attach false, so the returned view
        // is the layout root rather than the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_pa_edit_segment, parent, false);
        // A true attachToParent needs a non-null parent, otherwise the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaEditSegmentBinding bind(@NonNull View rootView) {
        
                // Each lookup records its id so a missing view can be named in the exception.
                int id;
                
                // A break out of this block skips the return and reaches the exception code with
                // id still holding the id whose lookup failed.
                missingId:
                {
                            id = R.id.progress_loader;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.progress_loader);
                            if (frameLayout == null) {
                            break missingId;
                            }
                    
                            id = R.id.codingSegments;
                            CustomCoadingSegments customSegments = (CustomCoadingSegments) ViewBindings.findChildViewById(rootView, R.id.codingSegments);
                            if (customSegments == null) {
                            break missingId;
                            }
                    // The root is cast to ConstraintLayout, so a root of another type throws
                    // ClassCastException here instead of the missing-view exception.
                    return new FragmentPaEditSegmentBinding((ConstraintLayout) rootView, frameLayout, customSegments);

                }

                // For example, if codingSegments is absent, id equals R.id.codingSegments and the
                // message ends with its full resource name in package:id/codingSegments form.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
