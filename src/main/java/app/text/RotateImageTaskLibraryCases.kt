// Outside the build: the parts of RotateImageTask that copy library internals (the inlined body
// of androidx ExifInterface.rotate, which RotateImageTask now calls), moved here as they stood
// (README, "Files left out of the build"; each block starts with the line it stood at in
// RotateImageTask.kt).
package app.text

// from line 3
import G1.c_2
// from line 4
import G1.g_2
// from line 14
import java.nio.ByteBuffer

// from line 35 (in RotateImageTask.invoke)
private fun RotateImageTaskLibraryCases(exif: g_2, degrees: Int) {
        // The value read here is stepped by quarter turns below; a value found in neither g_2.o
        // nor g_2.p gives 0, and the string of the result is what gets written.
        val currentOrientation = exif.c()

        // Step the orientation through its rotation order by the given quarter turns.
        val uValue = when {
            // The index moves by degrees / 90 and wraps modulo 4, adding 4 to a negative
            // remainder: at index 1, degrees -180 gives (-2 + 1) % 4 = -1, then 3; at index 2,
            // degrees 270 gives (3 + 2) % 4 = 1. Degrees that are not a multiple of 90 are
            // truncated by the integer division.
            currentOrientation in g_2.o -> g_2.o.indexOf(currentOrientation).let {
                ((degrees / 90 + it) % 4).run { plus(if (this < 0) 4 else 0) }
            }.run { g_2.o[this] as Int }
            // The same stepping over g_2.p, reached only when the value is not in g_2.o.
            currentOrientation in g_2.p -> g_2.p.indexOf(currentOrientation).let {
                ((degrees / 90 + it) % 4).run { plus(if (this < 0) 4 else 0) }
            }.run { g_2.p[this] as Int }
            else -> 0
        }.toString()

        run tryTag@{
            var tagValue: String? = uValue
            // When g_2.N holds the tag name, the number becomes a fraction over 10000, so "6"
            // gives 60000 and then "60000/10000". A value that does not parse logs a warning, and
            // return@tryTag leaves every directory unchanged.
            if (tagValue != null && "Orientation" in g_2.N) {
                tagValue = try {
                    (tagValue.toDouble() * 10000.0).toLong().toString() + "/10000"
                } catch (e: NumberFormatException) {
                    Log.w("ExifInterface", "Invalid value for Orientation : $tagValue")
                    return@tryTag
                }
            }

            for (x in g_2.J.indices) {
                // Directory 4 is only written when the image has one.
                if (x == 4 && !exif.h_2) continue
                // Directories whose table in g_2.M has no Orientation entry are skipped.
                val tag = g_2.M[x].get("Orientation") as G1.d? ?: continue
                val ifdMaps = exif.e
                if (tagValue == null) {
                    ifdMaps[x].remove("Orientation")
                    continue
                }
                // The format written starts at tag.c. When neither number of this pair equals it,
                // tag.d is taken if it is not -1 and matches one of them. Otherwise formats 1, 7
                // and 2 keep tag.c despite the mismatch, and any other format skips this
                // directory.
                val valuePair = g_2.n(tagValue)
                val guessFirst = valuePair.first as Int
                val guessSecond = valuePair.second as Int
                var expectedType = tag.c
                if (expectedType != guessFirst && expectedType != guessSecond) {
                    val secondaryFormat = tag.d
                    if (secondaryFormat != -1 && (secondaryFormat == guessFirst || secondaryFormat == guessSecond)) {
                        expectedType = secondaryFormat
                    } else if (expectedType != 1 && expectedType != 7 && expectedType != 2) {
                        // The mismatch is logged only when the flag g_2.n is set.
                        if (g_2.n) {
                            val builder =
                                StringBuilder("Given tag (Orientation) value didn't match with one of expected formats: ")
                                    .append(g_2.F[expectedType])
                                    .append(if (secondaryFormat == -1) "" else ", " + g_2.F[secondaryFormat])
                                    .append(" (guess: ").append(g_2.F[guessFirst])
                                    .append(if (guessSecond == -1) "" else ", " + g_2.F[guessSecond])
                                    .append(")")
                            Log.d("ExifInterface", builder.toString())
                        }
                        continue
                    }
                }

                // Each buffer below is sized at g_2.G[format] times the number of comma-separated
                // parts and filled in the byte order exif.g.
                val formatSizes = g_2.G
                when (expectedType) {
                    1 -> ifdMaps[x].put(
                        "Orientation",
                        if (tagValue.length == 1 && tagValue[0] >= '0' && tagValue[0] <= '1') {
                            c_2(byteArrayOf((tagValue[0] - '0').toByte()), 1, 1)
                        } else {
                            val bytes = tagValue.toByteArray(g_2.P)
                            c_2(bytes, 1, bytes.size)
                        }
                    )
                    2, 7 -> ifdMaps[x].put("Orientation", c_2.a(tagValue))
                    3 -> {
                        // Comma-separated values are parsed one per part, so "3,4" gives two
                        // values. A part that does not parse throws out of the whole function,
                        // since only the fraction step above is inside a try.
                        val parts = tagValue.split(",")
                        val values = IntArray(parts.size) { parts[it].toInt() }
                        ifdMaps[x].put("Orientation", c_2.f(values, exif.g))
                    }
                    4 -> {
                        val parts = tagValue.split(",")
                        val values = LongArray(parts.size) { parts[it].toLong() }
                        ifdMaps[x].put("Orientation", c_2.c(values, exif.g))
                    }
                    5 -> {
                        val parts = tagValue.split(",")
                        // Each part is split at "/" and both sides are parsed as doubles, then
                        // truncated, so "60000/10000" becomes G1.e(60000, 10000). A part without
                        // "/" fails at get(1).
                        val values = Array(parts.size) { index ->
                            parts[index].split("/").run { G1.e(get(0).toDouble().toLong(), get(1).toDouble().toLong()) }
                        }
                        ifdMaps[x].put("Orientation", c_2.d(values, exif.g))
                    }
                    9 -> {
                        val parts = tagValue.split(",")
                        val values = IntArray(parts.size) { parts[it].toInt() }
                        val buffer = ByteBuffer.wrap(ByteArray(formatSizes[9] * parts.size))
                        buffer.order(exif.g)
                        values.forEach { buffer.putInt(it) }
                        ifdMaps[x].put("Orientation", c_2(buffer.array(), 9, parts.size))
                    }
                    10 -> {
                        val parts = tagValue.split(",")
                        val values = Array(parts.size) { index ->
                            parts[index].split("/").run { G1.e(get(0).toDouble().toLong(), get(1).toDouble().toLong()) }
                        }
                        val buffer = ByteBuffer.wrap(ByteArray(formatSizes[10] * parts.size))
                        buffer.order(exif.g)
                        // Each fraction goes in as two ints, it.a then it.b, and toInt keeps only
                        // the low 32 bits of each Long.
                        values.forEach {
                            buffer.putInt(it.a.toInt())
                            buffer.putInt(it.b.toInt())
                        }
                        ifdMaps[x].put("Orientation", c_2(buffer.array(), 10, parts.size))
                    }
                    12 -> {
                        val parts = tagValue.split(",")
                        val values = DoubleArray(parts.size) { parts[it].toDouble() }
                        val buffer = ByteBuffer.wrap(ByteArray(formatSizes[12] * parts.size))
                        buffer.order(exif.g)
                        values.forEach { buffer.putDouble(it) }
                        ifdMaps[x].put("Orientation", c_2(buffer.array(), 12, parts.size))
                    }
                    else -> if (g_2.n) {
                        Log.d("ExifInterface", "Data format isn't one of expected formats: $expectedType")
                    }
                }
            }
        }
}
