/*
 * Binds the make_payment_info_layout layout, whose root is a MaterialCardView. bind requires four
 * children: one with id makePaymentInfoLayoutView and one RenlaVexTextView that are only checked,
 * plus text and paymentInfoText, which are kept. The root is stored twice, as rootView and card,
 * so both fields refer to the same card.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class MakePaymentInfoLayoutBinding implements ViewBinding {
   public final MaterialCardView rootView;
   public final MaterialCardView card;
   public final RenlaVexTextView text;

   public final TextView paymentInfoText;

   public MakePaymentInfoLayoutBinding(MaterialCardView rootView, MaterialCardView card, RenlaVexTextView text, TextView paymentInfoText) {
      this.rootView = rootView;
      this.card = card;
      this.text = text;
      this.paymentInfoText = paymentInfoText;
   }

   /**
    * The first two checks and the text lookup use the shared id-tracking exit. paymentInfoText
    * throws directly, so it is checked only after text is found.
    */
   public static MakePaymentInfoLayoutBinding bind(View view) {
      String resourceName;
      missing: {
         int id = R.id.makePaymentInfoLayoutView;
         if (ViewBindings.findChildViewById(view, R.id.makePaymentInfoLayoutView) != null) {
            // The cast happens after the first child is found, so a root that is not a
            // MaterialCardView throws ClassCastException only when that child exists.
            MaterialCardView card = (MaterialCardView)view;
            id = R.id.makePaymentInfoLayoutRenlaVexTextView;
            if ((RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.makePaymentInfoLayoutRenlaVexTextView) != null) {
               id = R.id.text;
               RenlaVexTextView text = (RenlaVexTextView)ViewBindings.findChildViewById(view, R.id.text);
               if (text != null) {
                  // Cast to plain TextView, so any TextView subclass with this id is accepted.
                  TextView paymentInfoText = (TextView) ViewBindings.findChildViewById(view, R.id.paymentInfoText);
                  if (paymentInfoText == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.paymentInfoText)));
                  }

                  // The root is passed for both the rootView and card parameters.
                  return new MakePaymentInfoLayoutBinding(card, card, text, paymentInfoText);
               }
            }
         }

         resourceName = view.getResources().getResourceName(id);
         break missing;
      }

      String missingName = resourceName;
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }

   public static MakePaymentInfoLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static MakePaymentInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so bind receives the card root rather than the parent.
      View view = inflater.inflate(R.layout.make_payment_info_layout, parent, false);
      MakePaymentInfoLayoutBinding binding;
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
