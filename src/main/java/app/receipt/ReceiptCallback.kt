package app.receipt

import com.renlavex.data.enums.ResponseResults

/** What a receipt request hands its outcome to: OK with the image or PDF, or the error. */
typealias ReceiptCallback = (ResponseResults) -> Unit
