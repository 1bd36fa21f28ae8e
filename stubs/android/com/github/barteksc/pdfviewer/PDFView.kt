// Stand-in for the barteksc Android PDF viewer, which no registry serves; written from the app's
// calls. fromBytes(...).load() renders each page with the platform's PdfRenderer into a scrolling
// column and reports the page count to the load listener, or the failure to the error listener.
// Swipe, annotation and spacing settings are accepted and have no effect.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import java.io.File

open class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    var pageCount = 0
        private set

    init {
        addView(ScrollView(context).apply { addView(pages) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun fromBytes(bytes: ByteArray): Configurator = Configurator(bytes)

    inner class Configurator internal constructor(private val bytes: ByteArray) {
        private var loadListener: OnLoadCompleteListener? = null
        private var errorListener: OnErrorListener? = null
        private var pageChangeListener: OnPageChangeListener? = null
        private var renderListener: OnRenderListener? = null
        private var handle: ScrollHandle? = null

        fun enableSwipe(enable: Boolean) = this
        fun enableAnnotationRendering(enable: Boolean) = this
        fun autoSpacing(enable: Boolean) = this
        fun scrollHandle(scrollHandle: ScrollHandle?) = apply { handle = scrollHandle }
        fun onLoad(listener: OnLoadCompleteListener?) = apply { loadListener = listener }
        fun onError(listener: OnErrorListener?) = apply { errorListener = listener }
        fun onPageChange(listener: OnPageChangeListener?) = apply { pageChangeListener = listener }
        fun onRender(listener: OnRenderListener?) = apply { renderListener = listener }

        // Runs synchronously and calls every listener before returning, unlike the library, which
        // decodes the document in a background task and reports later.
        fun load() {
            pages.removeAllViews()
            try {
                val file = File.createTempFile("document", ".pdf", context.cacheDir)
                file.writeBytes(bytes)
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                    PdfRenderer(descriptor).use { renderer ->
                        for (index in 0 until renderer.pageCount) {
                            renderer.openPage(index).use { page ->
                                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                                bitmap.eraseColor(Color.WHITE)
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                pages.addView(ImageView(context).apply { adjustViewBounds = true; setImageBitmap(bitmap) })
                            }
                        }
                        pageCount = renderer.pageCount
                    }
                }
                file.delete()
            } catch (e: Throwable) { // also the renderer's own errors where the platform's PdfRenderer can't run (under Robolectric)
                errorListener?.onError(e) ?: Log.e("PDFView", "load pdf error", e)
                return
            }
            handle?.setupLayout(this@PDFView)
            loadListener?.loadComplete(pageCount)
            renderListener?.onInitiallyRendered(pageCount)
            // Reports page 0 once per load and never again on scrolling; the library calls this
            // listener on each page change.
            pageChangeListener?.onPageChanged(0, pageCount)
        }
    }
}
