package app.holder

import E8.U_2
import X8.G_2
import X8.Q_2
import X8.Z_2
import X8.y_2
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.measurement.b1_2
import com.google.android.gms.internal.measurement.f2_2
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import popup.OffsetPopupPositionProvider
import popup.PopupState
import prefs.PreferenceStore
import app.typesystem.S_2
import app.typesystem.b0_2
import y8.h0_2
import y8.z0_2

/**
 * Static helpers for view bindings, fonts, drawables, Compose UI and reflection,
 * plus abstract hooks implemented by subclasses.
 */
abstract class UiHelpers {

    abstract fun onThreadStateChanged(waiter: O0.g_2, thread: Thread)

    abstract fun onConnectionChanged(waiter: O0.g_2, next: O0.g_2)

    abstract fun canMerge(future: O0.h, expected: O0.g_2, update: O0.g_2): Boolean

    open fun createClient(
        context: Context,
        looper: Looper,
        clientSettings: B4.k_2,
        apiOptions: Any?,
        connectedListener: W4.k_2,
        failedListener: W4.l_2
    ): W4.d {
        // The default delegates to buildClient, which throws unless overridden. A subclass must
        // override one of the two.
        return buildClient(context, looper, clientSettings, apiOptions, connectedListener, failedListener)
    }

