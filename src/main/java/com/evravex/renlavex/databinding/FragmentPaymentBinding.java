/*
 * Binds the fragment_payment layout, rooted in a NestedScrollView. bind requires six child ids in
 * turn and throws a NullPointerException named after the first absent one. Two of them are
 * included layouts wrapped in PaymentHighlightLayoutBinding, which become highlightLayout and
 * paymentHighlightLayout, and a nested NestedScrollView becomes rootScrollView. The disclaimer
 * include, the inner ConstraintLayout and the paymentFragment view must exist but are not kept.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentPaymentBinding implements ViewBinding {
    
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Wraps the view with id paymentHighlightLayout; this is separate from highlightLayout, which
     * wraps layoutHighlight.
     */
    @NonNull
    public final PaymentHighlightLayoutBinding paymentHighlightLayout;

    /**
     * Found as a child with id rootScrollView, so it is a different object from rootView, the
     * layout root.
     */
    @NonNull
    public final NestedScrollView rootScrollView;
/**
 * Wraps the include with id layoutHighlight.
 */
public final PaymentHighlightLayoutBinding highlightLayout;

@NonNull

    @Override
    public final View getRoot() {
        return rootView;
    }


/**
 * Takes the layoutHighlight binding before the paymentHighlightLayout binding; both share one
 * type, so swapping the arguments would still compile, and the order must be kept by hand.
 */
public FragmentPaymentBinding(@NonNull NestedScrollView rootView,@NonNull PaymentHighlightLayoutBinding highlightLayout
             , @NonNull PaymentHighlightLayoutBinding paymentHighlightLayout, @NonNull NestedScrollView rootScrollView) {
        this.rootView = rootView;
        this.highlightLayout = highlightLayout;
        this.paymentHighlightLayout = paymentHighlightLayout;
        this.rootScrollView = rootScrollView;

        }

    
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root; attaching below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View rootView) {
        
                // Each lookup records its id so a missing view can be named in the exception.
                int id;
                
                // Any failed check breaks to the code after this block with id set to the missing
                // view's id.
                missingId:
                {
                            id = R.id.inc_disclaimer;
                            View layoutDisclaimer = ViewBindings.findChildViewById(rootView, R.id.inc_disclaimer);
                            if (layoutDisclaimer == null) {
                            break missingId;
                            }
                            // The returned disclaimer binding is not kept.
                            LayoutDisclaimerBinding.bind(layoutDisclaimer);
                    
                            // The inner ConstraintLayout is required but not stored.
                            id = R.id.fragmentPaymentConstraintLayout;
                            ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentPaymentConstraintLayout);
                            if (mainLayout == null) {
                            break missingId;
                            }
                    
                            // paymentFragment is checked for presence only and kept as no field.
                            id = R.id.paymentFragment;
                            View paymentFragment = ViewBindings.findChildViewById(rootView, R.id.paymentFragment);
                            if (paymentFragment == null) {
                            break missingId;
                            }
                    
                            id = R.id.layoutHighlight;
                            View layoutHighlight = ViewBindings.findChildViewById(rootView, R.id.layoutHighlight);
                            if (layoutHighlight == null) {
                            break missingId;
                            }
                            // Each include is bound right after its lookup, so any exception from
                            // binding layoutHighlight occurs before paymentHighlightLayout is
                            // searched.
                            PaymentHighlightLayoutBinding binding_layoutHighlight = PaymentHighlightLayoutBinding.bind(layoutHighlight);
                    id = R.id.paymentHighlightLayout;
                    View paymentHighlightLayout = ViewBindings.findChildViewById(rootView, id);
                    if (paymentHighlightLayout == null) {
                      break missingId;
                    }
                    PaymentHighlightLayoutBinding binding_paymentHighlightLayout = PaymentHighlightLayoutBinding.bind(paymentHighlightLayout);

                    // Looked up by id below the root, unlike rootView, which is the root itself.
                    id = R.id.rootScrollView;
                    NestedScrollView rootScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (rootScrollView == null) {
                      break missingId;
                    }

                    // The root is cast to NestedScrollView only after all six checks pass.
                    return new FragmentPaymentBinding(
                    (NestedScrollView) rootView,
                    binding_layoutHighlight, binding_paymentHighlightLayout, rootScrollView);

                }

                // For example, if rootScrollView is the only absent id, both includes are already
                // bound when id, set to R.id.rootScrollView, is turned into the resource name for
                // the message.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
