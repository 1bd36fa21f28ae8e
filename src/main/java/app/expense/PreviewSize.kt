package app.expense

/** How large a receipt preview is shown; a Full preview always replaces what the image view shows. */
enum class PreviewSize { Full }
