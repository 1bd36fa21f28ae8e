package app.limits

/** The spending-limit row holder under the name the payment accounts adapter uses. */
typealias SpendingLimitFilterHolder = LimitItemViewHolder
