package com.evravex.renlavex.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

/** The amount and text fields of the limit and AutoPay screens. */
class SpendlabsEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var backPressScreen: Fragment? = null

    /**
     * The screen whose amount field this is: closing the keyboard with back then ends the entry (the
     * field gives up its focus, so its focus listener checks the amount).
     */
    fun setOnBackPressListener(screen: Fragment) {
        backPressScreen = screen
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (backPressScreen != null && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) clearFocus()
        return super.onKeyPreIme(keyCode, event)
    }
}
