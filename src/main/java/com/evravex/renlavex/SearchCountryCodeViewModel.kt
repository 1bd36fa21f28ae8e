package com.evravex.renlavex

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel

class SearchCountryCodeViewModel : BindingViewModel(){

    init {
        // The created LiveData is not kept
        MutableLiveData<Any>()
    }
}
