// Part of the PDF viewer stand-in (see PDFView.kt).
package com.github.barteksc.pdfviewer.scroll

import com.github.barteksc.pdfviewer.PDFView

interface ScrollHandle {
    fun setupLayout(pdfView: PDFView)
}
