package app.dashboard.callbacks

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.ErrorMessages

// The virtual card error texts under the names ErrorHandler reads them by.
val ErrorMessages.vC1004 get() = VC1004
val ErrorMessages.vC1005 get() = VC1005
val ErrorMessages.vC1003 get() = VC1003
val ErrorMessages.vC1000 get() = VC1000
val ErrorMessages.vC1991 get() = VC1991
val ErrorMessages.vC1996 get() = VC1996
val ErrorMessages.vC1999 get() = VC1999
val ErrorMessages.vC5001 get() = VC5001
val ErrorMessages.unknownError get() = UnknownError
