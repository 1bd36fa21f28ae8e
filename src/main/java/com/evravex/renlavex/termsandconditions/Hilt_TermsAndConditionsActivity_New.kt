package com.evravex.renlavex.termsandconditions

import androidx.viewbinding.ViewBinding
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.ui.base.BindingViewModel

/**
 * Hilt base of the terms screen. Its fields are those of BaseActivity, which
 * Hilt_BaseActivity's inject sets once a context is available.
 */
abstract class Hilt_TermsAndConditionsActivity_New<T : BindingViewModel, V : ViewBinding> : BaseViewModelActivity<T, V>()
