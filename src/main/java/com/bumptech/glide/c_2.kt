package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import androidx.compose.ui.Alignment.Companion as AlignmentCompanion
import androidx.compose.ui.node.ComposeUiNode.Companion as ComposeUiNodeCompanion
import androidx.fragment.app.Fragment
import androidx.fragment.app.N_2
import androidx.fragment.app.X_2
import androidx.fragment.app.b0_2
import androidx.lifecycle.Lifecycle
import animation.SizeAnimationFactory
import animationcore.AnimatedProgress
import animationcore.AnimationSpec
import animationcore.Converters
import animationcore.Easing
import animationcore.Easings
import animationcore.GenericAnimationSpec
import animationcore.ObserverBuilder
import animationcore.ObserverWrapper
import animationcore.RepeatAnimation
import animationcore.SpringSpec
import animationcore.TweenSpec
import app.badge.BadgeFactory
import com.google.android.material.tabs.TabLayout.Tab as BadgeTarget
import builtins.ClassMapping
import bundles.BinderBundles
import bundles.SizeBundles
import callbacks.ElementClassMapper
import callbacks.OffsetRunnable
import colors.ColorMath
import column.Arrangements
import column.ColumnPolicies
import com.aminography.redirectglide.OkHttpAppGlideModule
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.x1
import com.evravex.renlavex.base.BaseViewModelFragment
import app.util.CommonUtils
import composable.ComposableLambda
import composable.ComposableLambdas
import descriptors.ClassDescriptor
import draw.ContentDrawScope
import drawscope.CanvasDrawScope
import drawscope.DrawOps
import dynamicloader.BiometricChecker
import filters.FilterBuilder
import app.font.FontFamilyCollection
import font.FontFamilyResolver
import font.FontVariationSettings
import font.FontWeight
import font.ResourceFont
import geometry.Offsets
import graphics.AndroidCanvas
import graphics.BitmapConfigs
import graphics.ColorValues
import graphics.ImageBitmap
import graphics.ImageBitmaps
import helpers.AmountParser
import icons.ItemIcon
import inlineclasses.InlineClasses
import io.ByteSource
import items.RemovableItemContent
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Arrays
import jvmtypes.InternalNames
import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Companion as MemberScopeCompanion
import kreflect.FunctionKey
import kreflect.KotlinClass
import kreflect.PropertyKey
import lambdas.ClassMapper
import mapping.TypeMappingMode
import app.ui.common.ChipLambda
import modifiers.ComposedModifiers
import naming.ClassNames
import node.LayoutNodeDelegate
import node.LookaheadDelegate
import paragraph.ParagraphIntrinsics
import platform.InspectorInfos
import platform.LocalContextKeys
import points.OffsetPacking
import popup.PopupProperties
import popup.Popups
import reflectimpl.KotlinReflectionLookup
import resolve.DescriptorNames
import runtime.Composer
import runtime.ComposerImpl
import app.dispatch2.ComposerUtils
import runtime.MutableState
import app.dispatch2.NeverEqualPolicy
import app.dispatch2.SkippableUpdater
import scopes.KindFilter
import scopes.ResolutionScope
import selection.HandleAnchor
import selection.HandleContent
import selection.HandleDrawFactory
import selection.HandlePositionProvider
import selection.HandleSizes
import shape.Shapes
import text.Paragraph
import text.TextStyle
import textstyle.TextAligns
import textstyle.TextDirection
import typemarkers.KotlinTypeMarker
import typemarkers.SimpleTypeMarker
import types.KotlinType
import typesystem.ClassicTypeSystem
import typesystem.TypeQueries
import ui.Modifier
import unit.Density
import unit.IntOffsetValue
import values.Values
import widgets.GroupEnds
import widgets.Widgets

abstract class c_2 {

    open fun D(): Boolean {
        // False only for OkHttpAppGlideModule and its subclasses.
        return this !is OkHttpAppGlideModule
    }

    open fun G(context: Context, module: b_2, registry: i_2) {}

    open fun j() {}

    companion object {

        @JvmStatic
        fun A(items: Array<Any?>, element: Any?): Boolean {
            // Uses equals, so a null element matches a null entry.
            for (candidate in items) {
                if (element == candidate) return true
            }
            return false
        }

        @JvmStatic
        fun B(items: Array<Any?>, target: Any): Boolean {
            // The target may be a KotlinClass, a Java Class, or any other object, in which case
            // that object's runtime class is used.
            val targetClass: KotlinClass = when (target) {
                is KotlinClass -> target
                is Class<*> -> FilterBuilder.kotlinClassOf(target)
                else -> Reflection.a.b(target.javaClass)
            }
            // The mapped elements are compared with equals against the resolved class. Empty items
            // gives false.
            val marked = targetClass.isMarked()
            val mapped = items.asSequence().map(ElementClassMapper.INSTANCE).map(ClassMapper(5, marked))
            for (element in mapped) {
                if (targetClass == element as KotlinClass?) return true
            }
            return false
        }

        /**
         * Returns true when the colour's relative luminance Y is above 0.5; alpha is ignored.
         * Colour 0 returns false early. The XYZ result is also left in the cached array.
         */
        @JvmStatic
        fun C(color: Int): Boolean {
            if (color != 0) {
                val cache = ColorMath.xyzCache
                var xyz = cache.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3).also { cache.set(it) }
                }

                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)

