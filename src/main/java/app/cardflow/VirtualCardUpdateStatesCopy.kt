package app.cardflow

/** The named-argument copy that the form's view model makes of its change flags. */
fun VirtualCardUpdateStates.copy(
    isCreditLimitUpdated: Boolean = this.isCreditLimitUpdated,
    isVirtualCardHolderNameUpdated: Boolean = this.isVirtualCardHolderNameUpdated,
    isDescriptionUpdated: Boolean = this.isDescriptionUpdated,
    isTimeToLiveDateUpdated: Boolean = this.isTimeToLiveDateUpdated,
    isInvoiceUpdated: Boolean = this.isInvoiceUpdated,
    isMccUpdated: Boolean = this.isMccUpdated,
    isMerchantsUpdated: Boolean = this.isMerchantsUpdated,
) = VirtualCardUpdateStates(
    isCreditLimitUpdated, isVirtualCardHolderNameUpdated, isDescriptionUpdated,
    isTimeToLiveDateUpdated, isInvoiceUpdated, isMccUpdated, isMerchantsUpdated,
)
