/*
 * Binds the layout_statements_years_row layout, whose LinearLayoutCompat root holds one required
 * text view with id yearText. inflate creates the layout and passes it to bind, which either
 * returns a binding holding both views or throws a NullPointerException naming yearText.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutStatementsYearsRowBinding implements ViewBinding {
   public final LinearLayoutCompat rootView;
   public final RenlaVexTextView yearText;

   public LayoutStatementsYearsRowBinding(LinearLayoutCompat rootView, RenlaVexTextView yearText) {
      this.rootView = rootView;
      this.yearText = yearText;
   }

   /**
    * The root is cast only after yearText is found, so a missing child is reported before a wrong
    * root type would be.
    */
   public static LayoutStatementsYearsRowBinding bind(View view) {
      RenlaVexTextView yearText = (RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.yearText);
      if (yearText != null) {
         return new LayoutStatementsYearsRowBinding((LinearLayoutCompat)view, yearText);
      } else {
         String resourceName = view.getResources().getResourceName(R.id.yearText);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public static LayoutStatementsYearsRowBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static LayoutStatementsYearsRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here; when attaching is requested, addView does it, so bind
      // receives the layout's own root rather than the parent.
      View view = inflater.inflate(R.layout.layout_statements_years_row, parent, false);
      LayoutStatementsYearsRowBinding binding;
      if (attachToParent) {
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
