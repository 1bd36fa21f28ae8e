package app.expense

import com.renlavex.clearspendviews.AddReceiptView

/** Sets the user whose receipts the receipt view uploads and loads (its userIdToBeUsed). */
fun AddReceiptView.setUserIdToBeUsed(userId: String) {
    userIdToBeUsed = userId
}

/** The receipt that the view shows (its loadedContent). */
fun AddReceiptView.getLoadedContent() = loadedContent
