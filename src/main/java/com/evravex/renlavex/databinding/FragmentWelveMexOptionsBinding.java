/*
 * Abstract data-binding base that exposes the two CardView references of the
 * fragment_card_controls_options layout. All of its static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The non-deprecated
 * overloads first read DataBindingUtil.getDefaultComponent and then pass null as the component to
 * the deprecated ones, which forward the component unchanged.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for the card controls options layout. FragmentWelveMexOptionsBindingImpl
 * supplies the concrete behaviour.
 */
public abstract class FragmentWelveMexOptionsBinding extends ViewDataBinding {
    
    
    @NonNull
    public final CardView cardMerchantGroups;
    
    
    @NonNull
    public final CardView cardSpendingLimits;
    
    /**
     * Passes the component, the root and the count of observed local fields to ViewDataBinding,
     * then stores the two cards; the subclass decides which mapped view goes into each.
     */
    public FragmentWelveMexOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardMerchantGroups, CardView cardSpendingLimits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMerchantGroups = cardMerchantGroups;
        this.cardSpendingLimits = cardSpendingLimits;
    }
    
    
    public static FragmentWelveMexOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The component argument is null here, not the mapper read above.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    
    @Deprecated
    public static FragmentWelveMexOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_card_controls_options under root with the given attach flag and
        // returns the binding created for it.
        return ViewDataBinding.<FragmentWelveMexOptionsBinding>inflateInternal(inflater, com.evravex.renlavex.R.layout.fragment_card_controls_options, root, attachToRoot, component);
    }
    
    
    public static FragmentWelveMexOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    
    @Deprecated
    public static FragmentWelveMexOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets its layout params only
        // once it is added to a container.
        return ViewDataBinding.<FragmentWelveMexOptionsBinding>inflateInternal(inflater, com.evravex.renlavex.R.layout.fragment_card_controls_options, null, false, component);
    }
    
    public static FragmentWelveMexOptionsBinding bind(@NonNull View view) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static FragmentWelveMexOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for the layout id, which is cast to this
        // type.
        return (FragmentWelveMexOptionsBinding)bind(component, view, com.evravex.renlavex.R.layout.fragment_card_controls_options);
    }
}