                // Only reachable if the cached array was replaced by one of the wrong length.
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }

                // sRGB component to linear value
                fun getExponent(value: Double): Double = if (value < 0.04045) value / 12.92 else Math.pow((value + 0.055) / 1.055, 2.4)

                // Channels are linearised with the sRGB curve: linear below 0.04045, gamma 2.4
                // above.
                val linearRed = getExponent(red / 255.0)
                val linearGreen = getExponent(green / 255.0)
                val linearBlue = getExponent(blue / 255.0)

                val x = ((0.4124 * linearRed) + (0.3576 * linearGreen) + (0.1805 * linearBlue)) * 100.0
                val y = ((0.2126 * linearRed) + (0.7152 * linearGreen) + (0.0722 * linearBlue)) * 100.0
                val z = ((0.0193 * linearRed) + (0.1192 * linearGreen) + (0.9505 * linearBlue)) * 100.0

                xyz[0] = x
                xyz[1] = y
                xyz[2] = z

                // White gives Y = 100, so 1.0 and true. Mid grey 0x808080 gives about 21.6, and
                // pure red 21.26, so both are false.
                val lightness = y / 100.0
                return lightness > 0.5
            }
            return false
        }

        @JvmStatic
        fun E(init: Function1<ObserverBuilder, Unit>): ObserverWrapper {
            val builder = ObserverBuilder()
            init(builder)
            return ObserverWrapper(builder)
        }

        @JvmStatic
        fun F(background: Int, fraction: Float, overlay: Int): Int {
            // fraction scales the overlay's alpha before compositing, e.g. alpha 255 at 0.5
            // becomes 128. Fraction 0 leaves the background unchanged.
            val faded = ColorMath.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * fraction))
            return ColorMath.compositeColors(faded, background)
        }

        @JvmStatic
        fun H(composer: Composer): Resources {
            val composerImpl = composer as ComposerImpl
            // The configuration is read only to subscribe this composition to it, so callers
            // recompose and fetch resources again when the configuration changes.
            composerImpl.consume(LocalContextKeys.LocalConfiguration)
            return (composerImpl.consume(LocalContextKeys.LocalContext) as Context).resources
        }

        @JvmStatic
        fun I(fragment: Fragment, bundle: Bundle?) {
            fragment.parentFragmentManager.Z(bundle, "changeInfoRequest")
        }

        @JvmStatic
        fun J(fragment: BaseViewModelFragment, key: String, listener: Function2<*, *, *>) {
            val parentFragmentManager = fragment.getParentFragmentManager()

            val resultListener = N_2(listener)

            val lifecycle = fragment.getLifecycle()

            // Prevent listeners from registering on destroyed lifecycles
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }

            // The observer is attached before the entry is stored, so the lifecycle holds it from
            // registration onward.
            val observer = X_2(parentFragmentManager, key, resultListener, lifecycle)

            lifecycle.addObserver(observer)

            val entry = b0_2(lifecycle, resultListener, observer)
            // Only one listener per key: a previous registration's observer is detached from its
            // own lifecycle, so that lifecycle no longer drives it.
            val previous = parentFragmentManager.l.put(key, entry) as b0_2?
            if (previous != null) {
                previous.a.removeObserver(previous.c)
            }
            // Level 2 is Log.VERBOSE.
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v(
                    "FragmentManager",
                    "Setting FragmentResultListener with key " + key + " lifecycleOwner " + lifecycle + " and listener " + resultListener
                )
            }
        }

        @JvmStatic
        fun K(classDescriptor: ClassDescriptor, memberName: String): String {
            val fqName = DescriptorNames.fqNameSafe(classDescriptor).toUnsafe()
            val classId = ClassMapping.mapToJava(fqName)
            val internalName = if (classId != null) {
                InternalNames.jvmType(classId).getInternalName()
            } else {
                AmountParser.renderClassName(classDescriptor, TypeMappingMode.DEFAULT)
            }
            return "$internalName.$memberName"
        }

        @JvmStatic
        fun L(stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec {
            // Mask bit 2 selects stiffness 1500 and bit 4 drops the threshold to null. Damping is
            // always 1.0.
            val resolvedStiffness = if ((mask and 2) != 0) 1500.0f else stiffness
            val threshold = if ((mask and 4) != 0) null else visibilityThreshold
            return SpringSpec(1.0f, resolvedStiffness, threshold)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun M(input: ByteSource): ByteArray {
            val buffer = ArrayDeque<ByteArray>(20)
            // initial read buffer length
            var bufferLength = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            // The first chunk is 128 bytes because highestOneBit(0) * 2 is 0 and max(128, 0) wins.
            // Chunks then grow 128, 512, 2048, 8192, 16384, 32768, …: four times while under 4096,
            // then doubling.
            var capacity = 0
            // 2147483639 is Int.MAX_VALUE - 8, the largest total this reader will build. The loop
            // only ends here once exactly that many bytes have been read.
            while (capacity < 2147483639) {
                // read to a new buffer
                val newCapacity = Math.min(bufferLength, 2147483639 - capacity)
                // Each chunk is appended before it is filled, so the final chunk may be only
                // partly filled when end of stream arrives. n copies just the counted bytes from
                // it.
                val nextBuffer = ByteArray(newCapacity)
                buffer.add(nextBuffer)
                var position = 0
                while (position < newCapacity) {
                    val read = input.read(nextBuffer, position, newCapacity - position)
                    // capacity counts real bytes read, not the sum of chunk sizes, so n gets the
                    // true length. An empty stream gives capacity 0 and an empty array.
                    if (read == -1) return n(buffer, capacity)
                    position += read
                    capacity += read
                }
                // increase the buffer size exponentially
                val grown = bufferLength.toLong() * if (bufferLength < 4096) 4 else 2
                // Growth is done in Long and clamped so a large chunk size can never wrap to a
                // negative Int. Any chunk is still capped by the room left below the limit.
                if (grown > Int.MAX_VALUE) bufferLength = Int.MAX_VALUE
                else if (grown < Int.MIN_VALUE) bufferLength = Int.MIN_VALUE
                else bufferLength = grown.toInt()
            }
            // read the tail
            if (input.read() != -1) {
                // After filling the limit, one more readable byte means the content cannot fit in
                // a single array. A stream of exactly the limit still succeeds.
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return n(buffer, 2147483639)
        }

        @JvmStatic
        fun N(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): TweenSpec {
            var delay = delayMillis
            var resolvedEasing = easing
            // Mask bit 2 forces the delay to 0 and bit 4 the default easing. Duration is always
            // taken as given.
            if ((mask and 2) != 0) {
                delay = 0
            }
            if ((mask and 4) != 0) {
                resolvedEasing = Easings.DEFAULT
            }
            return TweenSpec(durationMillis, delay, resolvedEasing)
        }

        @JvmStatic
        fun O(target: BadgeTarget) {
            val paddingPx = android.support.v4.media.session.a_2.r(18)

            // Check if the view's height is already determined
            if (target.view.height == 0) {
                // If not, post the runnable to be executed after layout measurement
                target.view.post(OffsetRunnable(target, paddingPx, 0))
            } else {
                // If the view's height is already available, apply the badge offset directly
                P(target, paddingPx)
            }
        }

        @JvmStatic
        fun P(target: BadgeTarget, endPadding: Int) {
            // A height below 4 also gives 0 and reposts. The view must reach at least 4 px before
            // the badge is placed, e.g. height 48 gives offset 12.
            val verticalOffset = target.view.height / 4
            // If the view's height is not measured yet, try again after layout
            if (verticalOffset == 0) {
                target.view.post(OffsetRunnable(target, endPadding, 1))
                return
            }
            val badge = BadgeFactory.getBadge(target.view)
            if (badge != null) {
                badge.setVerticalOffset(verticalOffset)
                val badgeTextLength = badge.number.toString().length
                // halfBadgeWidth is read by field name; when absent it counts as 0.
                val halfWidth = BiometricChecker.getFieldValue(badge, "halfBadgeWidth", null, 6) as Float?
                val halfWidthPx = (halfWidth ?: 0.0f).toInt()
                badge.setHorizontalOffset(-(android.support.v4.media.session.a_2.r(badgeTextLength) + halfWidthPx))
                // A zero count hides the badge and leaves the end padding at endPadding.
                badge.setVisible(badge.number > 0)
                // Reserve end padding for a visible badge
                val updatedPadding = endPadding + if (badge.number > 0) -(badge.horizontalOffset * 2) else 0
                // Subtracting twice the horizontal offset widens the padding when that offset is
                // negative, e.g. -20 adds 40.
                val view = target.view
                view.setPaddingRelative(view.paddingStart, view.paddingTop, updatedPadding, view.paddingBottom)
            }
        }

        /**
         * Renders bytes as a quoted-literal body. Printable ASCII 32..126 is copied raw except the
         * quote characters and backslash; control escapes are named; everything else becomes a
         * backslash and three octal digits.
         */
        @JvmStatic
        fun Q(bytes: x1): String {
            val sb = StringBuilder(bytes.k())
            for (index in 0 until bytes.k()) {
                val value = bytes.a(index)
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
                        // Three octal digits always come from the low 8 bits. Masking makes sign
                        // extension of negative bytes harmless, so 0 becomes \000 and 0xFF becomes
                        // \377.
                        sb.append((((value.toInt() ushr 6) and 3) + 48).toChar())
                        sb.append((((value.toInt() ushr 3) and 7) + 48).toChar())
                        sb.append(((value.toInt() and 7) + 48).toChar())
                    }
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun a(
            modifier: Modifier,
            isStartHandle: Boolean,
            direction: TextDirection,
            handlesCrossed: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            // Literal group keys match groups to slot-table entries across recompositions.
            // Changing one makes Compose treat the content as new and drop its remembered values.
            composerImpl.startRestartGroup(47957398)
            // Compose change flags: bits per parameter
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // A slot the caller already filled is trusted; only empty slots are compared here.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(direction)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(handlesCrossed)) 2048 else 1024)
            }
            // Each parameter owns three bits from bit 1 up, with 2 meaning unchanged and 4
            // changed. 1170 is "unchanged" in all four slots with bit 0 clear, so the body is
            // skipped only when nothing changed and the composer allows it.
            if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val sized = androidx.compose.foundation.layout.c_2.k(modifier, HandleSizes.WIDTH, HandleSizes.HEIGHT)
                val drawFactory = HandleDrawFactory(isStartHandle, direction, handlesCrossed)
                Widgets.spacer(composerImpl, ComposedModifiers.composed(sized, InspectorInfos.NONE, drawFactory))
            }
            val scope = composerImpl.endRestartGroup()
            // A non-null scope means the body read observable state. The block re-runs this
            // function with the same arguments and the caller's original flags.
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    a(modifier, isStartHandle, direction, handlesCrossed, nextComposer, changed)
                }
            }
        }

        @JvmStatic
        fun b(fontResId: Int, weight: FontWeight): ResourceFont {
            return ResourceFont(fontResId, weight, 0, FontVariationSettings(), 0)
        }

        @JvmStatic
        fun c(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1361101159)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val horizontalAlignment = AlignmentCompanion.i
                val verticalArrangement = Arrangements.top

                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()

                val nodeFactory = ComposeUiNodeCompanion.b
                val materializer = android.support.v4.media.session.a_2.G(modifier)
                composerImpl.startReusableNode()
                // A node is created only on first composition; afterwards the existing one is
                // reused.
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory)
                else composerImpl.useNode()

                ComposerUtils.set(composerImpl, measurePolicy, ComposeUiNodeCompanion.f)
                ComposerUtils.set(composerImpl, localMap, ComposeUiNodeCompanion.e)
                val setKeyHash = ComposeUiNodeCompanion.i
                // The compound key hash is written only on insert or when it differs from the
                // stored value.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    f2_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                f2_2.p(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)

                val painter = AmountParser.painterResource(composerImpl, 2131231053)
                val emptyModifier = Modifier.Companion
                Widgets.image(
                    painter,
                    "",
                    androidx.compose.foundation.layout.b_2.e(
                        androidx.compose.foundation.layout.c_2.o(emptyModifier, null, 3),
                        android.support.v4.media.session.a_2.m(composerImpl, 2131165783),
                        0.0f,
                        2
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    56
                )
                Widgets.spacer(
                    composerImpl,
                    androidx.compose.foundation.layout.c_2.f(
                        emptyModifier,
                        android.support.v4.media.session.a_2.m(composerImpl, 2131165783)
                    )
                )

                val message = com.bumptech.glide.d.W(composerImpl, 2131952484)
                val textColor = CommonUtils.resolveDimension(composerImpl, 2131099815)
                val textModifier = androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.e(emptyModifier),
                    android.support.v4.media.session.a_2.m(composerImpl, 2131165783),
                    0.0f,
                    2
                )
                val fontSize = android.support.v4.media.session.a_2.H(
                    android.support.v4.media.session.a_2.m(composerImpl, 2131165833),
                    4294967296L
                )
                val textAlign = TextAligns.CENTER
                android.support.v4.media.session.a_2.i(
                    textModifier, null, message, textColor, fontSize, 0L, null, 0, false, 0L, textAlign, 0L, false, null,
                    null, null, null, composerImpl, 0, 0, 130018
                )
                GroupEnds.endColumnGroups(composerImpl, false, true, false, false)
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    c(modifier, nextComposer, changed)
                }
            }
        }

        @JvmStatic
        fun d(
            state: ListState,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-414100197)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Every branch opens its own replaceable group key. Switching state therefore
                // discards the previous branch's slots instead of reusing them.
                when (state) {
                    ListState.LOADING -> {
                        composerImpl.startReplaceableGroup(937561407)
                        val horizontalAlignment = AlignmentCompanion.i
                        val verticalArrangement = Arrangements.top
                        composerImpl.startReplaceableGroup(-483455358)
                        val measurePolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl)
                        composerImpl.startReplaceableGroup(-1323940314)
                        val keyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalScope()
                        val nodeFactory = ComposeUiNodeCompanion.b
                        val materializer = android.support.v4.media.session.a_2.G(modifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) composerImpl.createNode(nodeFactory)
                        else composerImpl.useNode()
                        ComposerUtils.set(composerImpl, measurePolicy, ComposeUiNodeCompanion.f)
                        ComposerUtils.set(composerImpl, localMap, ComposeUiNodeCompanion.e)
                        val setKeyHash = ComposeUiNodeCompanion.i
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            f2_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        f2_2.p(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                        ChipLambda.show(null, CommonUtils.resolveDimension(composerImpl, 2131100363), 0.0f, 0L, 0, composerImpl, 0, 29)
                        GroupEnds.endColumnGroups(composerImpl, false, true, false, false)
                        composerImpl.end(false)
                    }
                    ListState.PAGINATING -> {
                        composerImpl.startReplaceableGroup(937561756)
                        // PAGINATING lays out at full width and ignores the caller's modifier,
                        // unlike LOADING.
                        val fillWidth = androidx.compose.foundation.layout.c_2.e(Modifier.Companion)
                        val horizontalAlignment = AlignmentCompanion.i
                        val verticalArrangement = Arrangements.top
                        composerImpl.startReplaceableGroup(-483455358)
                        val measurePolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl)
                        composerImpl.startReplaceableGroup(-1323940314)
                        val keyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalScope()
                        val nodeFactory = ComposeUiNodeCompanion.b
                        val materializer = android.support.v4.media.session.a_2.G(fillWidth)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) composerImpl.createNode(nodeFactory)
                        else composerImpl.useNode()
                        ComposerUtils.set(composerImpl, measurePolicy, ComposeUiNodeCompanion.f)
                        ComposerUtils.set(composerImpl, localMap, ComposeUiNodeCompanion.e)
                        val setKeyHash = ComposeUiNodeCompanion.i
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            f2_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        f2_2.p(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                        ChipLambda.show(null, CommonUtils.resolveDimension(composerImpl, 2131100363), 0.0f, 0L, 0, composerImpl, 0, 29)
                        GroupEnds.endColumnGroups(composerImpl, false, true, false, false)
                        composerImpl.end(false)
                    }
                    // IDLE, ERROR and PAGINATION_EXHAUST emit nothing but an empty group.
                    ListState.IDLE -> {
                        composerImpl.startReplaceableGroup(937562145)
                        composerImpl.end(false)
                    }
                    ListState.ERROR -> {
                        composerImpl.startReplaceableGroup(937562177)
                        composerImpl.end(false)
                    }
                    ListState.PAGINATION_EXHAUST -> {
                        composerImpl.startReplaceableGroup(937562222)
                        composerImpl.end(false)
                    }
                    else -> {
                        composerImpl.startReplaceableGroup(937562232)
                        composerImpl.end(false)
                    }
                }
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    d(state, modifier, nextComposer, changed)
                }
            }
        }

        @JvmStatic
        fun e(
            position: Long,
            anchor: HandleAnchor,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1409050158)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(position)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(anchor)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            // 146 is "unchanged" in all three parameter slots under mask 0x2db.
            if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Round the offset to whole pixels
                val offset = CommonUtils.packIntPair(
                    FilterBuilder.roundToInt(Offsets.x(position)),
                    FilterBuilder.roundToInt(Offsets.y(position))
                )
                // The remembered provider is keyed on the rounded offset. Sub-pixel moves of
                // position therefore reuse the existing provider instead of building a new one.
                val boxedOffset = IntOffsetValue(offset)

                composerImpl.startReplaceableGroup(511388516)
                val anchorChanged = composerImpl.changed(anchor)
                val invalid = composerImpl.changed(boxedOffset) or anchorChanged
                var value = composerImpl.rememberedValue()
                if (invalid || value === ComposerCompanion.b) {
                    value = HandlePositionProvider(anchor, offset)
                    composerImpl.updateRememberedValue(value)
                }
                composerImpl.end(false)
                // (dirty shl 3) and 0x1c00 moves content's 3-bit change slot from parameter 2 here
                // to parameter 3 of popup. 0x180 fills slot 2, the properties argument.
                Popups.popup(
                    value as HandlePositionProvider,
                    null,
                    PopupProperties(15, false, true),
                    content,
                    composerImpl,
                    ((dirty shl 3) and 0x1c00) or 0x180,
                    2
                )
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    e(position, anchor, content, nextComposer, changed)
                }
            }
        }

        @JvmStatic
        fun f(
            text: String,
            style: TextStyle,
            constraints: Long,
            density: Density,
            fontFamilyResolver: FontFamilyResolver,
            spanStyles: List<*>,
            maxLines: Int,
            mask: Int
        ): Paragraph {
            val empty = emptyList<Any?>()
            // Mask bit 0x20 replaces the span list with an empty one. The placeholder list is
            // always empty.
            val spans = if ((mask and 0x20) != 0) empty else spanStyles
            return Paragraph(
                ParagraphIntrinsics(fontFamilyResolver, density, text, spans, empty, style),
                maxLines,
                false,
                constraints
            )
        }

        @JvmStatic
        fun g(
            position: Long,
            isStartHandle: Boolean,
            direction: TextDirection,
            handlesCrossed: Boolean,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-616295642)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(position)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(direction)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(handlesCrossed)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(null)) 131072 else 65536)
            }
            // 74898 is "unchanged" in all six slots under mask 0x5b6db.
            if ((dirty and 0x5b6db) == 74898 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val rtl = TextDirection.Rtl
                val ltr = TextDirection.Ltr
                // The start handle anchors top-left when exactly one of right-to-left or crossed
                // applies; with both or neither it anchors top-right. The end handle is the mirror
                // image. Any direction other than Ltr or Rtl sends the start handle top-left and
                // the end handle top-right.
                val anchorsLeft = if (isStartHandle) {
                    (direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed)
                } else {
                    direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
                }
                val anchor = if (anchorsLeft) HandleAnchor.TopLeft else HandleAnchor.TopRight

                // Only position's slot is passed on, as slot 0. The anchor is computed here, so
                // its slot is left at 0 for e to compare itself.
                e(
                    position,
                    anchor,
                    ComposableLambdas.composableLambda(
                        composerImpl,
                        732099485,
                        HandleContent(modifier, isStartHandle, position, dirty, direction, handlesCrossed)
                    ),
                    composerImpl,
                    (dirty and 0xe) or 0x180
                )
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    g(position, isStartHandle, direction, handlesCrossed, modifier, nextComposer, changed)
                }
            }
        }

        @JvmStatic
        fun h(
            title: String,
            icon: ItemIcon,
            subtitle: String,
            isEnabled: Boolean,
            onItemRemoved: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1371648881)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(icon)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(subtitle)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(isEnabled)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onItemRemoved)) 16384 else 8192)
            }
            if ((dirty and 0xb6db) == 9362 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()

                composerImpl.startReplaceableGroup(-658300448)
                var value = composerImpl.rememberedValue()
                val empty = ComposerCompanion.b
                if (value === empty) {
                    // expanded starts true. The never-equal policy makes every write notify
                    // readers, even when the value is the same.
                    value = ComposerUtils.mutableStateOf(true, NeverEqualPolicy.POLICY)
                    composerImpl.updateRememberedValue(value)
                }
                @Suppress("UNCHECKED_CAST")
                val expanded = value as MutableState<Any?>
                composerImpl.end(false)

                // Expanded shows the indicator turned 180 degrees.
                val rotation = if (expanded.getValue() as Boolean) 180.0f else 0.0f
                composerImpl.startReplaceableGroup(668842840)
                composerImpl.startReplaceableGroup(841393662)
                val threshold: Any = 0.01f
                composerImpl.startReplaceableGroup(1157296644)
                val invalid = composerImpl.changed(threshold)
                var value2 = composerImpl.rememberedValue()
                if (invalid || value2 === empty) {
                    // Mask 3 sets bit 2, so the stiffness becomes 1500 while the 0.01 threshold is
                    // kept. The threshold key is constant, so this spec is built once.
                    value2 = L(0.0f, 0.01f, 3)
                    composerImpl.updateRememberedValue(value2)
                }
                composerImpl.end(false)
                val rotationSpec = value2 as GenericAnimationSpec
                composerImpl.end(false)

                val animatedRotation = AnimatedProgress.animateValueAsState(
                    rotation,
                    Converters.FLOAT,
                    rotationSpec,
                    0.01f,
                    "",
                    null,
                    composerImpl,
                    24576,
                    0
                )
                composerImpl.end(false)

                val fillWidth = androidx.compose.foundation.layout.c_2.e(Modifier.Companion)
                // Mask 2 forces the delay to 0 and keeps the given easing.
                val sizeAnimation = N(300, 0, Easings.ALTERNATE, 2)
                val cardModifier = androidx.compose.foundation.layout.b_2.g(
                    ComposedModifiers.composed(fillWidth, InspectorInfos.NONE, SizeAnimationFactory(null, 4, sizeAnimation)),
                    0.0f,
                    android.support.v4.media.session.a_2.m(composerImpl, 2131165776),
                    0.0f,
                    0.0f,
                    13
                )

                val roundedCornerShape = Shapes.rounded(0)
                val cardColors = AmountParser.cardColors(CommonUtils.resolveDimension(composerImpl, 2131099683), composerImpl, 0, 14)

                val border = Values.border(
                    android.support.v4.media.session.a_2.m(composerImpl, 2131165785),
                    CommonUtils.resolveDimension(composerImpl, 2131099805)
                )

                // Remembered once. It captures the remembered expanded state, which stays the same
                // object for the whole composition.
                composerImpl.startReplaceableGroup(-658299450)
                var value3 = composerImpl.rememberedValue()
                if (value3 === empty) {
                    // Toggles the expanded state
                    value3 = { expanded.setValue(!(expanded.getValue() as Boolean)) }
                    composerImpl.updateRememberedValue(value3)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = value3 as () -> Unit
                composerImpl.end(false)

                val composableLambda = ComposableLambdas.composableLambda(
                    composerImpl,
                    -166544730,
                    RemovableItemContent(icon, subtitle, isEnabled, onItemRemoved, title, animatedRotation, expanded)
                )
                android.support.v4.media.session.a_2.d(
                    onClick, cardModifier, false, roundedCornerShape, cardColors, null, border, null, composableLambda,
                    composerImpl, 100663302
                )
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    h(title, icon, subtitle, isEnabled, onItemRemoved, nextComposer, changed)
                }
            }
        }

        /**
         * Packs the raw bits of first into the high 32 bits and second into the low 32.
         */
        @JvmStatic
        fun i(first: Float, second: Float): Long {
            val high = first.toBits().toLong()
            val low = second.toBits().toLong()
            // The mask is needed because toLong sign-extends. For -1.0f the bits 0xBF800000 would
            // otherwise fill the high half with ones.
            return (high shl 32) or (low and 0xffffffffL)
        }

        @JvmStatic
        fun k(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            // No bounds check: out-of-range offsets throw ArrayIndexOutOfBoundsException, and
            // byteCount 0 returns true.
            for (index in 0 until byteCount) {
                if (a[index + aOffset] != b[index + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun l(vararg pairs: Pair<String, Any?>): Bundle {
            // Later pairs with a duplicate key overwrite earlier ones.
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                when (value) {
                    // A null value is still stored under its key as a null String, so the key is
                    // present.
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
                        // Arrays are checked before the Serializable branch because every array is
                        // Serializable.
                        val componentType = value.javaClass.componentType
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putParcelableArray(key, value as Array<Parcelable?>)
                            }
                            // String arrays must be tested before CharSequence arrays, since
                            // String is a CharSequence.
                            String::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putStringArray(key, value as Array<String?>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putCharSequenceArray(key, value as Array<CharSequence?>)
                            }
                            // Any other array of Serializable elements is stored whole as one
                            // Serializable value.
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                bundle.putSerializable(key, value as Serializable)
                            }
                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\""
                                )
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> BinderBundles.putBinder(bundle, key, value)
                    is Size -> SizeBundles.putSize(bundle, key, value)
                    is SizeF -> SizeBundles.putSizeF(bundle, key, value)
                    else -> {
                        // canonicalName is null for anonymous and local classes, so the message
                        // then reads "null".
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun m(size: Long, offset: Long, byteCount: Long) {
            // Or-ing offset and byteCount tests both for a negative sign in one comparison. size -
            // offset < byteCount avoids the overflow that offset + byteCount could hit near
            // Long.MAX_VALUE.
            if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Joins the chunks in order into one array of totalLength bytes. The deque is consumed;
         * callers must not reuse it.
         */
        @JvmStatic
        fun n(deque: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            // An empty deque yields an empty array whatever totalLength is.
            if (deque.isEmpty()) return ByteArray(0)

            val result = deque.remove()

            // A single exactly-full chunk is returned as is, with no copy.
            if (result.size == totalLength) return result

            // need to join multiple arrays together
            var remainingBytes = totalLength - result.size
            // copyOf pads or truncates the first chunk to totalLength. If the data ended inside
            // the first chunk, e.g. 100 bytes of a 128-byte chunk, remainingBytes is -28 and the
            // loop below never runs.
            val bytes = Arrays.copyOf(result, totalLength)
            while (remainingBytes > 0) {
                val nextBuffer = deque.remove()
                val bytesToCopy = Math.min(remainingBytes, nextBuffer.size)
                // Example: chunks of 128 (full) and 512 (100 used) with totalLength 228. The first
                // copy keeps 128 bytes, then 100 bytes land at offset 128.
                System.arraycopy(nextBuffer, 0, bytes, totalLength - remainingBytes, bytesToCopy)
                remainingBytes -= bytesToCopy
            }

            return bytes
        }

        /**
         * Multiplies the alphas with integer truncation, e.g. alpha 200 with 128 gives 25600 / 255
         * = 100.
         */
        @JvmStatic
        fun o(color: Int, alpha: Int): Int {
            // Scale the existing alpha by the given alpha
            val newAlpha = Color.alpha(color) * alpha / 255

            return ColorMath.setAlphaComponent(color, newAlpha)
        }

        /**
         * Expands type parameters to their representative upper bound and inline classes to their
         * underlying type, repeating until neither applies. It returns null when a constructor
         * comes round again, which stops cycles.
         */
        @JvmStatic
        fun p(type: KotlinTypeMarker, visited: HashSet<Any?>): KotlinTypeMarker? {
            val context = ClassicTypeSystem.INSTANCE
            val constructor = context.typeConstructor(type)
            // visited is shared across the whole recursion. A type reached twice on one expansion
            // chain ends it with null rather than looping.
            if (!visited.add(constructor)) return null
            val typeParameter = TypeQueries.typeParameterClassifier(constructor)
            val expanded: KotlinTypeMarker
            if (typeParameter != null) {
                val upperBound = FilterBuilder.representativeUpperBound(typeParameter)
                expanded = p(upperBound, visited) ?: return null

                val upperBoundPrimitiveOrInline = TypeQueries.isInlineClass(context.typeConstructor(upperBound)) ||
                    (upperBound is SimpleTypeMarker && TypeQueries.isPrimitiveType(upperBound))
                // A nullable type parameter whose bound expands to a primitive cannot stay
                // primitive, so the nullable bound itself is returned instead.
                if (expanded is SimpleTypeMarker && TypeQueries.isPrimitiveType(expanded) &&
                    TypeQueries.isNullableType(type) && upperBoundPrimitiveOrInline
                ) {
                    return context.makeNullable(upperBound)
                }
                // A type parameter written as T? keeps its nullability even when its expansion is
                // not nullable.
                if (!TypeQueries.isNullableType(expanded) && type is SimpleTypeMarker && TypeQueries.isMarkedNullable(type)) {
                    return context.makeNullable(expanded)
                }
            } else {
                // Ordinary classes are already in final form and come back unchanged.
                if (!TypeQueries.isInlineClass(constructor)) {
                    return type
                }
                if (type !is KotlinType) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
                    val message = ClassNames.appendKotlinName(Reflection.a, type.javaClass, builder)
                    throw IllegalArgumentException(message.toString())
                }
                val underlying = InlineClasses.underlyingType(type) ?: return null
                expanded = p(underlying, visited) ?: return null
                // A nullable inline class whose underlying type is nullable or primitive has no
                // nullable unboxed form, so the inline type itself is kept.
                if (TypeQueries.isNullableType(type)) {
                    if (TypeQueries.isNullableType(expanded) ||
                        expanded is SimpleTypeMarker && TypeQueries.isPrimitiveType(expanded)
                    ) {
                        return type
                    }
                    return context.makeNullable(expanded)
                }
            }
            return expanded
        }

        /**
         * Builds a corner mask of size 2 * ceil(radius), e.g. radius 10.3 gives 22. The bitmap,
         * canvas and draw scope are shared static state: each call redraws the same bitmap,
         * overwriting what an earlier caller received.
         */
        @JvmStatic
        fun q(drawScope: ContentDrawScope, radius: Float): ImageBitmap {
            val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            var imageBitmap = com.bumptech.glide.d.a_3
            var canvas = com.bumptech.glide.d.b
            var canvasScope = com.bumptech.glide.d.c
            // Reuse the cached bitmap while it is large enough
            if (imageBitmap == null || canvas == null ||
                size > imageBitmap.bitmap.width || size > imageBitmap.bitmap.height
            ) {
                // The cached bitmap only ever grows. A smaller radius reuses a larger bitmap, so
                // callers must read only the top-left size x size region.
                imageBitmap = ImageBitmaps.create(size, size, BitmapConfigs.DEFAULT, 24)
                com.bumptech.glide.d.a_3 = imageBitmap
                canvas = AndroidCanvas()
                canvas.internalCanvas = Canvas(ImageBitmaps.asAndroidBitmap(imageBitmap))
                com.bumptech.glide.d.b = canvas
            }
            if (canvasScope == null) {
                canvasScope = CanvasDrawScope()
                com.bumptech.glide.d.c = canvasScope
            }
            val layoutDirection = drawScope.delegate.getLayoutDirection()
            val androidBitmap = imageBitmap.bitmap
            val bitmapSize = Values.size(androidBitmap.width.toFloat(), androidBitmap.height.toFloat())
            // The shared scope's draw parameters are swapped in for this draw and put back
            // afterwards. This leaves the scope as it was for whoever set them before.
            val drawParams = canvasScope.drawParams
            val previousDensity = drawParams.density
            val previousDirection = drawParams.layoutDirection
            val previousCanvas = drawParams.canvas
            val previousSize = drawParams.size
            drawParams.density = drawScope
            drawParams.layoutDirection = layoutDirection
            drawParams.canvas = canvas
            drawParams.size = bitmapSize
            canvas.save()
            val clearColor = ColorValues.TRANSPARENT
            val scopeSize = canvasScope.size()
            // Clears the whole bitmap, not just the new size. Leftovers from an earlier, larger
            // radius would otherwise remain.
            DrawOps.drawRect(canvasScope, clearColor, 0L, scopeSize, 58)
            val black = ImageBitmaps.color(4278190080L)
            // The radius x radius square fills the top-left quadrant. The circle centred at
            // (radius, radius) rounds the remaining edges, giving one rounded corner.
            DrawOps.drawRect(canvasScope, black, Offsets.ZERO, Values.size(radius, radius), 120)
            DrawOps.drawCircle(canvasScope, ImageBitmaps.color(4278190080L), radius, OffsetPacking.pack(radius, radius), null, 120)
            canvas.restore()
            drawParams.density = previousDensity
            drawParams.layoutDirection = previousDirection
            drawParams.canvas = previousCanvas
            drawParams.size = previousSize
            return imageBitmap
        }

        @JvmStatic
        fun r(first: Any?, second: Any?): Boolean {
            // Reference equality first, so two nulls match; a null first argument never equals a
            // non-null second.
            return first === second || first != null && first == second
        }

        @JvmStatic
        fun s(attribute: Int, view: View): Int {
            return Widgets.resolveOrThrow(attribute, view.context, view.javaClass.canonicalName)
        }

        @JvmStatic
        fun t(context: Context, attribute: Int, defaultValue: Int): Int {
            // The resolved value's data is returned; an unresolved attribute gives defaultValue.
            val value = Widgets.resolveAttribute(context, attribute)
            if (value != null) {
                return value.data
            }
            return defaultValue
        }

        @JvmStatic
        fun u(scope: ResolutionScope, kindFilter: KindFilter?, mask: Int): Collection<*> {
            // Mask bit 1 widens the filter to KindFilter.ALL.
            val filter = if ((mask and 1) != 0) KindFilter.ALL else kindFilter
            return scope.getContributedDescriptors(filter, MemberScopeCompanion.b)
        }

        @JvmStatic
        fun v(fontResId: Int, bold: Boolean): FontFamilyCollection {
            return try {
                val weight = if (bold) FontWeight.Bold else FontWeight.Normal
                // Any exception while building the family falls back to the fixed normal-weight
                // resource.
                FontFamilyCollection(arrayOf(b(fontResId, weight)).asList())
            } catch (e: Exception) {
                // Fall back to the default font resource
                FontFamilyCollection(arrayOf(b(2131296257, FontWeight.Normal)).asList())
            }
        }

        @JvmStatic
        fun w(property: PropertyKey): Field? {
            val impl = KotlinReflectionLookup.asPropertyImpl(property)
            // Null when the property is not backed by a reflection property implementation or has
            // no field.
            return if (impl != null) (impl.fieldLazy as Lazy<*>).value as Field? else null
        }

        @JvmStatic
        fun x(function: FunctionKey): Method? {
            val impl = KotlinReflectionLookup.asCallableImpl(function)
            val caller = impl?.caller()
            val member: Member? = caller?.member()
            // Null unless the resolved member is a Method, so constructors and fields give null.
            return if (member is Method) member else null
        }

        @JvmStatic
        fun y(delegate: LookaheadDelegate): LookaheadDelegate {
            // Jumps from lookahead root to lookahead root until the parent has none, ending at the
            // outermost root.
            var layoutNode = delegate.coordinator.layoutNode
            // Walk up to the outermost lookahead root
            while (layoutNode.parent()?.lookaheadRoot != null) {
                layoutNode = layoutNode.parent()!!.lookaheadRoot!!
            }
            // The outermost root's outer coordinator must have a lookahead delegate, or this
            // throws.
            return (layoutNode.nodes.outerCoordinator as LayoutNodeDelegate).lookaheadDelegate()!!
        }

        @JvmStatic
        fun z(animation: AnimationSpec): RepeatAnimation {
            return RepeatAnimation(animation, 1, 0)
        }
    }
}
