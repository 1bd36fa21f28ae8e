/*
 * Shows the payment-information text with a tappable link span at its end, injecting dependencies
 * through the Hilt view component. The first init block injects via MakePaymentInfoViewEntryPoint,
 * then the binding is inflated, then the second init block builds the span on it.
 * setLauncherActivity stores the activity that the view holds.
 */
package com.renlavex.clearspendviews

import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.DateViewHelpers
import com.evravex.renlavex.databinding.MakePaymentInfoLayoutBinding
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.renlavex.ui.MakePaymentInfoLinkSpan
import viewsupport.MakePaymentInfoViewEntryPoint
import com.evravex.renlavex.R

class MakePaymentInfoView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(
    context, attributeSet, 0
), GeneratedComponentManager<Any> {
    private var componentManager: ViewComponentManager? = null
    private var injected = false
    /**
     * Null until setLauncherActivity is called.
     */
    var mActivity: Activity? = null

    init {
        if (!injected) {
            injected = true
            (generatedComponent() as MakePaymentInfoViewEntryPoint).inject(this)
        }
    }

    val binding: MakePaymentInfoLayoutBinding = MakePaymentInfoLayoutBinding.inflate(DateViewHelpers.layoutInflater(this),this,true)

    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            componentManager =
                ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    fun setLauncherActivity(activity: Activity) {
        mActivity = activity
    }

    init {
        val sb = SpannableString(context.getString(R.string.go_to_wallet_stack_payment_information))
        val clickableSpan: ClickableSpan = MakePaymentInfoLinkSpan(this)
        // The span covers the final 32 characters of the string; a string shorter than that makes
        // the start negative, and setSpan throws.
        sb.setSpan(
            clickableSpan, sb.length - 32, sb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.paymentInfoText.text = sb
        DateViewHelpers.enableLinks(binding.paymentInfoText)
        // Transparent, so tapping the link draws no highlight behind it.
        binding.paymentInfoText.highlightColor = Color.TRANSPARENT
    }
}
