package imaging

import android.graphics.ImageDecoder

/**
 * Decodes a picked or captured receipt into a mutable software bitmap, one that can be drawn on
 * and compressed for the upload (a hardware bitmap can be neither).
 */
fun configureDecoder(decoder: ImageDecoder) {
    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    decoder.isMutableRequired = true
}
