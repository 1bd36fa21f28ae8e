/*
 * Shows the online-purchase terms with links enabled in the text. The confirm button only finishes
 * the activity, returning to whatever started it without setting a result.
 */
package com.renlavex.ui.dashboard.more.settings.onlinepurchase

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R

class OnlinePurchaseTermsConActivity : BaseActivity() {

    // Ui
    var infoText: TextView? = null

    /**
     * Both views are nullable, so a layout without either id leaves that part unset instead of
     * failing.
     */
    var confirmButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_purchase_terms)
        infoText = findViewById(R.id.tv_tnc)
        confirmButton = findViewById(R.id.btn_got_it)
        infoText?.let { app.util.DateViewHelpers.enableLinks(it) }
        confirmButton?.setOnClickListener {
            finish()
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
