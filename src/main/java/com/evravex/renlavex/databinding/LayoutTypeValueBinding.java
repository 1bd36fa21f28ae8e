/*
 * Binds the layout_type_value layout, a LinearLayout root that must contain two RenlaVexTextView
 * children. bind checks that both children exist but keeps no reference to them, so the binding
 * exposes only the root. Any missing child produces a NullPointerException carrying its resource
 * name.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutTypeValueBinding implements ViewBinding {
   public final LinearLayout rootView;

   public LayoutTypeValueBinding(LinearLayout rootView) {
      this.rootView = rootView;
   }

   /**
    * id tracks the child being checked, so the error names the first one missing. For example, if
    * the first child is present and the second is not, id holds layoutTypeValueRenlaVexTextView2
    * when the block exits.
    */
   public static LayoutTypeValueBinding bind(View view) {
      String resourceName;
      missing: {
         int id = R.id.layoutTypeValueRenlaVexTextView;
         if ((RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.layoutTypeValueRenlaVexTextView) != null) {
            id = R.id.layoutTypeValueRenlaVexTextView2;
            if ((RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.layoutTypeValueRenlaVexTextView2) != null) {
               // The root is cast only when both checks pass; a root that is not a LinearLayout
               // throws ClassCastException.
               return new LayoutTypeValueBinding((LinearLayout)view);
            }
         }

         resourceName = view.getResources().getResourceName(id);
         break missing;
      }

      String missingName = resourceName;
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }

   public static LayoutTypeValueBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static LayoutTypeValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false; attaching, when requested, is done by addView below.
      View view = inflater.inflate(R.layout.layout_type_value, parent, false);
      LayoutTypeValueBinding binding;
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
