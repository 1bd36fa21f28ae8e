package app.renlavex.ui

/** Where the receipt image of an AddReceiptView stands: none, being processed, or ready. */
enum class ImageStatus { NoContent, Processing, Ready }
