/*
 * Runs the add-payer form screen. onCreate logs the screen event and finishes the activity when a
 * shared back-press signal is true. It sets edit mode whenever the launch intent has extras,
 * registers the activity as text watcher on five form fields and runs the form setup action. It
 * also appends an info icon to the privacy policy text and observes the view model's payers and
 * errorMessage. Each text change runs a toggle callback, and blank input hides the result, no-data
 * and bank-connection panels.
 */
package com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityAddPayerBinding
import androidx.core.content.ContextCompat
import app.dashboard.callbacks.CreditLimitEvents
import app.autopay.ViewBindingAction
import pointer.OnToggleCallback

class AddPayerActivity : BaseViewModelActivity<AddPayerViewModel, ActivityAddPayerBinding>() , TextWatcher{
  /**
   * Holds the view model's query as last seen on a payers update, or an empty string when that
   * query was null.
   */
  var searchQuery: String? = ""
  var payerId: String? = null
  var editMode: Boolean = false
  var searchText: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    FirebaseLogEvents.Feature.Payments.Account.invoke("Screen")
    CreditLimitEvents.isBackPressFromTermsActivity.observe(this, ::onBackPress)
    val launchIntent = intent
    withViewBinding {
      // Any extras count, so any key in the launch intent switches the form to edit mode.
      editMode = launchIntent.extras != null
      // Each field's text change clears its error (afterTextChanged).
      listOf(etABARouting, etBankAccount, etConfirmBank, etAccountName, etAccountNickname).forEach { it.addTextChangedListener(this@AddPayerActivity) }
    }
    // The form's setup (add or edit mode from the intent, its buttons), which nothing ran.
    withViewBinding(ViewBindingAction(this, 10, launchIntent))
    withViewBinding {
      val builder = SpannableStringBuilder(privacyPolicyTV.text)
      appendIcon(builder, privacyPolicyTV)
      privacyPolicyTV.text = builder
    }
    val addPayerViewModel = viewModel
    // The results list is shown only while payers is non-null, so posting null hides it.
    addPayerViewModel.payers.observe(this) { payers ->
      searchQuery = addPayerViewModel.query.orEmpty()
      withViewBinding {
        searchResultRv.visibility = if (payers != null) View.VISIBLE else View.GONE
      }
    }
    // Clearing the query here means the next payers update copies an empty string into
    // searchQuery.
    addPayerViewModel.errorMessage.observe(this) { message ->
      searchText = message
      addPayerViewModel.query = null
    }
  }


  private fun onBackPress(isForBackPress: Boolean?) {
    // A null or false signal leaves the screen open; only true finishes it.
    if (isForBackPress != null ){
      if (isForBackPress){
        finish()
      }
    }
  }


  /**
   * Runs for every watched field. Input such as "   " trims to empty and hides all three panels,
   * while non-blank text leaves their visibility alone.
   */
  override fun afterTextChanged(s: Editable?) {
    withViewBinding(OnToggleCallback(4, s))
    withViewBinding {
      var string = s.toString()
      string = string.trim()
      if (string.isEmpty()) {
        noDataParentCl.visibility = View.GONE
        searchResultRv.visibility = View.GONE
        clBankConnection.visibility = View.GONE
      }
    }
  }

    /**
     * TextWatcher requires this callback; all the work is done in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


    companion object {
      /**
       * Appends the field's label (the hint of its text input layout, else its own hint) to the
       * builder: the start of an error such as "<label> is required".
       */
      fun appendFieldLabel(builder: SpannableStringBuilder, field: TextView) {
        var parent = field.parent
        // The field's direct parent need not be the TextInputLayout itself, so the loop climbs
        // until it finds one or reaches the top of the hierarchy.
        while (parent != null && parent !is TextInputLayout) parent = parent.parent
        // If no layout is found or its hint is null, the field's own hint is used, and an empty
        // string is used when that is null too.
        builder.append((parent as TextInputLayout?)?.hint ?: field.hint ?: "")
      }

      fun appendIcon(builder: SpannableStringBuilder, tv: TextView) {
        // The !! throws if the drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(tv.context, R.drawable.ic_info_circle)!!
        // The icon is drawn at 33 by 33 pixels, whatever the text size.
        drawable.setBounds(0, 0, 33, 33)
        val span = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
        // Placeholder text that the icon span is drawn over
        val start = builder.length
        // The placeholder characters are the resource id written as decimal digits, and the span
        // covers exactly those characters.
        builder.append(R.drawable.ic_info_circle.toString())
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the icon span, while
        // text appended after it stays plain.
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      }
    }

}
