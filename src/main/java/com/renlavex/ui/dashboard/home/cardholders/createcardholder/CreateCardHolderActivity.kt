/*
 * Pairs CreateCardHolderViewModel with its activity binding through the generic base class, adding
 * no code.
 */
package com.renlavex.ui.dashboard.home.cardholders.createcardholder

import com.evravex.renlavex.databinding.ActivityCreateCardholderBinding

class CreateCardHolderActivity :
    Hilt_CreateCardHolderActivity<CreateCardHolderViewModel, ActivityCreateCardholderBinding>()
