/*
 * Shows a merchant logo in one image view whose width and height come from layout attributes;
 * loadLogo fetches a URL through Glide into it with a placeholder, a circular crop and a result
 * listener.
 */
package com.renlavex.clearspendviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import app.callbacks3.StyleableIds
import com.bumptech.glide.Glide
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.MerchantLogoPlaceholderViewBinding
import imageloading.ImageRequestListener
import app.ui.actions.SwitchLambda as LoadCallback

class MerchantLogoView : LinearLayoutCompat {

  lateinit var binding : MerchantLogoPlaceholderViewBinding

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    binding = MerchantLogoPlaceholderViewBinding.inflate(DateViewHelpers.layoutInflater(this), this, true)
    // Attribute indices 1 and 2 give the logo's width and height; if one is missing, it falls back
    // to 40, read as pixels.
    val a = context.obtainStyledAttributes(attrs, StyleableIds.attrsOne)

    // Apply configurable attributes
    binding.logo.layoutParams.width =
      a.getLayoutDimension(1, 40)
    binding.logo.layoutParams.height =
      a.getLayoutDimension(2, 40)
    a.recycle()
  }

  fun loadLogo(url: String, trackerName: String?) {

    // A rejected URL returns before any request, so the image keeps what it last showed; both
    // checks are case-sensitive substring tests.
    if (url.contains("Default_logo") || url.contains("null") || url.isEmpty()) {
      return
    }

    val callback = LoadCallback(this, 11, trackerName)
    Glide.with(binding.logo)
      .load(url)
      .placeholder(R.drawable.logo_placeholder)
      .circleCrop()
      .listener(ImageRequestListener(callback))
      .into(binding.logo)
  }
}
