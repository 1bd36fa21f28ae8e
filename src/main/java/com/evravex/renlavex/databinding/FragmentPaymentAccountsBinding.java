/*
 * Binds the fragment_payment_accounts layout, rooted in a NestedScrollView. bind checks nine child
 * ids in order and throws a NullPointerException naming the first one absent. When all exist, six
 * views are stored on a new binding: the recycler, the action button, the emptyImage and
 * emptyMessage views, the autoPayListItem view and the add button. The barrier, the inner
 * ConstraintLayout and the disclaimer include must exist but are not kept. inflate creates the
 * tree and delegates to bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import com.evravex.renlavex.R;

public final class FragmentPaymentAccountsBinding implements ViewBinding {
    
    @NonNull
    public final NestedScrollView rootView;
/**
 * Bound from id actionButton.
 */
public final RenlaVexButton actionButton;
/**
 * Bound from id emptyImage.
 */
public final ImageView imageView;

/**
 * Bound from id emptyMessage.
 */
public final RenlaVexTextView textView;

@NonNull

    @Override
    public final View getRoot() {
        return rootView;
    }


/**
 * The argument order is recycler, action button, image, text, then autoPayListItem and the add
 * button, and the call in bind follows it exactly.
 */
public FragmentPaymentAccountsBinding(@NonNull NestedScrollView rootView,
    @NonNull RecyclerView recyclerView,@NonNull RenlaVexButton actionButton,
            @NonNull ImageView imageView,@NonNull RenlaVexTextView textView
         , @NonNull View autoPayListItem, @NonNull Button btnAddPaymentAccount) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.autoPayListItem = autoPayListItem;
        this.btnAddPaymentAccount = btnAddPaymentAccount;
this.actionButton=actionButton;
this.imageView=imageView;

this.textView=textView;

        }

    /**
     * Bound from id fragmentPaymentAccountsRecyclerView; although declared after the constructor,
     * it is still assigned there like the other final fields.
     */
    public final RecyclerView recyclerView;

    /**
     * Kept as a plain View, so no cast is applied to autoPayListItem.
     */
    @NonNull
    public final View autoPayListItem;

    /**
     * Cast to android.widget.Button, so a view of another class under btnAddPaymentAccount throws
     * ClassCastException in bind.
     */
    @NonNull
    public final Button btnAddPaymentAccount;

    @NonNull
    public static FragmentPaymentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so bind receives the layout root even when a
        // parent is given.
        View root = inflater.inflate(R.layout.fragment_payment_accounts, parent, false);
        // Attaching requires a non-null parent; a null parent with true throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentAccountsBinding bind(@NonNull View rootView) {
        
                // Each lookup records its id so a missing view can be named in the exception.
                int id;
                
                // A break jumps past the return to the exception code, and id keeps the last id
                // assigned.
                missingId:
                {
                            id = R.id.fragmentPaymentAccountsRecyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fragmentPaymentAccountsRecyclerView);
                            if (recyclerView == null) {
                            break missingId;
                            }
                    
                            // The barrierBottom lookup only enforces that the view exists; the
                            // Barrier is not stored.
                            id = R.id.barrierBottom;
                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrierBottom);
                            if (barrier == null) {
                            break missingId;
                            }
                    
                            id = R.id.actionButton;
                            RenlaVexButton actionButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.actionButton);
                            if (actionButton == null) {
                            break missingId;
                            }
                    
                            id = R.id.emptyImage;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.emptyImage);
                            if (imageView == null) {
                            break missingId;
                            }
                    
                            id = R.id.emptyMessage;
                            RenlaVexTextView textView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.emptyMessage);
                            if (textView == null) {
                            break missingId;
                            }
                    
                            // Like the barrier, the inner ConstraintLayout must exist but is not
                            // passed on.
                            id = R.id.fragmentPaymentAccountsConstraintLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentPaymentAccountsConstraintLayout);
                            if (constraintLayout == null) {
                            break missingId;
                            }
                    
                            id = R.id.inc_disclaimer;
                            View layoutDisclaimer = ViewBindings.findChildViewById(rootView, R.id.inc_disclaimer);
                            if (layoutDisclaimer == null) {
                            break missingId;
                            }
                            // Binds the include with LayoutDisclaimerBottomBinding rather than
                            // LayoutDisclaimerBinding; the result is not kept.
                            LayoutDisclaimerBottomBinding.bind(layoutDisclaimer);
                    id = R.id.autoPayListItem;
                    View autoPayListItem = ViewBindings.findChildViewById(rootView, id);
                    if (autoPayListItem == null) {
                      break missingId;
                    }

                    id = R.id.btnAddPaymentAccount;
                    Button btnAddPaymentAccount = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (btnAddPaymentAccount == null) {
                      break missingId;
                    }

                    // The root is cast to NestedScrollView only here, after every child check has
                    // passed.
                    return new FragmentPaymentAccountsBinding(
                    (NestedScrollView) rootView,
                    recyclerView,actionButton,imageView,textView, autoPayListItem, btnAddPaymentAccount);

                }

                // Example: if emptyMessage is absent, the checks for the recycler, barrier, action
                // button and image pass, id becomes R.id.emptyMessage, and the message names that
                // resource.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
