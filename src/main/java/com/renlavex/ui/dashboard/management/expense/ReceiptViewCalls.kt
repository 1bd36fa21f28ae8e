package com.renlavex.ui.dashboard.management.expense

import android.app.Activity
import androidx.fragment.app.Fragment
import com.renlavex.clearspendviews.AddReceiptView

/** The fragment whose lifecycle the receipt view follows (its lifecycleOwnerFragment). */
fun AddReceiptView.setLifecycleOwnerFragment(fragment: Fragment) {
    lifecycleOwnerFragment = fragment
}

/** The activity whose lifecycle the receipt view follows (its lifecycleOwnerActivity). */
fun AddReceiptView.setLifecycleOwnerActivity(activity: Activity) {
    lifecycleOwnerActivity = activity
}
