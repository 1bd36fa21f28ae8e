/*
 * Once an image header is decoded, passes the decoder to configureDecoder, and every mode takes
 * this same path.
 */
package app.expense

import android.graphics.ImageDecoder
import imaging.configureDecoder

class ImageHeaderListener(private val mode: Int) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source
    ) {
        when (mode) {
            0 -> configureDecoder(decoder)
            else -> configureDecoder(decoder)
        }
    }
}
