package app.renlavex.ui

/** Where the receipt image of an AddReceiptView came from (a camera picture is deleted on removal). */
enum class ImageSource { None, Camera, Gallery }
