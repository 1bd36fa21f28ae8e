/*
 * Gathers static helpers used across the app, plus a base type whose overridable hooks take Glide
 * and Registry parameters. The helpers fall into a few groups: color math, Bundles and fragment
 * results, stream and byte-array handling, Kotlin reflection and type expansion, tab badge
 * placement, and Compose pieces. The composable helpers take the Composer and a changed bit mask
 * directly and follow the restart-group protocol: they compare each argument with the last
 * composition, skip when nothing changed, and register a scope that calls them again with the same
 * arguments. readAllBytes fills a deque of growing chunks that combineBuffers then joins.
 * isLightColor keeps a per-thread scratch array, and no other helper holds shared state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.HandlePopup
import androidx.compose.foundation.text.selection.HandleHeight
import androidx.compose.foundation.text.selection.HandleWidth
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.foundation.text.selection.drawSelectionHandle
import androidx.compose.foundation.text.selection.isLeftSelectionHandle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.rootLookaheadDelegate
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.compose.runComposable
import app.tabs.TabBadges
import app.text.BadgeSpaceUpdater
import com.evravex.renlavex.R
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.tabs.TabLayout
import com.aminography.redirectglide.OkHttpAppGlideModule
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import items.RemovableItemContent
import java.io.InputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureBuildingUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry

/**
 * Every hook has a default body, so a subclass overrides only the ones it needs.
 */
abstract class c_2 {

    /**
     * Returns false only when the instance is an OkHttpAppGlideModule or a subclass of it, and
     * true for every other subclass.
     */
    open fun isManifestParsingEnabled(): Boolean {
        return this !is OkHttpAppGlideModule
    }

    /**
     * Empty by default, so a subclass that does not override it adds nothing to the registry.
     */
    open fun registerComponents(context: Context, module: Glide, registry: Registry) {}

    open fun j() {}

