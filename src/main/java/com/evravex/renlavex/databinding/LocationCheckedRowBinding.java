package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexCheckBox;
import androidx.viewbinding.ViewBindings;

/**
 * After bind, checkBox is never null. The second required child is null-checked only and is not
 * kept.
 */
public final class LocationCheckedRowBinding implements ViewBinding {
   public final RenlaVexCheckBox checkBox;
   public final LinearLayout rootView;

   public LocationCheckedRowBinding(LinearLayout rootView, RenlaVexCheckBox checkBox) {
      this.rootView = rootView;
      this.checkBox = checkBox;
   }

   public static LocationCheckedRowBinding bind(View view) {
      String resourceName;
      // id is reassigned before the second lookup so the error names whichever child is missing
      // first. The root is cast only once both are found.
      missing: {
         int id = 2131362224;
         RenlaVexCheckBox checkBox = (RenlaVexCheckBox)ViewBindings.findChildViewById(view, 2131362224);
         if (checkBox != null) {
            id = 2131364318;
            if (ViewBindings.findChildViewById(view, 2131364318) != null) {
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
      // Same attach order as the other view bindings: addView, then bind. parent must be non-null
      // when attachToParent is true.
      View view = inflater.inflate(2131558707, parent, false);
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
