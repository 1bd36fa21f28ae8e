/*
 * Binds one row of the layout_transaction_enrichment_recycler_view_item layout, a ConstraintLayout
 * root with a single required TwoLineTextView. The inflate overloads create the row and hand it to
 * bind. If the child is absent, bind throws a NullPointerException carrying its resource name;
 * otherwise it returns a binding, and getRoot gives back the root.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.TwoLineTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutTransactionEnrichmentRecyclerViewItemBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final TwoLineTextView detailView;
   public final TwoLineTextView text;

   /**
    * Fields are stored as given, with no null checks; a direct caller may pass the same view for
    * both parameters, as bind does.
    */
   public LayoutTransactionEnrichmentRecyclerViewItemBinding(ConstraintLayout rootView, TwoLineTextView text, TwoLineTextView detailView) {
      this.rootView = rootView;
      this.text = text;
      this.detailView = detailView;
   }

   public static LayoutTransactionEnrichmentRecyclerViewItemBinding bind(View view) {
      // The field name does not match the id: the child is found by
      // layoutTransactionEnrichmentRecyclerViewItemTwoLineTextView.
      TwoLineTextView text = (TwoLineTextView)ViewBindings.findChildViewById(view, R.id.layoutTransactionEnrichmentRecyclerViewItemTwoLineTextView);
      if (text != null) {
         // detailView, the name that the row's holder reads, is the row's one two-line view.
         return new LayoutTransactionEnrichmentRecyclerViewItemBinding((ConstraintLayout)view, text, text);
      } else {
         String resourceName = view.getResources().getResourceName(R.id.layoutTransactionEnrichmentRecyclerViewItemTwoLineTextView);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public static LayoutTransactionEnrichmentRecyclerViewItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static LayoutTransactionEnrichmentRecyclerViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false, so the row's own root comes back and bind can cast it to
      // ConstraintLayout.
      View view = inflater.inflate(R.layout.layout_transaction_enrichment_recycler_view_item, parent, false);
      LayoutTransactionEnrichmentRecyclerViewItemBinding binding;
      if (attachToParent) {
         // A true attachToParent with a null parent throws NullPointerException here.
         parent.addView(view);
         binding = bind(view);
      } else {
         binding = bind(view);
      }

      return binding;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
