package com.renlavex.ui.dashboard.home.statements

import com.renlavex.util.firebase.FirebaseLogEvents

/**
 * The loaded statement's share/download sheet: the screen's own sheet (its lazyPdfViewer), whose
 * buttons share or save the bytes that the screen holds.
 */
object PdfLoadingDialog {
    fun showPdfDialog(
        fragment: ViewStatementPDFFragment,
        pdfBytes: ByteArray,
        formattedDate: String?,
        userId: String?,
        userLevel: FirebaseLogEvents.UserLevels?
    ) {
        fragment.lazyPdfViewer.value.show()
    }
}
