package viewsupport

import android.view.View

/** The view component's injector of MakePaymentInfoView (the view takes no injected fields). */
interface MakePaymentInfoViewEntryPoint {
    fun inject(view: View) {}
}
