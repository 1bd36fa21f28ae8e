/*
 * Wraps a merchant category code with Compose-observable checked and enabled flags, which start
 * unchecked and enabled.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class MerchantCategoryCodeWithCheckState(
    val merchantCategoryCodeDetails: MerchantCategoryCodeDetails,
    var isChecked: MutableState<Boolean> = mutableStateOf(false),
    var isEnabled: MutableState<Boolean> = mutableStateOf(true)
)