    /**
     * Every helper is JvmStatic, so Java callers reach them as static methods on c_2.
     */
    companion object {

        // The XYZ result of isLightColor, one array a thread.
        private val xyzCache = ThreadLocal<DoubleArray>()

        /**
         * Reads the composer's skipping flag, which the composables below test before calling
         * skipToGroupEnd.
         */
        private fun Composer.isSkipping() = skipping

        /**
         * Closes the replaceable group opened in each listStateIndicator branch. The isNode
         * argument is ignored, and every call here passes false.
         */
        private fun Composer.end(@Suppress("UNUSED_PARAMETER") isNode: Boolean) = endReplaceableGroup()

        // The pixels of dp on this device's screen.
        private fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * A linear scan with ==, so equals decides the match and a null element matches a null
         * entry. An empty array returns false.
         */
        @JvmStatic
        fun arrayContains(items: Array<Any?>, element: Any?): Boolean {
            for (candidate in items) {
                if (element == candidate) return true
            }
            return false
        }

        /**
         * Reduces the target and every item to a KClass. A KClass is taken as is, a Java Class is
         * converted, and any other instance contributes its runtime class. It then reports whether
         * any item's class equals the target's.
         */
        @JvmStatic
        fun containsClassOf(items: Array<out Any?>, target: Any): Boolean {
            val targetClass: KClass<*> = when (target) {
                is KClass<*> -> target
                is Class<*> -> target.kotlin
                else -> target.javaClass.kotlin
            }
            // The mapping is lazy, so work stops at the first match. Null items map to null and
            // never equal the non-null target class. Example: items [String::class.java, 5] with
            // target "a" match on the first item.
            val mapped = items.asSequence().map { if (it is KClass<*>) it else if (it is Class<*>) it.kotlin else it?.javaClass?.kotlin }
            for (element in mapped) {
                if (targetClass == element) return true
            }
            return false
        }

        /**
         * Converts the color's RGB to CIE XYZ with the sRGB matrix and calls the color light when
         * relative luminance Y is above one half. Alpha is ignored.
         */
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // A color of 0 returns false at once and leaves the cached array untouched.
            if (color != 0) {
                val cache = xyzCache
                var xyz = cache.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3).also { cache.set(it) }
                }

                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)

                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }

                // sRGB component to linear value
                fun getExponent(value: Double): Double = if (value < 0.04045) value / 12.92 else Math.pow((value + 0.055) / 1.055, 2.4)

                // Each channel is scaled to 0..1 and linearized. Example: mid grey 128 gives
                // 128/255 ≈ 0.502, then ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
                val linearRed = getExponent(red / 255.0)
                val linearGreen = getExponent(green / 255.0)
                val linearBlue = getExponent(blue / 255.0)

                val x = ((0.4124 * linearRed) + (0.3576 * linearGreen) + (0.1805 * linearBlue)) * 100.0
                // Y is the luminance row. Its weights sum to 1, so white gives Y = 100 and black
                // gives 0.
                val y = ((0.2126 * linearRed) + (0.7152 * linearGreen) + (0.0722 * linearBlue)) * 100.0
                val z = ((0.0193 * linearRed) + (0.1192 * linearGreen) + (0.9505 * linearBlue)) * 100.0

                // The XYZ values are stored in this thread's array, but only Y decides the result.
                xyz[0] = x
                xyz[1] = y
                xyz[2] = z

                // Example: white gives 1.0 and counts as light. Mid grey 128 gives about 0.216 and
                // does not.
                val lightness = y / 100.0
                return lightness > 0.5
            }
            return false
        }

        /**
         * Passes the builder block straight to the navigation library's navOptions and returns the
         * NavOptions it builds.
         */
        @JvmStatic
        fun buildNavOptions(init: Function1<NavOptionsBuilder, Unit>): NavOptions {
            return navOptions(init)
        }

        /**
         * Scales the overlay's alpha by fraction, then composites the faded overlay over
         * background.
         */
        @JvmStatic
        fun compositeOverlay(background: Int, fraction: Float, overlay: Int): Int {
            // Example: an opaque overlay at fraction 0.5 gets alpha round(127.5) = 128 before
            // blending.
            val faded = ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * fraction))
            return ColorUtils.compositeColors(faded, background)
        }

        @JvmStatic
        fun localResources(composer: Composer): Resources {
            // The LocalConfiguration value is read and discarded. Only the context's resources are
            // returned.
            composer.consume(LocalConfiguration)
            return (composer.consume(LocalContext) as Context).resources
        }

        /**
         * Publishes bundle under the fixed key "changeInfoRequest" on the parent fragment manager.
         * A listener registered on that manager under the same key receives it.
         */
        @JvmStatic
        fun setChangeInfoResult(fragment: Fragment, bundle: Bundle) {
            fragment.parentFragmentManager.setFragmentResult("changeInfoRequest", bundle)
        }

        @JvmStatic
        fun setFragmentResultListener(fragment: Fragment, key: String, listener: Function2<*, *, *>) {
            // One listener per key on the parent fragment manager, dropped when the fragment's
            // lifecycle is destroyed.
            @Suppress("UNCHECKED_CAST")
            val resultListener = listener as (String, Bundle) -> Unit
            // The cast to (String, Bundle) -> Unit is unchecked. A listener with other parameter
            // types therefore fails when a result is delivered, not here.
            fragment.parentFragmentManager.setFragmentResultListener(key, fragment) { k: String, b: Bundle -> resultListener(k, b) }
        }

        /**
         * Delegates to the reflection library's signature builder, passing the class descriptor
         * and the given string.
         */
        @JvmStatic
        fun signature(classDescriptor: ClassDescriptor, memberName: String): String {
            return MethodSignatureBuildingUtilsKt.signature(SignatureBuildingComponents.INSTANCE, classDescriptor, memberName)
        }

        /**
         * Builds a spring with damping ratio 1.0. Bit 2 of mask replaces stiffness with 1500, and
         * bit 4 drops the visibility threshold to null; other bits are ignored. Example: mask 6
         * gives stiffness 1500 and no threshold, whatever was passed.
         */
        @JvmStatic
        fun springSpec(stiffness: Float, visibilityThreshold: Float?, mask: Int): SpringSpec<Float> {
            val resolvedStiffness = if ((mask and 2) != 0) 1500.0f else stiffness
            val threshold = if ((mask and 4) != 0) null else visibilityThreshold
            return SpringSpec(1.0f, resolvedStiffness, threshold)
        }

        /**
         * Reads the stream to its end into one array. Chunks grow 128, 512, 2048 and 8192 bytes,
         * then double, and the total never exceeds 2147483639 bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(input: InputStream): ByteArray {
            // Keeps every chunk in read order, and combineBuffers later takes them from the front.
            val buffer = ArrayDeque<ByteArray>(20)
            // initial read buffer length
            var bufferLength = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var capacity = 0
            // 2147483639 caps the total bytes. Each chunk is clamped to the room left, so capacity
            // never passes the cap.
            while (capacity < 2147483639) {
                // read to a new buffer
                val newCapacity = Math.min(bufferLength, 2147483639 - capacity)
                // Each chunk is appended before it is filled, so the final chunk may be only
                // partly filled when end of stream arrives. combineBuffers copies just the counted bytes from
                // it.
                val nextBuffer = ByteArray(newCapacity)
                buffer.add(nextBuffer)
                var position = 0
                while (position < newCapacity) {
                    // A read may return fewer bytes than asked for, so the inner loop repeats
                    // until this chunk is full or the stream ends.
                    val read = input.read(nextBuffer, position, newCapacity - position)
                    // capacity counts real bytes read, not the sum of chunk sizes, so combineBuffers gets the
                    // true length. An empty stream gives capacity 0 and an empty array.
                    if (read == -1) return combineBuffers(buffer, capacity)
                    position += read
                    capacity += read
                }
                // increase the buffer size exponentially
                val grown = bufferLength.toLong() * if (bufferLength < 4096) 4 else 2
                // The product is computed as a Long, so growing a very large chunk size clamps to
                // Int.MAX_VALUE instead of wrapping negative.
                if (grown > Int.MAX_VALUE) bufferLength = Int.MAX_VALUE
                else if (grown < Int.MIN_VALUE) bufferLength = Int.MIN_VALUE
                else bufferLength = grown.toInt()
            }
            // read the tail
            if (input.read() != -1) {
                // Reached only after exactly 2147483639 bytes were read. One more byte means the
                // data cannot fit, so it fails rather than truncating.
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            // The chunks here hold exactly the capped count, so combineBuffers joins all of them.
            return combineBuffers(buffer, 2147483639)
        }

        /**
         * Builds a tween over IntSize. Bit 2 of mask forces the delay to 0, and bit 4 replaces the
         * easing with FastOutSlowInEasing. The duration is always passed through unchanged.
         */
        @JvmStatic
        fun tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): TweenSpec<IntSize> {
            var delay = delayMillis
            var resolvedEasing = easing
            if ((mask and 2) != 0) {
                delay = 0
            }
            if ((mask and 4) != 0) {
                resolvedEasing = FastOutSlowInEasing
            }
            return TweenSpec(durationMillis, delay, resolvedEasing)
        }

        /**
         * Entry point for badge placement. The end padding it hands on is always 18 dp.
         */
        @JvmStatic
        fun placeTabBadge(target: TabLayout.Tab) {
            // 18 dp converted with the system display density. At density 2.5 this is 45 px.
            val paddingPx = dpToPx(18)

            // Check if the view's height is already determined
            if (target.view.height == 0) {
                // If not, post the runnable to be executed after layout measurement
                target.view.post(BadgeSpaceUpdater(target, paddingPx, 0))
            } else {
                // If the view's height is already available, apply the badge offset directly
                offsetTabBadge(target, paddingPx)
            }
        }

        /**
         * Moves the badge down by a quarter of the tab height. It moves it left by the digit count
         * in dp plus half the badge width. It shows the badge only for a positive count and widens
         * the tab's end padding to make room.
         */
        @JvmStatic
        fun offsetTabBadge(target: TabLayout.Tab, endPadding: Int) {
            // Integer division, so a tab under 4 px tall also yields 0 and is reposted like an
            // unmeasured one.
            val verticalOffset = target.view.height / 4
            // If the view's height is not measured yet, try again after layout
            if (verticalOffset == 0) {
                target.view.post(BadgeSpaceUpdater(target, endPadding, 1))
                return
            }
            // A tab view with no badge is left unchanged, padding included.
            val badge = TabBadges.badgeOf(target.view)
            if (badge != null) {
                badge.setVerticalOffset(verticalOffset)
                val badgeTextLength = badge.number.toString().length
                // halfBadgeWidth is a private field read by reflection. If it is missing or cannot
                // be read, runCatching yields null and the width term becomes 0.
                val halfWidth = runCatching { BadgeDrawable::class.java.getDeclaredField("halfBadgeWidth").apply { isAccessible = true }.get(badge) }.getOrNull() as Float?
                val halfWidthPx = (halfWidth ?: 0.0f).toInt()
                // Example: count 12 has two digits. At density 2.5, dpToPx(2) is 5, and with a
                // half width of 20 the offset is -25.
                badge.setHorizontalOffset(-(dpToPx(badgeTextLength) + halfWidthPx))
                badge.setVisible(badge.number > 0)
                // Reserve end padding for a visible badge
                val updatedPadding = endPadding + if (badge.number > 0) -(badge.horizontalOffset * 2) else 0
                val view = target.view
                // Only the end padding changes; start, top and bottom are kept. If the offset
                // reads back as -25 and the count is positive, the end padding becomes endPadding
                // + 50.
                view.setPaddingRelative(view.paddingStart, view.paddingTop, updatedPadding, view.paddingBottom)
            }
        }

        /**
         * Renders bytes as text with C-style escapes. Named control characters, quotes and the
         * backslash get their escapes, and printable ASCII 32..126 is copied as is. Every other
         * byte becomes a three-digit octal escape.
         */
        @JvmStatic
        fun escapeBytes(bytes: ByteArray): String {
            val sb = StringBuilder(bytes.size)
            for (index in 0 until bytes.size) {
                val value = bytes[index]
                // Bytes are signed, so values 128..255 arrive negative, fail the printable range
                // and fall to the octal branch.
                when (value.toInt()) {
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    9 -> sb.append("\\t")
                    10 -> sb.append("\\n")
                    11 -> sb.append("\\v")
                    12 -> sb.append("\\f")
                    13 -> sb.append("\\r")
                    39 -> sb.append("\\'")
                    34 -> sb.append("\\\"")
                    92 -> sb.append("\\\\")
                    else -> if (value >= 32 && value <= 126) {
                        sb.append(value.toInt().toChar())
                    } else {
                        // octal escape
                        sb.append('\\')
                        // The top digit keeps only two bits, so three digits cover one byte.
                        // Example: byte 0xFF (-1) gives \377, and byte 0 gives \000.
                        sb.append((((value.toInt() ushr 6) and 3) + 48).toChar())
                        sb.append((((value.toInt() ushr 3) and 7) + 48).toChar())
                        sb.append(((value.toInt() and 7) + 48).toChar())
                    }
                }
            }
            return sb.toString()
        }

        /**
         * Draws the handle as an empty Spacer of HandleWidth by HandleHeight.
         * isLeftSelectionHandle picks the left or right shape from start or end, text direction
         * and whether the handles crossed. The visibility lambda always returns true.
         */
        @JvmStatic
        fun selectionHandleIcon(
            modifier: Modifier,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            composer: Composer,
            changed: Int
        ) {
            // The selection handle's icon, drawn by the foundation library.
            composer.runComposable(changed) {
                Spacer(modifier.size(HandleWidth, HandleHeight).drawSelectionHandle({ true }, isLeftSelectionHandle(isStartHandle, direction, handlesCrossed)))
            }
        }

        /**
         * Pairs a font resource id with a weight for fontFamily below.
         */
        @JvmStatic
        fun font(fontResId: Int, weight: FontWeight): Font {
            return Font(fontResId, weight)
        }

        /**
         * Shows the empty-state picture and a centred failure message, and skips recomposition
         * when the modifier is unchanged.
         */
        @JvmStatic
        fun emptyListContent(modifier: Modifier, composer: Composer, changed: Int) {
            // The group key must stay the same across compositions so the slot table matches this
            // call to its earlier output.
            composer.startRestartGroup(1361101159)
            // Bits under mask 0xe describe modifier. If the caller left them 0, the composer
            // compares modifier itself and records 4 when it changed or 2 when it is the same.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Mask 0xb keeps the low force bit and the same/changed bits, so the result is 2 only
            // when the modifier is reported the same and nothing forces a rerun. Example: changed
            // 0 with an equal modifier gives dirty 2, and the body is skipped while the composer
            // is skipping.
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else composer.runComposable {
                // The empty list: the picture, a gap and the centred message under it.
                Column(modifier, Arrangement.Top, Alignment.Start) {
                    val emptyModifier = Modifier
                    Image(
                        painterResource(R.drawable.ic_empty_state),
                        "",
                        emptyModifier.wrapContentSize().padding(horizontal = dimensionResource(R.dimen.spacing_large))
                    )
                    Spacer(emptyModifier.height(dimensionResource(R.dimen.spacing_large)))
                    Text(
                        stringResource(R.string.failed_to_load),
                        emptyModifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.spacing_large)),
                        color = colorResource(R.color.divider),
                        fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // A null scope means nothing needs restarting. Otherwise the scope reruns this
            // function with the same arguments and changed bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    emptyListContent(modifier, nextComposer, changed)
                }
            }
        }

        /**
         * Shows a spinner while the list loads or paginates, and nothing for the other states,
         * null included.
         */
        @JvmStatic
        fun listStateIndicator(
            state: ListState?,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-414100197)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            // Bits under mask 0x70 describe modifier: 32 means changed, 16 means the same.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // 0x5b applies the same test to both parameters. 18 is 2 + 16, meaning state and
            // modifier are both the same.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // A null state matches no case and lands in the else branch, with its own empty
                // group.
                when (state) {
                    ListState.LOADING -> {
                        // Each branch opens a replaceable group with its own key, so switching
                        // state discards the old branch's slots instead of reusing them for
                        // another layout.
                        composer.startReplaceableGroup(937561407)
                        composer.runComposable {
                            Column(modifier, Arrangement.Top, Alignment.Start) {
                                CircularProgressIndicator(color = colorResource(R.color.muted_text))
                            }
                        }
                        composer.end(false)
                    }
                    ListState.PAGINATING -> {
                        composer.startReplaceableGroup(937561756)
                        // Pagination ignores the passed modifier and always fills the width.
                        val fillWidth = Modifier.fillMaxWidth()
                        composer.runComposable {
                            Column(fillWidth, Arrangement.Top, Alignment.Start) {
                                CircularProgressIndicator(color = colorResource(R.color.muted_text))
                            }
                        }
                        composer.end(false)
                    }
                    // IDLE, ERROR and PAGINATION_EXHAUST emit nothing, only an empty group under
                    // their own key.
                    ListState.IDLE -> {
                        composer.startReplaceableGroup(937562145)
                        composer.end(false)
                    }
                    ListState.ERROR -> {
                        composer.startReplaceableGroup(937562177)
                        composer.end(false)
                    }
                    ListState.PAGINATION_EXHAUST -> {
                        composer.startReplaceableGroup(937562222)
                        composer.end(false)
                    }
                    else -> {
                        composer.startReplaceableGroup(937562232)
                        composer.end(false)
                    }
                }
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    listStateIndicator(state, modifier, nextComposer, changed)
                }
            }
        }

        /**
         * Shows content in the foundation library's handle popup. position is a packed Offset (see
         * packFloats), unpacked each time the lambda runs.
         */
        @JvmStatic
        fun handlePopup(
            position: Long,
            anchor: Alignment,
            content: @Composable () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // The handle's popup at the position, by the foundation library.
            composer.runComposable(changed) { HandlePopup({ Offset(position) }, anchor, content) }
        }

        /**
         * Lays out text in two steps. It builds intrinsics from the text, style and span styles,
         * then a Paragraph under the given constraints with at most maxLines lines and ellipsis
         * off.
         */
        @JvmStatic
        fun paragraph(
            text: String,
            style: TextStyle,
            constraints: Long,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<*>,
            maxLines: Int,
            mask: Int
        ): Paragraph {
            // No placeholders are ever passed.
            val empty = emptyList<AnnotatedString.Range<Placeholder>>()
            // Bit 0x20 of mask drops every span style. Otherwise the list is cast unchecked, so a
            // wrong element type fails only where an element is used.
            @Suppress("UNCHECKED_CAST")
            val spans = if ((mask and 0x20) != 0) emptyList() else spanStyles as List<AnnotatedString.Range<SpanStyle>>
            // constraints holds the packed value of a Constraints and is rewrapped as one.
            return Paragraph(
                ParagraphIntrinsics(text, style, spans, empty, density, fontFamilyResolver),
                Constraints(constraints),
                maxLines,
                false
            )
        }

        @JvmStatic
        fun selectionHandle(
            position: Long,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            // A selection handle at the position, by the foundation library.
            composer.runComposable(changed) {
                // The offset lambda unpacks position each time it is read.
                SelectionHandle({ Offset(position) }, isStartHandle, direction, handlesCrossed, DpSize.Unspecified, modifier)
            }
        }

        /**
         * Builds an expandable card. Tapping toggles an expanded flag; a spring rotates an
         * indicator and a tween resizes the card. RemovableItemContent draws the inner content.
         */
        @JvmStatic
        fun removableItemCard(
            title: String,
            icon: ImageVector,
            subtitle: String,
            isEnabled: Boolean,
            onItemRemoved: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1371648881)
            // Each parameter has three bits in changed: title at 0xe, icon at 0x70, subtitle at
            // 0x380, isEnabled at 0x1c00 and onItemRemoved at 0xe000. The composer fills any group
            // the caller left 0.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(isEnabled)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                // onItemRemoved is compared with changedInstance, that is by identity, so a new
                // lambda instance counts as a change.
                dirty = dirty or (if (composer.changedInstance(onItemRemoved)) 16384 else 8192)
            }
            // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five parameters are the same. Any
            // change, or the force bit, makes the body run.
            if ((dirty and 0xb6db) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else composer.runComposable {
                // Starts expanded. neverEqualPolicy makes every write notify readers, even when
                // the new value equals the old one.
                val expanded = remember { mutableStateOf(true, neverEqualPolicy()) }
                // Expanded shows the indicator turned 180 degrees. Mask 3 sets bit 2, so the
                // stiffness becomes 1500 while the 0.01 threshold is kept.
                val rotationSpec = remember { springSpec(0.0f, 0.01f, 3) }
                // The target is 180 when expanded and 0 when collapsed. The 0.01 visibility
                // threshold lets the spring settle once it is within 0.01 of the target.
                val animatedRotation = animateFloatAsState(if (expanded.value) 180.0f else 0.0f, rotationSpec, 0.01f, "")
                // Mask 2 only zeroes the delay, which is already 0. The easing stays
                // LinearOutSlowInEasing and the duration is 300 ms.
                val sizeAnimation = tweenSpec(300, 0, LinearOutSlowInEasing, 2)
                // animateContentSize comes before padding in the chain, so the animated size
                // includes the top gap.
                val cardModifier = Modifier.fillMaxWidth().animateContentSize(sizeAnimation)
                    .padding(top = dimensionResource(R.dimen.spacing_small))
                // RoundedCornerShape(0) gives square corners, and the border width is the divider
                // thickness dimension.
                Card(
                    // Toggles the expanded state
                    { expanded.value = !expanded.value },
                    cardModifier,
                    shape = RoundedCornerShape(0),
                    colors = CardDefaults.cardColors(containerColor = colorResource(R.color.card_surface)),
                    border = BorderStroke(dimensionResource(R.dimen.divider_thickness), colorResource(R.color.card_content))
                ) {
                    // The current rotation and expanded flag are passed down on each composition,
                    // so the content follows the spring as it runs.
                    RemovableItemContent(icon, subtitle, isEnabled, onItemRemoved, title, animatedRotation.value, expanded.value)
                }
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    removableItemCard(title, icon, subtitle, isEnabled, onItemRemoved, nextComposer, changed)
                }
            }
        }

        /**
         * Packs two floats into one Long, first in the high 32 bits and second in the low 32.
         * Example: 1f and 2f give 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toBits().toLong()
            val low = second.toBits().toLong()
            // The low mask stops sign extension. Without it, a negative second value such as -1f
            // (bits 0xBF800000) would fill the high half with ones.
            return (high shl 32) or (low and 0xffffffffL)
        }

        /**
         * Compares byteCount bytes of a from aOffset with b from bOffset. A count of 0 returns
         * true. No range check is made, so an index past either array throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun arrayRangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            for (index in 0 until byteCount) {
                if (a[index + aOffset] != b[index + bOffset]) {
                    return false
                }
            }
            return true
        }

        /**
         * Builds a Bundle sized for the pairs and stores each value with the put method for its
         * runtime type. Any type it cannot store throws IllegalArgumentException.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                // Order matters here. A Bundle is matched before the CharSequence and Parcelable
                // cases, a String goes to putCharSequence, and Serializable is tried only after
                // every earlier case.
                when (value) {
                    // A null value is stored as a null String, so the key exists but holds no
                    // value.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // For object arrays the element class decides, checked as Parcelable,
                        // String, CharSequence, then Serializable.
                        val componentType = value.javaClass.componentType
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putParcelableArray(key, value as Array<Parcelable?>)
                            }
                            // Example: an Array<String> is stored with putStringArray, not
                            // putCharSequenceArray, because this check comes first.
                            String::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putStringArray(key, value as Array<String?>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putCharSequenceArray(key, value as Array<CharSequence?>)
                            }
                            // The whole array is stored as one Serializable. Example: an
                            // Array<Int>, whose elements are boxed Integers, lands here.
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                bundle.putSerializable(key, value as Serializable)
                            }
                            else -> {
                                // Arrays whose element class fits none of the cases above, such as
                                // Array<Any>, are rejected, with the element class's canonical
                                // name in the message.
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\""
                                )
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        /**
         * Checks that the range from offset of length byteCount lies within size, and throws
         * ArrayIndexOutOfBoundsException otherwise.
         */
        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // OR-ing the two values gives a negative result if either one is negative. Comparing
            // size - offset with byteCount avoids computing offset + byteCount, which could
            // overflow. Example: size 10, offset 4, count 7 throws because 6 < 7.
            if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Joins chunks from the front of the deque into one array of totalLength, removing each
         * chunk it uses.
         */
        @JvmStatic
        fun combineBuffers(deque: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            // An empty deque gives an empty array, whatever totalLength is.
            if (deque.isEmpty()) return ByteArray(0)

            val result = deque.remove()

            // A first chunk of exactly the right size is returned as is, without a copy.
            if (result.size == totalLength) return result

            // need to join multiple arrays together
            var remainingBytes = totalLength - result.size
            // copyOf both pads and truncates. Example: 50 bytes read into a 128-byte chunk give
            // totalLength 50 and a 50-byte copy. remainingBytes is then -78, so the loop below
            // never runs.
            val bytes = Arrays.copyOf(result, totalLength)
            // Each later chunk supplies at most the bytes still missing, so a partly filled last
            // chunk is cut to the counted length.
            while (remainingBytes > 0) {
                val nextBuffer = deque.remove()
                val bytesToCopy = Math.min(remainingBytes, nextBuffer.size)
                System.arraycopy(nextBuffer, 0, bytes, totalLength - remainingBytes, bytesToCopy)
                remainingBytes -= bytesToCopy
            }

            return bytes
        }

        /**
         * Multiplies the color's alpha by alpha/255 using integer division, and keeps RGB
         * unchanged.
         */
        @JvmStatic
        fun scaleAlpha(color: Int, alpha: Int): Int {
            // Scale the existing alpha by the given alpha
            val newAlpha = Color.alpha(color) * alpha / 255

            // Example: alpha 200 scaled by 128 gives 200 * 128 / 255 = 100, with 100.39 truncated.
            return ColorUtils.setAlphaComponent(color, newAlpha)
        }

        /**
         * Resolves a type through type parameters and inline classes to the type it stands for,
         * keeping nullability where it can. It returns null on a cycle or when an inline class has
         * no underlying type.
         */
        @JvmStatic
        fun computeExpandedTypeInner(type: KotlinTypeMarker, visited: HashSet<Any?>): KotlinTypeMarker? {
            val context = SimpleClassicTypeSystemContext.INSTANCE
            val constructor = context.typeConstructor(type)
            // visited holds every type constructor met so far. Meeting one again means a cycle, so
            // the whole expansion returns null.
            if (!visited.add(constructor)) return null
            val typeParameter = context.getTypeParameterClassifier(constructor)
            val expanded: KotlinTypeMarker
            // A type parameter expands to its representative upper bound, which is then expanded
            // in turn.
            if (typeParameter != null) {
                val upperBound = context.getRepresentativeUpperBound(typeParameter)
                expanded = computeExpandedTypeInner(upperBound, visited) ?: return null

                // Example: T? with upper bound Int expands to Int?, the bound made nullable.
                val upperBoundPrimitiveOrInline = context.isInlineClass(context.typeConstructor(upperBound)) ||
                    (upperBound is SimpleTypeMarker && context.isPrimitiveType(upperBound))
                if (expanded is SimpleTypeMarker && context.isPrimitiveType(expanded) &&
                    context.isNullableType(type) && upperBoundPrimitiveOrInline
                ) {
                    return context.makeNullable(upperBound)
                }
                // Otherwise, a marked-nullable T whose expansion is not nullable passes its
                // nullability on to the expansion.
                if (!context.isNullableType(expanded) && type is SimpleTypeMarker && context.isMarkedNullable(type)) {
                    return context.makeNullable(expanded)
                }
            } else {
                // A class that is not inline is already fully expanded.
                if (!context.isInlineClass(constructor)) {
                    return type
                }
                // Reading an underlying type needs a concrete KotlinType. Any other marker is
                // rejected, with its class in the message.
                if (type !is KotlinType) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
                    val message = builder.append(Reflection.getOrCreateKotlinClass(type.javaClass))
                    throw IllegalArgumentException(message.toString())
                }
                val underlying = context.getUnsubstitutedUnderlyingType(type) ?: return null
                expanded = computeExpandedTypeInner(underlying, visited) ?: return null
                // For a nullable inline class, the inline type itself is returned when the
                // expansion is already nullable or primitive. Otherwise the expansion is made
                // nullable.
                if (context.isNullableType(type)) {
                    if (context.isNullableType(expanded) ||
                        expanded is SimpleTypeMarker && context.isPrimitiveType(expanded)
                    ) {
                        return type
                    }
                    return context.makeNullable(expanded)
                }
            }
            return expanded
        }

        @JvmStatic
        fun q(drawScope: CacheDrawScope, radius: Float): ImageBitmap {
            // The handle's corner mask, by the foundation library (it caches the bitmap itself).
            return drawScope.createHandleImage(radius)
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            // The identity test comes first, so two nulls are equal. A null first never reaches
            // equals, while a non-null first defers to its own equals.
            return first === second || first != null && first == second
        }

        /**
         * Resolves attribute in the theme of the view's context, passing the view class's
         * canonical name as the third argument.
         */
        @JvmStatic
        fun resolveOrThrow(attribute: Int, view: View): Int {
            return MaterialAttributes.resolveOrThrow(view.context, attribute, view.javaClass.canonicalName)
        }

        @JvmStatic
        fun resolveOrDefault(context: Context, attribute: Int, defaultValue: Int): Int {
            // resolve returns null when the theme lacks the attribute, and then defaultValue is
            // returned. Otherwise the raw data word of the resolved value is returned.
            val value = MaterialAttributes.resolve(context, attribute)
            if (value != null) {
                return value.data
            }
            return defaultValue
        }

        /**
         * Lists every descriptor in scope that passes the kind filter, with a name filter that
         * accepts all names. Without bit 1, a null kindFilter throws at the !!.
         */
        @JvmStatic
        fun u(scope: ResolutionScope, kindFilter: DescriptorKindFilter?, mask: Int): Collection<*> {
            // Mask bit 1 widens the filter to DescriptorKindFilter.ALL.
            val filter = if ((mask and 1) != 0) DescriptorKindFilter.ALL else kindFilter!!
            return scope.getContributedDescriptors(filter) { true }
        }

        /**
         * Builds a one-font family from the resource, at Bold weight when bold is true and Normal
         * otherwise.
         */
        @JvmStatic
        fun fontFamily(fontResId: Int, bold: Boolean): FontFamily {
            return try {
                val weight = if (bold) FontWeight.Bold else FontWeight.Normal
                FontFamily(arrayOf(font(fontResId, weight)).asList())
            } catch (e: Exception) {
                // Fall back to the default font resource
                FontFamily(arrayOf(font(R.font.app_font_bold, FontWeight.Normal)).asList())
            }
        }

        /**
         * Returns the property's JVM backing field, or null when it has none, such as a property
         * computed only by its getter.
         */
        @JvmStatic
        fun javaField(property: KProperty<*>): Field? {
            return property.javaField
        }

        /**
         * Returns the JVM method behind the function, or null when there is none, as for a
         * constructor.
         */
        @JvmStatic
        fun javaMethod(function: KFunction<*>): Method? {
            return function.javaMethod
        }

        @JvmStatic
        fun rootLookaheadDelegate(delegate: LookaheadDelegate): LookaheadDelegate {
            // The outermost lookahead root's delegate, by the ui library.
            return delegate.rootLookaheadDelegate
        }

        /**
         * Repeats animation forever, jumping back to its start value at the end of each pass
         * rather than reversing, with no initial offset.
         */
        @JvmStatic
        fun restartingRepeatable(animation: DurationBasedAnimationSpec<Float>): InfiniteRepeatableSpec<Float> {
            return infiniteRepeatable(animation, RepeatMode.Restart, StartOffset(0))
        }
    }
}
