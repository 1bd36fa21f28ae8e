package app.network2

/** A GET of a document's bytes (see requests.PdfRequest). */
typealias PdfRequest = requests.PdfRequest
