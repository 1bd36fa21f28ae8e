// Stand-in for the UAF protocol message that the vendored io.soldedor.fidouafclient lacks: the PNG
// form of a transaction-confirmation display, as DisplayPNGCharacteristicsDescriptorJsonAdapter
// reads and writes it.
package io.soldedor.fidouafclient.client.msg

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DisplayPNGCharacteristicsDescriptor(
    val width: Long,
    val height: Long,
    val bitDepth: String,
    val colorType: String,
    val compression: String,
    val filter: String,
    val interlace: String,
    val plte: List<RgbPalletteEntry>? = null
)

/** One entry of the display's colour palette. */
class RgbPalletteEntry(val r: Short, val g: Short, val b: Short)
