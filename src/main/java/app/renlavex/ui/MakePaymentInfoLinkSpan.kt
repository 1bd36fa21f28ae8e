/*
 * Renders an un-underlined clickable link inside the payment info view. A click opens the deposit
 * location search, resolved from string resources, through the view's activity.
 */
package app.renlavex.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.phone.AppUtils
import com.renlavex.clearspendviews.MakePaymentInfoView
import com.evravex.renlavex.R

class MakePaymentInfoLinkSpan(val view: MakePaymentInfoView) : ClickableSpan() {
  override fun onClick(textView: View) {
    // Clicks do nothing until the view has an activity.
    if (view.mActivity != null) {
      AppUtils.openUrl(
          view.mActivity,
          view.context.getString(R.string.search_deposit_location),
          false)
    }
  }

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    ds.isUnderlineText = false
  }
}
