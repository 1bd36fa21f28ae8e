/*
 * Binds the location_checked_row layout: a LinearLayout root with a required RenlaVexCheckBox and
 * a second required child with id view, which is checked for presence but not kept. inflate and
 * bind follow the same pattern as the other view bindings. Any missing child produces a
 * NullPointerException carrying its resource name.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import androidx.viewbinding.ViewBindings;

public final class LocationCheckedRowBinding implements ViewBinding {
   public final RenlaVexCheckBox checkBox;
   public final LinearLayout rootView;

   public LocationCheckedRowBinding(LinearLayout rootView, RenlaVexCheckBox checkBox) {
      this.rootView = rootView;
      this.checkBox = checkBox;
   }

   /**
    * Checks run in the order checkBox, then view, with id updated before each, so if both children
    * are missing the message names checkBox.
    */
   public static LocationCheckedRowBinding bind(View view) {
      String resourceName;
      missing: {
         int id = R.id.checkBox;
         RenlaVexCheckBox checkBox = (RenlaVexCheckBox)ViewBindings.findChildViewById(view, R.id.checkBox);
         if (checkBox != null) {
            id = R.id.view;
            if (ViewBindings.findChildViewById(view, R.id.view) != null) {
               // The root cast comes after both checks, so a wrong root type throws
               // ClassCastException only once both children are found.
               return new LocationCheckedRowBinding((LinearLayout)view, checkBox);
            }
         }

         resourceName = view.getResources().getResourceName(id);
         break missing;
      }

      String missingName = resourceName;
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }

   public static LocationCheckedRowBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static LocationCheckedRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflated with attachToRoot false, so the returned view is the row's own root.
      View view = inflater.inflate(R.layout.location_checked_row, parent, false);
      LocationCheckedRowBinding binding;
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
