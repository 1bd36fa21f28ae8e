/*
 * Holds one mutable reference to a PDFView widget, null until something assigns it.
 */
package pdfviewer;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewHolder {
    public PDFView pdfView;
}