    abstract fun createSession(type: t9.L_2, marker: x9.e): x9.f_2

    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: B4.k_2,
        apiOptions: Any?,
        connectedListener: W4.k_2,
        failedListener: W4.l_2
    ): W4.d {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    abstract fun applyChange(future: O0.h, expected: Any, update: Any): Boolean

    abstract fun isReady(target: q0.h): Boolean

    abstract fun canTransition(future: O0.h, expected: O0.d): Boolean

    abstract fun onTaskResult(target: q0.h): Any?

    abstract fun setVisible(visible: Boolean)

    abstract fun onSetEnabled(enabled: Boolean)

    open fun getImpliedScopes(options: GoogleSignInOptions): List<Any?> {
        // The default is an immutable empty list.
        return Collections.emptyList()
    }

    companion object {

        @JvmField
        var sharedPrefs: SharedPreferences? = null

        @Volatile
        @JvmField
        var nativeDrawableEnabled = true

        /**
         * Loads a drawable resource compat. Delegates to loadThemedDrawable while that path works.
         */
        @JvmStatic
        fun loadDrawableCompat(
            context: Context,
            resourceContext: Context,
            resId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                // Once a NoClassDefFoundError disables the themed path, every later call for the
                // rest of the process skips it. The flag is volatile so other threads see the
                // change.
                if (nativeDrawableEnabled) {
                    return loadThemedDrawable(resourceContext, resId, theme)
                }
            } catch (e: NoClassDefFoundError) {
                nativeDrawableEnabled = false
            } catch (e: IllegalStateException) {
                // When the drawable belongs to this app's own package, an IllegalStateException is
                // a real error and is rethrown. Only drawables from other packages fall back to
                // c1.c_2.b.
                if (context.packageName == resourceContext.packageName) {
                    throw e
                }
                return c1.c_2.b(resourceContext, resId)
            } catch (e: Resources.NotFoundException) {
            }
            // With no theme given, the resource context's own theme is used, so the lookup always
            // gets a non-null theme.
            val resolvedTheme = theme ?: resourceContext.theme
            return d1.j_2.a(resourceContext.resources, resId, resolvedTheme)
        }

        /**
         * Loads a themed drawable by resource id.
         */
        @JvmStatic
        fun loadThemedDrawable(
            context: Context,
            resId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            return if (theme == null) {
                i5.g_2.t(context, resId)
            } else {
                val themeContext = l.e(context, theme)
                themeContext.a(theme.resources.configuration)
                i5.g_2.t(themeContext, resId)
            }
        }

        /**
         * Returns the shared preferences instance, creating it on first use.
         */
        @Throws(Exception::class)
        @JvmStatic
        fun getSharedPreferences(context: Context): SharedPreferences? {
            // The lock is the SharedPreferences class object, so concurrent first calls create at
            // most one instance. If creation yields null, the field stays null and the next call
            // tries again.
            return synchronized(SharedPreferences::class.java) {
                if (sharedPrefs == null) {
                    sharedPrefs = s6.b_2.S(B5.c0_2(5, context)) as SharedPreferences?
                }
                sharedPrefs
            }
        }

        /**
         * Resolves a font typeface by type (1 uses the stored selection), falling back to a system font or the default.
         */
        @JvmStatic
        fun resolveFontTypeface(
            context: Context,
            fontType: Int,
            flags: Int
        ): Typeface {
            // Bit 1 of flags forces type 0, so the stored selection for type 1 is ignored whenever
            // that bit is set.
            val effectiveType = if ((flags and 1) != 0) 0 else fontType
            val fontPair: Pair<String, String> = if (effectiveType == 1) {
                PreferenceStore.init(context)
                // A missing value is replaced by a new, empty String, never null.
                val selectedFontPath = (PreferenceStore.valuesByResId()[2131952500]
                    ?: String::class.java.newInstance()) as String
                val fontNameDefault: String = context.getString(2131952500)
                Pair(selectedFontPath, fontNameDefault)
            } else {
                PreferenceStore.init(context)
                val fontPath: String = PreferenceStore.currentFont()
                val fontNameDefault: String = context.getString(2131952499)
                Pair(fontPath, fontNameDefault)
            }
            val fontPath: String = fontPair.A
            val defaultFontName: String = fontPair.D
            // Lookup order: the cache for the chosen path, then the asset for that path, then the
            // cache for the default name, then Typeface.DEFAULT. The method never returns null.
            val cachedEntry = findCachedTypeface(fontPath)
            if (cachedEntry != null) {
                return cachedEntry
            }
            if (fontPath.isBlank()) {
                return findCachedTypeface(defaultFontName) ?: Typeface.DEFAULT
            }
            val resolved = createTypefaceFromAsset(context.assets, fontPath)
            // If the asset load returns Typeface.DEFAULT, it counts as a failure, so the
            // default-name lookup still gets a chance.
            if (resolved != null && resolved != Typeface.DEFAULT) {
                return resolved
            }
            return findCachedTypeface(defaultFontName) ?: Typeface.DEFAULT
        }

        /**
         * Creates a temporary font file in the cache directory.
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val dir = context.cacheDir ?: return null
            val pid = Process.myPid()
            // The pid and thread id in the prefix keep concurrent processes and threads on
            // separate names. For example, pid 1234 and tid 5678 try ".font1234-5678-0" through
            // ".font1234-5678-99".
            val prefix = ".font${pid}-${Process.myTid()}-"
            val maxAttempts = 100
            repeat(maxAttempts) { idx ->
                try {
                    val candidate = File(dir, "${prefix}${idx}")
                    // createNewFile is atomic and returns false when the name already exists. A
                    // false result moves on to the next index, not to a shared file.
                    if (candidate.createNewFile()) {
                        return candidate
                    }
                } catch (e: IOException) {
                    // try the next name
                }
            }
            // Reached when the cache directory has no free name among the 100 tried, or every
            // attempt failed with an IOException.
            return null
        }

        /**
         * Looks up a cached Typeface by name from sSystemFontMap or sDynamicTypefaceCache.
         */
        @JvmStatic
        fun findCachedTypeface(font: String): Typeface? {
            var typeface: Typeface? = null
            try {
                // Reads non-public static maps of Typeface by reflection. Any failure, including a
                // missing field, is swallowed, and the result is null.
                val systemMap = i5.g_2.p(Typeface::class, "sSystemFontMap", null, 6) as Map<*, *>?
                if (systemMap != null) {
                    val result = systemMap[font] as Typeface?
                    if (result != null) {
                        // An entry in the system font map wins over the dynamic cache for the same
                        // name.
                        return result
                    }
                }
                val dynamicMap = i5.g_2.p(Typeface::class, "sDynamicTypefaceCache", null, 6) as Map<*, *>?
                if (dynamicMap != null) {
                    typeface = dynamicMap[font] as Typeface?
                }
            } catch (e: Exception) {
            }
            return typeface
        }

        /**
         * Extracts five bits from an integer value.
         */
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            // Keeps five bits starting at shift. For example, value 672 (binary 1010100000) with
            // shift 5 gives 21.
            return (value shr shift) and 0x1F
        }

        @JvmStatic
        fun getReceiverTypeOf(function: y_2, typeTable: N4.c_2): Q_2? {
            // If p() is false, bit 64 of E selects looking up O in typeTable. If neither holds,
            // the result is null.
            val hasReceiver = function.p()
            val receiver = if (hasReceiver) function.N else {
                if ((function.E and 64) == 64) typeTable.a(function.O) else null
            }
            return receiver
        }

        @JvmStatic
        fun inflateBindingWithGroup(
            bindingClass: Class<*>,
            inflater: LayoutInflater,
            group: ViewGroup?,
            flags: Int
        ): Z1.a_2 {
            // Bit 2 of flags drops the parent group, which makes inflateBindingOf use the
            // one-argument inflate. The view is never attached to the parent here.
            val param2 = if ((flags and 2) != 0) null else group
            return inflateBindingOf(bindingClass, inflater, param2, false)
        }

        @JvmStatic
        fun getExtensionReceiverType(type: Q_2, typeTable: N4.c_2): Q_2? {
            // Bit 256 of E means Q is present inline. Otherwise bit 512 means R is an id to look
            // up in typeTable. With neither bit set, the result is null.
            val hasReceiver = (type.E and 256) == 256
            val receiver = if (hasReceiver) type.Q else {
                if ((type.E and 512) == 512) typeTable.a(type.R) else null
            }
            return receiver
        }

        @JvmStatic
        fun insertTwoElements(
            array: Array<Any?>,
            index: Int,
            first: Any?,
            second: Any?
        ): Array<Any?> {
            // The result is two slots longer, and index must be in 0..array.size. For example, [a,
            // b, c] with index 1 and x, y gives [a, x, y, b, c].
            val result = arrayOfNulls<Any?>(array.size + 0x2)
            c8.k_2.A0(0, index, 6, array, result)
            c8.k_2.y0(index + 0x2, index, array.size, array, result)
            result[index] = first
            result[index + 0x1] = second
            return result
        }

        @JvmStatic
        fun putAllValues(values: ContentValues, vararg pairs: Pair<String, Any?>) {
            val iterator = pairs.iterator()
            while (iterator.hasNext()) {
                val current = iterator.next()
                val key: String = current.A
                val value = current.D
                // A nested ContentValues is merged under its own keys, and the pair's key is
                // ignored. Null values and any type not listed are skipped silently. A later pair
                // with the same key overwrites an earlier one.
                when (value) {
                    is ContentValues -> values.putAll(value)
                    is String -> values.put(key, value)
                    is Byte -> values.put(key, value)
                    is Short -> values.put(key, value)
                    is Int -> values.put(key, value)
                    is Long -> values.put(key, value)
                    is Float -> values.put(key, value)
                    is Double -> values.put(key, value)
                    is Boolean -> values.put(key, value)
                    is ByteArray -> values.put(key, value)
                }
            }
        }

        @JvmStatic
        fun createTypefaceFromContext(context: Context, path: String): Typeface? {
            return createTypefaceFromAsset(context.assets, path)
        }

        @JvmStatic
        fun createTypefaceFromAsset(manager: AssetManager, path: String): Typeface? {
            var typeface: Typeface? = null
            try {
                // Any failure to create the typeface, such as a missing asset, gives null instead
                // of an exception.
                typeface = Typeface.createFromAsset(manager, path)
            } catch (e: Exception) {
            }
            return typeface
        }

        @JvmStatic
        fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
            // Requires a non-empty array and index in 0 until array.size. An empty array makes the
            // size negative, and arrayOfNulls throws.
            val result = arrayOfNulls<Any?>(array.size - 0x1)
            c8.k_2.A0(0, index, 6, array, result)
            c8.k_2.y0(index, index + 0x1, array.size, array, result)
            return result
        }

        /**
         * Copies a raw resource to a file.
         */
        @JvmStatic
        fun copyRawResource(file: File, resources: Resources, resId: Int): Boolean {
            var ins: InputStream? = null
            try {
                // If the resource is missing, openRawResource throws out of this method. The
                // stream is still closed in the finally block.
                ins = resources.openRawResource(resId)
                return copyStreamToFile(file, ins)
            } finally {
                closeQuietly(ins)
            }
        }

        /**
         * Copies an InputStream to a file.
         */
        @JvmStatic
        fun copyStreamToFile(file: File, input: InputStream): Boolean {
            // Disk writes are allowed on this thread only for the duration of the copy. The old
            // policy is restored even when the copy fails.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            try {
                var out: FileOutputStream? = null
                try {
                    // The target file is truncated, not appended to.
                    out = FileOutputStream(file, false)
                    val buffer = ByteArray(1024)
                    var count: Int
                    while (true) {
                        count = input.read(buffer)
                        if (count == -1) break
                        out.write(buffer, 0, count)
                    }
                    return true
                } catch (e: IOException) {
                    Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                    return false
                } finally {
                    closeQuietly(out)
                }
            } finally {
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        @JvmStatic
        fun sizeOf(caller: z8.g_2<*>): Int {
            return caller.a().size
        }

        @JvmStatic
        fun inflateBinding(bindingClass: Class<*>, inflater: LayoutInflater): Z1.a_2 {
            // Flags 6 include bit 2, so the group is dropped even though null is passed anyway.
            return inflateBindingWithGroup(bindingClass, inflater, null, 6)
        }

        @JvmStatic
        fun getFunctionReturnType(function: y_2, typeTable: N4.c_2): Q_2 {
            // Bit 8 of E means K is present inline. Otherwise bit 16 means L is an id into
            // typeTable. With neither bit set, it throws, because a function must have a return
            // type.
            val bit3 = (function.E and 8) == 8
            val returnType = if (bit3) function.K else {
                if ((function.E and 16) == 16) typeTable.a(function.L)
                else throw IllegalStateException("No returnType in ProtoBuf.Function")
            }
            return returnType
        }

        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
            try {
                // initialize is false, so the class's static initializers do not run on lookup.
                return Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                return null
            }
        }

        /**
         * Builds an axis-aligned rectangle from a packed offset and a packed size.
         */
        @JvmStatic
        fun rectOf(offset: Long, size: Long): b0.d {
            val left = b0.c_2.c(offset)
            val top = b0.c_2.d(offset)
            // The right and bottom edges are the offset plus the size parts. For example, offset
            // (10, 20) and size (30, 40) give (10, 20, 40, 60).
            val right = b0.f_2.d(size) + b0.c_2.c(offset)
            val bottom = b0.f_2.b(size) + b0.c_2.d(offset)
            return b0.d(left, top, right, bottom)
        }

        /**
         * Info icon that toggles a popup showing the given text.
         */
        @JvmStatic
        fun InfoButtonRow(
            popupState: PopupState?,
            text: String?,
            annotatedText: z0.e?,
            composer: L.l_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as L.p_2
            composerImpl.X(-713312702)
            var dirty = changed or 6
            val textDefault = defaults and 2
            var label = text
            if (textDefault != 0) {
                dirty = changed or 0x36
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
            }
            val annotatedDefault = defaults and 4
            var annotated = annotatedText
            if (annotatedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(annotatedText)) 256 else 128)
            }
            val state: PopupState?
            if ((dirty and 0x2db) == 146 && composerImpl.D()) {
                composerImpl.Q()
                state = popupState
            } else {
                composerImpl.W(-1204282862)
                var remembered = composerImpl.L()
                val empty = `Composer$Companion`.b
                // The PopupState is created once, on the first composition, and the same instance
                // is read back afterwards.
                if (remembered === empty) {
                    remembered = PopupState()
                    composerImpl.i0(remembered)
                }
                val rememberedState = remembered as PopupState
                state = rememberedState
                composerImpl.t(false)
                // Defaults bit 2 replaces the text with an empty string, and bit 4 replaces the
                // annotated text with null.
                if (textDefault != 0) {
                    label = ""
                }
                if (annotatedDefault != 0) {
                    annotated = null
                }
                val bgColor = c0.K_2.c(4289179570L)
                val modifierCompanion = X.l_2.a_3
                val boxModifier = androidx.compose.foundation.a_2.b(modifierCompanion, c0.r_2.d_2, c0.K_2.a)
                composerImpl.W(733328855)
                val measurePolicy = z.n_2.c(`Alignment$Companion`.b, false, composerImpl)
                composerImpl.W(-1323940314)
                val compositeKeyHash = composerImpl.Q
                val localMap = composerImpl.n()
                val factory = `ComposeUiNode$Companion`.b
                val content = android.support.v4.media.session.a_2.G(boxModifier)
                composerImpl.Z()
                if (composerImpl.P) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.l0()
                }
                L.q_2.M(composerImpl, measurePolicy, `ComposeUiNode$Companion`.f)
                L.q_2.M(composerImpl, localMap, `ComposeUiNode$Companion`.e)
                val setHash = `ComposeUiNode$Companion`.i
                if (composerImpl.P || composerImpl.L() != compositeKeyHash) {
                    f2_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                f2_2.p(0, content, L.y0_2(composerImpl), composerImpl, 2058660585)
                composerImpl.W(-1593390248)
                val stateChanged = dirty and 0xe
                var dismissAction = composerImpl.L()
                // The dismiss and click actions are rebuilt only when the first parameter is
                // reported changed (bits equal to 4) or no action is stored yet. Otherwise the
                // stored lambdas are reused.
                if (stateChanged == 4 || dismissAction === empty) {
                    dismissAction = R2.H_2(rememberedState, 0)
                    composerImpl.i0(dismissAction)
                }
                val onDismiss = dismissAction as o8.a_2
                composerImpl.t(false)
                InfoPopup(
                    rememberedState,
                    onDismiss,
                    0L,
                    null,
                    T.f_2.b(composerImpl, 1490977604, R2.I_2(bgColor, label, annotated)),
                    composerImpl,
                    stateChanged or 0x6000
                )
                val icon = a.a_2.P(composerImpl, 2131231142)
                val iconModifier = androidx.compose.foundation.layout.b_2.g(
                    modifierCompanion,
                    android.support.v4.media.session.a_2.m(composerImpl, 2131165808),
                    0.0f, 0.0f, 0.0f, 14
                )
                composerImpl.W(-1593388655)
                var clickAction = composerImpl.L()
                if (stateChanged == 4 || clickAction === empty) {
                    clickAction = R2.H_2(rememberedState, 1)
                    composerImpl.i0(clickAction)
                }
                val onIconClick = clickAction as o8.a_2
                composerImpl.t(false)
                J.e0_2.a(
                    icon,
                    "Info Icon",
                    androidx.compose.foundation.a_2.e(iconModifier, onIconClick),
                    0L, composerImpl, 56, 8
                )
                w5.c_2.c(composerImpl, false, true, false, false)
            }
            val recomposeScope = composerImpl.w()
            if (recomposeScope != null) {
                // The restart lambda receives the resolved state and texts, so recomposition
                // reuses the values chosen on this pass.
                recomposeScope.d = B.p_2(state, label, annotated, changed, defaults)
            }
        }

        /**
         * Shows the popup content while the popup state is visible or still animating out.
         */
        @JvmStatic
        fun InfoPopup(
            popupState: PopupState,
            onDismissRequest: o8.a_2,
            offset: Long,
            properties: N0.w_2?,
            content: T.a_2,
            composer: L.l_2,
            changed: Int
        ) {
            val composerImpl = composer as L.p_2
            composerImpl.X(-1409094329)
            var dirty = if ((changed and 0xe) == 0) {
                changed or (if (composerImpl.f(popupState)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismissRequest)) 32 else 16)
            }
            dirty = dirty or 0xd80
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 16384 else 8192)
            }
            var popupOffset = offset
            val popupProperties: N0.w_2?
            if ((0xb6db and dirty) == 9362 && composerImpl.D()) {
                composerImpl.Q()
                popupProperties = properties
            } else {
                // On this path the popup always uses a zero offset and freshly built properties.
                // The offset and properties arguments only reach the restart lambda.
                val zero = 0f
                popupOffset = x5.c_2.a(zero, zero)
                popupProperties = N0.w_2(62, true, false)
                composerImpl.W(-1541079255)
                var remembered = composerImpl.L()
                val empty = `Composer$Companion`.b
                if (remembered === empty) {
                    remembered = v.L_2(false)
                    composerImpl.i0(remembered)
                }
                val transitionState = remembered as v.L_2
                composerImpl.t(false)
                val shown = popupState.visible.getValue() as Boolean
                // The transition target follows the popup's visible flag. The popup stays composed
                // while either the current or the target state is true, so it remains through the
                // hide animation.
                transitionState.b.setValue(shown)
                if ((transitionState.a.getValue() as Boolean) || (transitionState.b.getValue() as Boolean)) {
                    val density = composerImpl.k(app.semantics.X_2.e) as L0.b_2
                    composerImpl.W(-1541078774)
                    var positionCallback = composerImpl.L()
                    // The position callback is rebuilt only when popupState is reported changed or
                    // no callback is stored yet.
                    if ((dirty and 0xe) == 4 || positionCallback === empty) {
                        positionCallback = L.q0_2(8, popupState)
                        composerImpl.i0(positionCallback)
                    }
                    val onPositioned = positionCallback as o8.n_2
                    composerImpl.t(false)
                    N0.k_2.a(
                        OffsetPopupPositionProvider(popupOffset, density, onPositioned),
                        onDismissRequest,
                        popupProperties,
                        T.f_2.b(composerImpl, -1523641042, L.q0_2(7, content)),
                        composerImpl,
                        (dirty and 0x70) or 0xc00 or ((dirty shr 3) and 0x380),
                        0
                    )
                }
            }
            val recomposeScope = composerImpl.w()
            if (recomposeScope != null) {
                recomposeScope.d = R2.G_2(popupState, onDismissRequest, popupOffset, popupProperties, content, changed)
            }
        }

        /**
         * Rounded box filled with a vertical gradient fading to transparent.
         */
        @JvmStatic
        fun FadingGradientBox(alpha: Float, height: Float, composer: L.l_2, changed: Int) {
            val composerImpl = composer as L.p_2
            composerImpl.X(-1435066661)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.c(alpha)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.c(height)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                val sized = androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.e(X.l_2.a_3),
                        height
                    ),
                    android.support.v4.media.session.a_2.m(composerImpl, 2131165783),
                    0.0f,
                    2
                )
                val clipped = com.bumptech.glide.e.q(sized, E.e.a(20))
                val colors = arrayOf(
                    c0.r_2(c0.r_2.b(alpha, c0.r_2.c)),
                    c0.r_2(c0.r_2.g)
                )
                val gradientColors = c8.n_2.L(*colors)
                val start = g5.a_2.b(0.0f, 0.0f)
                // With an infinite end y, the gradient runs from the top edge to the bottom of the
                // box, whatever the height is.
                val end = g5.a_2.b(0.0f, Float.POSITIVE_INFINITY)
                z.n_2.a(
                    androidx.compose.foundation.a_2.a(clipped, c0.C_2(gradientColors, start, end, 0)),
                    composerImpl,
                    0
                )
            }
            val recomposeScope = composerImpl.w()
            if (recomposeScope != null) {
                recomposeScope.d = R2.F_2(alpha, height, changed)
            }
        }

        /**
         * Wraps the content in a surface.
         */
        @JvmStatic
        fun SurfaceContainer(modifier: X.l_2, content: T.a_2, composer: L.l_2, changed: Int) {
            val composerImpl = composer as L.p_2
            composerImpl.X(1612572294)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                J.F0_2.a(
                    null, null, 0L, 0L, 0.0f, 0.0f, null,
                    T.f_2.b(composerImpl, -1743191733, B.m_2(modifier, 11, content)),
                    composerImpl, 12582912, 127
                )
            }
            val recomposeScope = composerImpl.w()
            if (recomposeScope != null) {
                recomposeScope.d = H.x_2(modifier, content, changed, 3)
            }
        }

        @JvmStatic
        fun isNonNullable(accessor: h0_2<*, *>): Boolean {
            val nullability = accessor.s().m().c()
            val isNullable = b0_2.e(nullability)
            return !isNullable
        }

        @JvmStatic
        suspend fun runInContext(scope: app.lambdas.J_2, block: o8.n_2) {
            val ctx = coroutineContext
            scope.A0(x.L_2(ctx, block, null))
        }

        /**
         * Suspends until no pointer of the current event is pressed.
         */
        @JvmStatic
        suspend fun app.lambdas.H_2.awaitAllPointersUp() {
            // The current event is checked first, so if no pointer is pressed (including an empty
            // list) the method returns without waiting. Later checks use each new event from the
            // Final pass.
            var changes: List<*> = this.I.T.a
            while (true) {
                var anyPressed = false
                for (i in 0 until changes.size) {
                    if ((changes[i] as m0.y_2).d) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                changes = this.a(m0.j_2.Final).a
            }
        }

        /**
         * Suspends until the channel is closed, then runs the block; the block also runs on cancellation.
         */
        @JvmStatic
        suspend fun L9.o_2.awaitClose(block: o8.a_2) {
            // Must run in the producer coroutine itself. It throws when the context's job element
            // is not this channel scope.
            if (coroutineContext[J9.u_2.D] !== this) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                    val cont = J9.g_2<Unit>(1, g5.a_2.G(uCont))
                    cont.s()
                    (this as L9.n_2).Z(A.G_2(29, cont))
                    cont.r()
                }
            } finally {
                // Runs whether the wait ends normally, through cancellation or through an
                // exception.
                block.invoke()
            }
        }

        @JvmStatic
        fun removeTwoElements(index: Int, array: Array<Any?>): Array<Any?> {
            // Requires at least two elements, with index and index + 1 both valid. Fewer elements
            // make the size negative, and arrayOfNulls throws.
            val result = arrayOfNulls<Any?>(array.size - 0x2)
            c8.k_2.A0(0, index, 6, array, result)
            c8.k_2.y0(index, index + 0x2, array.size, array, result)
            return result
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            // The set is immutable and always holds exactly one element, which may be null.
            val set = Collections.singleton(element)
            return set
        }

        @JvmStatic
        fun getValueParameterType(parameter: Z_2, typeTable: N4.c_2): Q_2 {
            // Bit 4 of E means J is inline. Otherwise bit 8 means K is an id into typeTable. With
            // neither bit set, it throws.
            val bit2 = (parameter.E and 4) == 4
            val type = if (bit2) parameter.J else {
                if ((parameter.E and 8) == 8) typeTable.a(parameter.K)
                else throw IllegalStateException("No type in ProtoBuf.ValueParameter")
            }
            return type
        }

        @JvmStatic
        fun ScopedContent(
            scope: A.o_2,
            stateHolder: U.c_2,
            index: Int,
            key: Any?,
            composer: L.l_2,
            changed: Int
        ) {
            val composerImpl = composer as L.p_2
            composerImpl.X(1439843069)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.f(scope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(stateHolder)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.d(index)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.f(key)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composerImpl.D()) {
                composerImpl.Q()
            } else {
                stateHolder.d(
                    key,
                    T.f_2.b(composerImpl, 980966366, A.n_2(scope, index, key, dirty, 1)),
                    composerImpl,
                    568
                )
            }
            val recomposeScope = composerImpl.w()
            if (recomposeScope != null) {
                recomposeScope.d = B.p_2(scope, stateHolder, index, key, changed)
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // ignore
                }
            }
        }

        @JvmStatic
        fun createFieldAccessor(accessor: h0_2<*, *>, isGetter: Boolean, field: Field): z8.w_2<Field> {
            val descriptor = accessor.s().m()
            val container = descriptor.l_4()
            // Companion fields of classes (not interfaces or annotations) are read through the instance path
            var mayBeStatic = true
            if (f9.d.l(container)) {
                val outer = container.l_4()
                if (!f9.d.n(outer, E8.f_2.INTERFACE) && !f9.d.n(outer, E8.f_2.ANNOTATION_CLASS)
                    || descriptor is r9.q_2 && b9.h.d(descriptor.e0)
                ) {
                    mayBeStatic = false
                }
            }
            // A static field is accessed directly only when the companion rule above allowed it.
            // Otherwise the instance path below is used, even for a static field.
            if (mayBeStatic && Modifier.isStatic(field.modifiers)) {
                // Fields carrying the z0_2.a annotation get their own caller variants, with
                // separate bound (p()) and unbound forms.
                if (accessor.s().m().getAnnotations().l(z0_2.a)) {
                    if (isGetter) {
                        return if (accessor.p()) z8.k_2(field, false) else z8.l_2(field, true, 1)
                    }
                    if (accessor.p()) {
                        val nonNull = isNonNullable(accessor)
                        return z8.o_2(field, nonNull, false)
                    }
                    val nonNull = isNonNullable(accessor)
                    return z8.p_2(field, nonNull, true, 1)
                }
                if (isGetter) {
                    return z8.l_2(field, false, 2)
                }
                val nonNull = isNonNullable(accessor)
                return z8.p_2(field, nonNull, false, 2)
            }

            val caller: z8.w_2<Field>
            if (isGetter) {
                // A bound accessor (p()) captures its dispatch receiver now, so the caller needs
                // no receiver argument.
                caller = if (accessor.p()) z8.j_2(getDispatchReceiver(accessor), field) else z8.l_2(field, true, 0)
            } else if (accessor.p()) {
                val nonNull = isNonNullable(accessor)
                caller = z8.n_2(field, nonNull, getDispatchReceiver(accessor))
            } else {
                val nonNull = isNonNullable(accessor)
                caller = z8.p_2(field, nonNull, true, 0)
            }
            return caller
        }

        /**
         * Builds the reflective caller for a property getter or setter.
         */
        @JvmStatic
        fun computeAccessorCaller(accessor: h0_2<*, *>, isGetter: Boolean): z8.g_2<*> {
            val caller: z8.g_2<*>
            // When y8.F_2.E accepts M, a fixed caller is used and no JVM member is looked up.
            if (y8.F_2.E.c(accessor.s().M)) {
                caller = z8.A_2.a
            } else {
                val jvmSignature = y8.x0_2.b(accessor.s().m())
                val innerCaller: z8.g_2<*>
                if (jvmSignature is y8.m_2) {
                    val proto = jvmSignature.j
                    var method: Method? = null
                    val signature: a9.c_2? = if (isGetter) {
                        if ((proto.D and 4) == 4) proto.I else null
                    } else if ((proto.D and 8) == 8) {
                        proto.J
                    } else {
                        null
                    }
                    if (signature != null) {
                        val nameResolver = jvmSignature.k
                        method = accessor.s().K.j(nameResolver.d(signature.E), nameResolver.d(signature.F))
                    }
                    // Without a method, an inline class's underlying property is read through its
                    // getter. Any other property falls back to its backing field, and it throws if
                    // there is none.
                    if (method == null) {
                        if (f9.h.d(accessor.s().m()) && accessor.s().m().getVisibility() == E8.p_2.d_2) {
                            val inlineClass = i5.g_2.T(accessor.s().m().l_4())
                                ?: throw J9.y_2(
                                    "Underlying property of inline class " + accessor.s() + " should have a field",
                                    3
                                )
                            val getter = i5.g_2.w(inlineClass, accessor.s().m())
                            innerCaller = if (accessor.p()) {
                                z8.x_2(getter, getDispatchReceiver(accessor))
                            } else {
                                z8.y_2(getter, b1_2.t(getter.declaringClass))
                            }
                        } else {
                            val field = (accessor.s().O as b8.d<*>).getValue() as Field?
                                ?: throw J9.y_2("No accessors or field is found for property " + accessor.s(), 3)
                            innerCaller = createFieldAccessor(accessor, isGetter, field)
                        }
                    } else {
                        // Instance methods, static methods annotated with z0_2.a and other static
                        // methods each get a different caller, both bound and unbound.
                        innerCaller = if (!Modifier.isStatic(method.modifiers)) {
                            if (accessor.p()) z8.r_2(method, getDispatchReceiver(accessor)) else z8.v_2(method, 0)
                        } else if (accessor.s().m().getAnnotations().l(z0_2.a)) {
                            if (accessor.p()) z8.s_2(method) else z8.v_2(method, 1)
                        } else {
                            if (accessor.p()) z8.t_2(method, getDispatchReceiver(accessor)) else z8.v_2(method, 2)
                        }
                    }
                } else if (jvmSignature is y8.k_2) {
                    innerCaller = createFieldAccessor(accessor, isGetter, jvmSignature.h)
                } else if (jvmSignature is y8.l_2) {
                    val method: Method = if (isGetter) {
                        jvmSignature.h
                    } else {
                        jvmSignature.i
                            ?: throw J9.y_2("No source found for setter of Java method property: " + jvmSignature.h, 3)
                    }
                    innerCaller = if (accessor.p()) z8.r_2(method, getDispatchReceiver(accessor)) else z8.v_2(method, 0)
                } else {
                    if (jvmSignature !is y8.n_2) {
                        // Any other signature kind is not supported.
                        throw NoWhenBranchMatchedException()
                    }
                    val methodSignature: y8.j_2 = if (isGetter) {
                        jvmSignature.h
                    } else {
                        jvmSignature.i ?: throw J9.y_2("No setter found for property " + accessor.s(), 3)
                    }
                    val methodDescriptor = methodSignature.d
                    val method = accessor.s().K.j(methodDescriptor.D, methodDescriptor.E)
                        ?: throw J9.y_2("No accessor found for property " + accessor.s(), 3)
                    Modifier.isStatic(method.modifiers)
                    // This branch returns its caller directly, without the i5.g_2.l wrapping
                    // applied to the other kinds.
                    return if (accessor.p()) z8.r_2(method, getDispatchReceiver(accessor)) else z8.v_2(method, 0)
                }
                // Every other kind's caller is wrapped here using accessor.r().
                caller = i5.g_2.l(accessor.r(), innerCaller, false)
            }
            return caller
        }

        /**
         * Walks up the class hierarchy to find the generic view binding type argument.
         */
        @JvmStatic
        fun findViewBindingClass(target: Any): Class<*> {
            var currentClass: Class<*> = target.javaClass
            var result: Class<*>? = null

            // Checks each superclass's generic type arguments, nearest first. The first argument
            // that is a Class with a public inflate(LayoutInflater) is returned. For example, a
            // subclass of Base<FooBinding> yields FooBinding.
            while (true) {
                if (result != null) {
                    try {
                        result.getMethod("inflate", LayoutInflater::class.java)
                        return result
                    } catch (e: Exception) {
                        // continue
                    }
                }

                val superType = currentClass.genericSuperclass
                val parameterizedType = superType as? ParameterizedType
                val typeArgs: Array<Type>? = parameterizedType?.actualTypeArguments

                val candidate = typeArgs?.asSequence()?.firstOrNull { typeArg ->
                    if (typeArg is Class<*>) {
                        try {
                            typeArg.getMethod("inflate", LayoutInflater::class.java)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    } else {
                        false
                    }
                }

                result = candidate as? Class<*>

                // Reaching a class with no superclass before any match ends the search with
                // NoSuchElementException.
                if (currentClass.superclass == null) {
                    throw NoSuchElementException("No Parameterized class found")
                }

                currentClass = currentClass.superclass
            }
        }

        @JvmStatic
        fun substituteTypeArgument(projection: S_2, parameter: U_2?): S_2 {
            // A null parameter or an invariant projection is returned unchanged.
            if (parameter != null && projection.a() != t9.e0_2.INVARIANT) {
                // If the projection's variance matches the parameter's, its type is used directly.
                // When c() holds, the type is built lazily through the storage manager.
                if (parameter.c0() == projection.a()) {
                    val result: t9.D_2
                    if (projection.c()) {
                        val storageManager = s9.l_2.e
                        val lazyType = t9.w_2(storageManager, P0.t_2(29, projection))
                        result = t9.D_2(lazyType)
                    } else {
                        val newType = projection.b()
                        result = t9.D_2(newType)
                    }
                    return result
                }
                // With differing variance, the argument is replaced by a captured type.
                val capturedArgument = g9.c_2(projection)
                val attributes = app.typesystem.H_2.E
                val captured = g9.a_2(projection, capturedArgument, false, attributes)
                return t9.D_2(captured)
            }
            return projection
        }

        /**
         * Replaces each type argument by its captured form where its variance allows it.
         */
        @JvmStatic
        fun captureTypeArguments(substitution: t9.V_2): t9.V_2 {
            val result: t9.V_2
            if (substitution is t9.s_2) {
                val arguments = substitution.c
                val parameters = substitution.b
                // Only pairs up to the shorter list are captured. For example, 3 arguments and 2
                // parameters give 2 captured arguments.
                val min = Math.min(arguments.size, parameters.size)
                val pairs = ArrayList<Pair<S_2, U_2>>(min)
                for (i in 0 until min) {
                    pairs.add(Pair(arguments[i], parameters[i]))
                }
                val captured = ArrayList<S_2>(c8.o_2.R(pairs))
                for (pair in pairs) {
                    captured.add(substituteTypeArgument(pair.first, pair.second))
                }
                result = t9.s_2(parameters, captured.toTypedArray(), true)
            } else {
                result = g9.d(substitution, true)
            }
            return result
        }

        @JvmStatic
        fun inflateBindingOf(
            bindingClass: Class<*>,
            inflater: LayoutInflater,
            group: ViewGroup?,
            attachToParent: Boolean
        ): Z1.a_2 {
            var result: Any? = null
            try {
                // Without a group, the one-argument inflate is used and attachToParent is ignored.
                result = if (group == null) {
                    val m = bindingClass.getMethod("inflate", LayoutInflater::class.java)
                    m.invoke(null, inflater)
                } else {
                    val m = bindingClass.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType!!
                    )
                    m.invoke(null, inflater, group, attachToParent)
                }
            } catch (e: Exception) {
                // Any reflection failure, including an exception thrown inside inflate, is
                // reported as ClassCastException.
                e.printStackTrace()
                throw ClassCastException("Unable invoke 'inflate' to create expected type")
            }
            // A null result also throws, because it is not an instance of the expected type.
            return result as? Z1.a_2 ?: throw ClassCastException("Binding is not the expected type")
        }

        /**
         * Encodes an integer amount of the given unit as a packed duration value.
         */
        @JvmStatic
        fun durationOfInt(value: Int, unit: H9.c_2): Long {
            // Encodes the result into a single Long whose lowest bit tells the form apart. Units
            // up to SECONDS, and larger units whose amount fits the range, are stored as a
            // nanosecond count shifted left by one, so the low bit is 0. Amounts outside that
            // range are stored as a millisecond count shifted left by one plus 1, so the low bit
            // is 1.
            var result: Long
            // For units no larger than SECONDS an Int amount always fits. Int.MAX_VALUE seconds is
            // about 2.15e18 nanoseconds, below 2^62 (about 4.61e18), so shifting left by one
            // cannot overflow. For example, 5 SECONDS gives 5_000_000_000 ns, stored as
            // 10_000_000_000.
            if (unit.compareTo(H9.c_2.SECONDS) <= 0) {
                val seconds: Long = value.toLong()
                val converted = i5.g_2.j(seconds, unit, H9.c_2.NANOSECONDS)
                val overflow = converted shl 1
                result = overflow
            } else {
                val amount: Long = value.toLong()
                val source = H9.c_2.NANOSECONDS
                // This bound, converted into the target unit, sets the widest amount that is still
                // stored in nanoseconds. It is just under 2^62, so the shifted value stays inside
                // a Long.
                val maxTime = 4611686018426999999L
                val converted = i5.g_2.j(maxTime, source, unit)
                val lower = -converted
                val upper = converted
                val range = u8.j_2(lower, upper)
                // The lower bound is the negated upper bound, so negative amounts get the same
                // symmetric range check.
                val inRange = lower <= amount && amount <= range.D
                if (inRange) {
                    val nanos = i5.g_2.j(amount, unit, source)
                    val overflow = nanos shl 1
                    result = overflow
                } else {
                    val millis = H9.c_2.MILLISECONDS
                    val millisValue = millis.A.convert(amount, unit.A)
                    // 4611686018427387903 is 2^62 - 1. After clamping, shifting left by one gives
                    // at most 2^63 - 2, and adding the tag bit still fits in a Long.
                    val clamped = a.a_2.u(millisValue, -4611686018427387903L, 4611686018427387903L)
                    val overflow = clamped shl 1
                    val plusOne = overflow + 1L
                    result = plusOne
                }
            }
            return result
        }

        @JvmStatic
        fun F0.y_2.toExtractedText(): ExtractedText {
            val text = ExtractedText()
            val annotatedString = this.a_3
            val content = annotatedString.A
            text.text = content
            text.startOffset = 0
            // The whole text is reported: the offset is 0 and partialStartOffset is -1, which
            // means the full text, not a changed range.
            text.partialEndOffset = content.length
            text.partialStartOffset = -1
            val selection = this.b
            text.selectionStart = z0.v_2.d(selection)
            text.selectionEnd = z0.v_2.c(selection)
            // 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the newline check on the text
            // fails.
            text.flags = if (!annotatedString.A.contains('\n')) 1 else 0
            return text
        }

        @JvmStatic
        fun mapFontFile(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver: ContentResolver = context.contentResolver
            try {
                // The file is opened read-only. If the resolver returns no descriptor, the result
                // is null.
                val descriptor = e1.k_2.a(resolver, uri, "r", null) ?: return null
                return descriptor.use { pfd ->
                    FileInputStream(pfd.fileDescriptor).use { inputStream ->
                        val channel = inputStream.channel
                        val size = channel.size()
                        // The mapping stays valid after the channel, stream and descriptor are
                        // closed by use. Closing a channel does not unmap its buffers.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                // Only IOException maps to null. Other exceptions from the resolver propagate.
                return null
            }
        }

        @JvmStatic
        fun getPropertyReturnType(property: G_2, typeTable: N4.c_2): Q_2 {
            // Same scheme as for functions: bit 8 means K is inline, bit 16 means L is a table id,
            // and with neither bit set it throws.
            val bit3 = (property.E and 8) == 8
            val returnType = if (bit3) property.K else {
                if ((property.E and 16) == 16) typeTable.a(property.L)
                else throw IllegalStateException("No returnType in ProtoBuf.Property")
            }
            return returnType
        }

        @JvmStatic
        fun getDispatchReceiver(accessor: h0_2<*, *>): Any? {
            val property = accessor.s()
            val descriptor = property.m()
            val obj = i5.g_2.i(property.N, descriptor)
            return obj
        }
    }
}
