package com.evravex.renlavex.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import app.dashboard.injection.DependencyInjector
import app.screens.ScreenRefresher

/** The amount and text fields of the limit and AutoPay screens. */
class SpendlabsEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /** Run when the back key closes the keyboard over this field (the payment screens reformat the amount). */
    private var onBackPress: (() -> Unit)? = null

    fun setOnBackPressListener(listener: DependencyInjector) {
        onBackPress = listener::refreshView
    }

    fun setOnBackPressListener(listener: ScreenRefresher) {
        onBackPress = listener::refreshScreen
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) onBackPress?.invoke()
        return super.onKeyPreIme(keyCode, event)
    }
}
