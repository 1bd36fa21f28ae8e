package app.creditlimit.update

/** The temporary credit limit sheet's callbacks (the fragment, a case number), as its screen names them. */
typealias UpdateTempCreditLimitCallback = TempLimitLambda
