// Part of the PDF viewer stand-in (see PDFView.kt): the page label that the viewer shows while
// the document is open.
package com.github.barteksc.pdfviewer.scroll

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView

class DefaultScrollHandle(context: Context) : RelativeLayout(context), ScrollHandle {
    private val pageLabel = TextView(context).apply { setTextColor(Color.BLACK); textSize = 16f }

    init {
        addView(pageLabel)
    }

    override fun setupLayout(pdfView: PDFView) {
        pageLabel.text = "1 / ${pdfView.pageCount}"
        pdfView.addView(this)
    }
}
