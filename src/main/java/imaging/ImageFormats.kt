package imaging

import android.graphics.Bitmap

/** The format's file extension and MIME subtype: "jpeg", "png" or "webp". */
fun Bitmap.CompressFormat.cacheName(): String = name.substringBefore('_').lowercase()

/** The format in which receipts are saved when none is asked for, with its extension. */
fun defaultFormatPair(): Pair<Bitmap.CompressFormat, String> = Bitmap.CompressFormat.JPEG to "jpeg"

/** The format named by [type] (an extension or MIME subtype, "jpg" for JPEG), else [fallback]. */
fun nearestFormat(fallback: Bitmap.CompressFormat, type: String): Bitmap.CompressFormat {
    val name = type.substringAfterLast('/').lowercase().let { if (it == "jpg") "jpeg" else it }
    return Bitmap.CompressFormat.values().firstOrNull { it.cacheName() == name } ?: fallback
}
