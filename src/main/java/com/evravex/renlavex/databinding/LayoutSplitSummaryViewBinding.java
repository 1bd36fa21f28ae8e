package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.views.SpendlabsTextView;

/**
 * Binds the split summary layout. Views that bind only null-checks are required, but they get no
 * field here, so callers cannot reach them through this class.
 */
public final class LayoutSplitSummaryViewBinding implements ViewBinding {
   public final RenlaVexTextView amountText;
   public final ConstraintLayout contentLayout;
   public final RenlaVexTextView firstLabel;
   public final ConstraintLayout firstLayout;
   public final ImageView imageView;
   public final RecyclerView recyclerView;
   public final ConstraintLayout rootLayout;
   public final RenlaVexTextView secondLabel;
   public final ConstraintLayout secondLayout;
   public final SpendlabsTextView spendlabsText;

   public LayoutSplitSummaryViewBinding(ConstraintLayout rootLayout, RenlaVexTextView firstLabel, ImageView imageView, RenlaVexTextView secondLabel, ConstraintLayout contentLayout, SpendlabsTextView spendlabsText, RecyclerView recyclerView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, RenlaVexTextView amountText) {
      this.rootLayout = rootLayout;
      this.firstLabel = firstLabel;
      this.imageView = imageView;
      this.secondLabel = secondLabel;
      this.contentLayout = contentLayout;
      this.spendlabsText = spendlabsText;
      this.recyclerView = recyclerView;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.amountText = amountText;
   }

   /**
    * Checks each required child in a fixed order and stops at the first one missing. id is set
    * before every lookup, so the exception names the view that failed and never a later one. A new
    * required view needs its own id assignment before its lookup.
    */
   public static LayoutSplitSummaryViewBinding bind(View view) {
      String resourceName;
      missing: {
         int id = 2131361960;
         if (ViewBindings.findChildViewById(view, 2131361960) != null) {
            id = 2131361961;
            if ((RenlaVexTextView)ViewBindings.findChildViewById(view, 2131361961) != null) {
               id = 2131361962;
               RenlaVexTextView firstLabel = (RenlaVexTextView)ViewBindings.findChildViewById(view, 2131361962);
               if (firstLabel != null) {
                  id = 2131362804;
                  ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131362804);
                  if (imageView != null) {
                     id = 2131362808;
                     if ((RenlaVexTextView)ViewBindings.findChildViewById(view, 2131362808) != null) {
                        id = 2131363474;
                        if (ViewBindings.findChildViewById(view, 2131363474) != null) {
                           id = 2131363475;
                           if ((RenlaVexTextView)ViewBindings.findChildViewById(view, 2131363475) != null) {
                              id = 2131363476;
                              RenlaVexTextView secondLabel = (RenlaVexTextView)ViewBindings.findChildViewById(view, 2131363476);
                              if (secondLabel != null) {
                                 // The root is cast only after the earlier checks pass. A root of
                                 // another type therefore throws ClassCastException here, not the
                                 // missing-view error.
                                 ConstraintLayout rootLayout = (ConstraintLayout)view;
                                 id = 2131363690;
                                 SpendlabsTextView spendlabsText = (SpendlabsTextView)ViewBindings.findChildViewById(view, 2131363690);
                                 if (spendlabsText != null) {
                                    id = 2131363691;
                                    if (ViewBindings.findChildViewById(view, 2131363691) != null) {
                                       id = 2131363697;
                                       RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131363697);
                                       if (recyclerView != null) {
                                          id = 2131363703;
                                          ConstraintLayout firstLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363703);
                                          if (firstLayout != null) {
                                             id = 2131363704;
                                             ConstraintLayout secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363704);
                                             if (secondLayout != null) {
                                                id = 2131363707;
                                                if ((RenlaVexTextView)ViewBindings.findChildViewById(view, 2131363707) != null) {
                                                   id = 2131363708;
                                                   RenlaVexTextView amountText = (RenlaVexTextView)ViewBindings.findChildViewById(view, 2131363708);
                                                   if (amountText != null) {
                                                      id = 2131363778;
                                                      if ((LinearLayout)ViewBindings.findChildViewById(view, 2131363778) != null) {
                                                         // contentLayout is given the root itself, so
                                                         // contentLayout and rootLayout are always the same
                                                         // object.
                                                         return new LayoutSplitSummaryViewBinding(rootLayout, firstLabel, imageView, secondLabel, rootLayout, spendlabsText, recyclerView, firstLayout, secondLayout, amountText);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only when a lookup returned null, and id still holds the value of that lookup.
         resourceName = view.getResources().getResourceName(id);
         break missing;
      }

      String missingName = resourceName;
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }

   /**
    * With no parent, the root's layout attributes produce no LayoutParams, so a caller adding the
    * view later has to supply them.
    */
   public static LayoutSplitSummaryViewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflates unattached, then adds the view by hand. With attachToParent true the parent must be
    * non-null. Because addView runs before bind, a missing child throws after the view is already
    * inside parent.
    */
   public static LayoutSplitSummaryViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131558703, parent, false);
      LayoutSplitSummaryViewBinding binding;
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
      return this.rootLayout;
   }

}
