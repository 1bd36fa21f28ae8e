/*
 * Gathers static helpers for loading drawables and fonts with fallbacks, copying resources to
 * files, inflating view bindings by reflection, drawing a small Compose info popup, waiting on
 * pointer gestures and channel closure, building kotlin-reflect property callers, and reading
 * types out of protobuf metadata. The Suppress list lets the file compile against internal
 * declarations of kotlin-reflect and other modules. Two companion fields hold shared state: the
 * cached preferences and a one-way switch that turns off the AppCompat drawable path. Several
 * helpers chain: resolveFontTypeface goes through findFont and createTypefaceFromAsset,
 * inflateBinding through inflateBindingWithGroup to inflateBindingOf, computeAccessorCaller
 * through createFieldAccessor, and InfoButtonRow hosts InfoPopup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.holder

import com.evravex.renlavex.R
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function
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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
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
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import app.ui.compose.CustomPopupPositionProvider as OffsetPopupPositionProvider
import popup.PopupState
import prefs.PreferenceStore
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.JVM_STATIC
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.createValueClassAwareCallerIfNeeded
import kotlin.reflect.jvm.internal.calls.getInlineClassUnboxMethod
import kotlin.reflect.jvm.internal.calls.toInlineClass
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import androidx.concurrent.futures.AbstractResolvableFuture
import app.compose.runComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.ui.compose.ContentLambda
import app.ui.compose.CustomPopupLambda
import app.ui.compose.SpacerLambda

/**
 * Static helpers for view bindings, fonts, drawables, Compose UI and reflection,
 * plus abstract hooks implemented by subclasses.
 */
abstract class UiHelpers {

    /**
     * The abstract members have no body here, so each concrete subclass decides what they do; only
     * createClient, buildClient and getImpliedScopes carry default behaviour in this class.
     */
    abstract fun onThreadStateChanged(waiter: AbstractResolvableFuture.Waiter, thread: Thread)

    abstract fun onConnectionChanged(waiter: AbstractResolvableFuture.Waiter, next: AbstractResolvableFuture.Waiter)

    abstract fun canMerge(future: AbstractResolvableFuture<*>, expected: AbstractResolvableFuture.Waiter, update: AbstractResolvableFuture.Waiter): Boolean

    /**
     * Forwards every argument unchanged to buildClient. Because buildClient throws by default, a
     * subclass must override one of the two methods for this call to return a client.
     */
    open fun createClient(
        context: Context,
        looper: Looper,
        clientSettings: com.google.android.gms.common.internal.ClientSettings,
        apiOptions: Any?,
        connectedListener: com.google.android.gms.common.api.internal.ConnectionCallbacks,
        failedListener: com.google.android.gms.common.api.internal.OnConnectionFailedListener
    ): com.google.android.gms.common.api.Api.Client {
        return buildClient(context, looper, clientSettings, apiOptions, connectedListener, failedListener)
    }

    abstract fun createSession(type: TypeCheckerState, marker: kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker): kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: com.google.android.gms.common.internal.ClientSettings,
        apiOptions: Any?,
        connectedListener: com.google.android.gms.common.api.internal.ConnectionCallbacks,
        failedListener: com.google.android.gms.common.api.internal.OnConnectionFailedListener
    ): com.google.android.gms.common.api.Api.Client {
        // Default that fails on purpose, so a client is only produced when a subclass supplies
        // one.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    abstract fun applyChange(future: AbstractResolvableFuture<*>, expected: Any, update: Any): Boolean

    abstract fun isReady(target: androidx.compose.ui.modifier.ModifierLocal<*>): Boolean

    abstract fun canTransition(future: AbstractResolvableFuture<*>, expected: AbstractResolvableFuture.Listener): Boolean

    abstract fun onTaskResult(target: androidx.compose.ui.modifier.ModifierLocal<*>): Any?

    abstract fun setVisible(visible: Boolean)

    abstract fun onSetEnabled(enabled: Boolean)

    /**
     * Default returns an immutable empty list, so callers get no implied scopes unless a subclass
     * overrides this.
     */
    open fun getImpliedScopes(options: GoogleSignInOptions): List<Any?> {
        return Collections.emptyList()
    }

    companion object {

        /**
         * Holds the instance that getSharedPreferences creates on its first call. The first
         * Context passed there decides which file is opened, and later calls return it whatever
         * Context they pass.
         */
        @JvmField
        var sharedPrefs: SharedPreferences? = null

        /**
         * One-way switch that starts true. loadDrawableCompat clears it after a
         * NoClassDefFoundError and nothing in this class sets it back, so the AppCompat path is
         * skipped from then on. Volatile makes the cleared value visible to other threads without
         * locking.
         */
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
            // Three outcomes come from the try. Success returns the AppCompat drawable.
            // NoClassDefFoundError and Resources.NotFoundException fall through to the
            // ResourcesCompat call at the end. IllegalStateException is rethrown for the app's own
            // package and otherwise answered by ContextCompat.
            try {
                // While the switch is on, the themed AppCompat loader runs against
                // resourceContext. The plain `context` argument is only used below to compare
                // package names.
                if (nativeDrawableEnabled) {
                    return loadThemedDrawable(resourceContext, resId, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // A missing class will not show up later in the same process, so the switch is
                // cleared for good and this call uses the ResourcesCompat fallback.
                nativeDrawableEnabled = false
            } catch (e: IllegalStateException) {
                // The error only propagates when both contexts belong to the same package. For
                // resources of another package, ContextCompat loads the drawable without the
                // requested theme.
                if (context.packageName == resourceContext.packageName) {
                    throw e
                }
                return androidx.core.content.ContextCompat.getDrawable(resourceContext, resId)
            } catch (e: Resources.NotFoundException) {
            }
            // Reached when the switch is off, after a NoClassDefFoundError, or after a
            // NotFoundException. A null theme is replaced by the resource context's own theme.
            val resolvedTheme = theme ?: resourceContext.theme
            return androidx.core.content.res.ResourcesCompat.getDrawable(resourceContext.resources, resId, resolvedTheme)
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
            // With no theme, AppCompatResources resolves against the context as it is.
            return if (theme == null) {
                androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)
            } else {
                // A fresh wrapper is built on each call so the override configuration can be
                // applied before anything reads its resources, which ContextThemeWrapper requires.
                val themeContext = androidx.appcompat.view.ContextThemeWrapper(context, theme)
                // Copies the theme's resource configuration onto the wrapper, so qualifiers such
                // as density or night mode follow the theme rather than the base context.
                themeContext.applyOverrideConfiguration(theme.resources.configuration)
                androidx.appcompat.content.res.AppCompatResources.getDrawable(themeContext, resId)
            }
        }

        /**
         * Returns the shared preferences instance, creating it on first use.
         */
        @Throws(Exception::class)
        @JvmStatic
        fun getSharedPreferences(context: Context): SharedPreferences? {
            // Locks on the SharedPreferences class object so that two threads arriving together
            // create only one instance; every caller of this method shares the same lock.
            return synchronized(SharedPreferences::class.java) {
                if (sharedPrefs == null) {
                    // The file name is the package name plus "_preferences", opened in private
                    // mode.
                    sharedPrefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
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
            // Bit 1 of flags forces the regular path. Example: fontType 1 with flags 1 gives
            // effectiveType 0, so the bold preference is never read.
            val effectiveType = if ((flags and 1) != 0) 0 else fontType
            // Both branches produce a path and a default name. Type 1 reads the stored entry for
            // R.string.font_bold and uses that resource's text as the default. Every other type
            // reads PreferenceStore.currentFont() with R.string.font_regular as the default.
            // PreferenceStore.init runs first in both branches.
            val fontPair: Pair<String, String> = if (effectiveType == 1) {
                PreferenceStore.init(context)
                // When there is no stored entry, a newly constructed String stands in for the
                // path, and the isBlank check below sends that case to the default name.
                val selectedFontPath = (PreferenceStore.valuesByResId()[R.string.font_bold]
                    ?: String::class.java.newInstance()) as String
                val fontNameDefault: String = context.getString(R.string.font_bold)
                Pair(selectedFontPath, fontNameDefault)
            } else {
                PreferenceStore.init(context)
                val fontPath: String = PreferenceStore.currentFont()
                val fontNameDefault: String = context.getString(R.string.font_regular)
                Pair(fontPath, fontNameDefault)
            }
            val fontPath: String = fontPair.first
            val defaultFontName: String = fontPair.second
            // The configured value is first looked up as a name in the Typeface caches, so a name
            // that is already registered wins over loading an asset of that name.
            val cachedEntry = findFont(fontPath)
            if (cachedEntry != null) {
                return cachedEntry
            }
            // A blank path never reaches the asset loader. It goes straight to the default name,
            // then to Typeface.DEFAULT.
            if (fontPath.isBlank()) {
                return findFont(defaultFontName) ?: Typeface.DEFAULT
            }
            // The asset loader swallows its own exceptions and returns null, so a missing asset
            // reaches the fallback below instead of throwing.
            val resolved = createTypefaceFromAsset(context.assets, fontPath)
            // A result equal to Typeface.DEFAULT is treated as a failed load, so the named default
            // font is tried before settling for the system default.
            if (resolved != null && resolved != Typeface.DEFAULT) {
                return resolved
            }
            return findFont(defaultFontName) ?: Typeface.DEFAULT
        }

        /**
         * Creates a temporary font file in the cache directory.
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            // With no cache directory there is nowhere to create the file, so null is returned at
            // once.
            val dir = context.cacheDir ?: return null
            val pid = Process.myPid()
            // Putting the process and thread ids in the name keeps concurrent callers apart.
            // Example: pid 1234 and tid 1240 give the names ".font1234-1240-0" up to
            // ".font1234-1240-99".
            val prefix = ".font${pid}-${Process.myTid()}-"
            val maxAttempts = 100
            repeat(maxAttempts) { idx ->
                try {
                    val candidate = File(dir, "${prefix}${idx}")
                    // createNewFile is atomic and returns false when the name already exists, so a
                    // returned file was created by this call. Deleting it is up to the caller.
                    if (candidate.createNewFile()) {
                        return candidate
                    }
                } catch (e: IOException) {
                    // try the next name
                }
            }
            // Reached only when all 100 names failed, either because they already exist or because
            // creating them threw IOException.
            return null
        }

        /**
         * Looks up a cached Typeface by name from sSystemFontMap or sDynamicTypefaceCache.
         */
        @JvmStatic
        fun findFont(font: String): Typeface? {
            var typeface: Typeface? = null
            try {
                // Reads the private static name-to-Typeface map by reflection. Any failure, such
                // as a missing field, refused access or a value that is not a Map, lands in the
                // empty catch and leaves the result null.
                val systemMap = Typeface::class.java.getDeclaredField("sSystemFontMap").also { it.isAccessible = true }.get(null) as Map<*, *>?
                if (systemMap != null) {
                    val result = systemMap[font] as Typeface?
                    if (result != null) {
                        return result
                    }
                }
                // Checked only after the system map has no entry for the name, so a system font
                // shadows a dynamic entry with the same name.
                val dynamicMap = Typeface::class.java.getDeclaredField("sDynamicTypefaceCache").also { it.isAccessible = true }.get(null) as Map<*, *>?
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
            // Example: value 352 (binary 1_0110_0000) with shift 5 gives 352 shr 5 = 11, and 11
            // and 31 = 11. A negative value still yields 0..31, because the mask removes the sign
            // bits that shr carries in.
            return (value shr shift) and 0x1F
        }

        /**
         * Reads a function's receiver type from protobuf metadata. An inline type is preferred
         * over a type-table index, and a function with neither has no receiver, so null is
         * returned instead of an error.
         */
        @JvmStatic
        fun getReceiverTypeOf(function: Function, typeTable: TypeTable): ProtoBuf.Type? {
            val hasReceiver = function.hasReceiverType()
            val receiver = if (hasReceiver) function.receiverType else {
                if (function.hasReceiverTypeId()) typeTable[function.receiverTypeId] else null
            }
            return receiver
        }

        @JvmStatic
        fun inflateBindingWithGroup(
            bindingClass: Class<*>,
            inflater: LayoutInflater,
            group: ViewGroup?,
            flags: Int
        ): androidx.viewbinding.ViewBinding {
            // Bit 2 of flags drops the parent group, which makes inflateBindingOf use the
            // one-argument inflate. attachToParent is always false from this path. Example: flags
            // 6 has bit 2 set, so group becomes null.
            val param2 = if ((flags and 2) != 0) null else group
            return inflateBindingOf(bindingClass, inflater, param2, false)
        }

        @JvmStatic
        fun getExtensionReceiverType(type: ProtoBuf.Type, typeTable: TypeTable): ProtoBuf.Type? {
            // Same lookup as getReceiverTypeOf, applied to a type's outer type: inline first, then
            // the type table, and null when both are absent.
            val hasReceiver = type.hasOuterType()
            val receiver = if (hasReceiver) type.outerType else {
                if (type.hasOuterTypeId()) typeTable[type.outerTypeId] else null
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
            // Builds a new array two slots longer, with the original elements before and after
            // index and the two new values in between. Example: [a, b, c] at index 1 with x, y
            // gives [a, x, y, b, c]. Index must be within 0..array.size, or copyInto throws.
            val result = arrayOfNulls<Any?>(array.size + 0x2)
            // Copies elements 0 until index unchanged.
            array.copyInto(result, 0, 0, index)
            // Shifts the tail right by two so that slots index and index + 1 are left free for the
            // new values.
            array.copyInto(result, index + 0x2, index, array.size)
            result[index] = first
            result[index + 0x1] = second
            return result
        }

        @JvmStatic
        fun putAllValues(values: ContentValues, vararg pairs: Pair<String, Any?>) {
            // Pairs are applied in order, so a later pair with the same key overwrites an earlier
            // one.
            val iterator = pairs.iterator()
            while (iterator.hasNext()) {
                val current = iterator.next()
                val key: String = current.first
                val value = current.second
                // A ContentValues value is merged whole with putAll and its pair key is ignored.
                // The other listed types are stored under the key. A null or any other type
                // matches no branch and is skipped without error.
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
            // Any exception from Typeface.createFromAsset, such as a missing asset or an
            // unreadable font, is swallowed and null is returned.
            var typeface: Typeface? = null
            try {
                typeface = Typeface.createFromAsset(manager, path)
            } catch (e: Exception) {
            }
            return typeface
        }

        @JvmStatic
        fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
            // Returns a copy one slot shorter with the element at index removed. Example: [a, b,
            // c] at index 1 gives [a, c]. An empty array makes the size -1 and arrayOfNulls
            // throws, so callers need a valid index into a non-empty array.
            val result = arrayOfNulls<Any?>(array.size - 0x1)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 0x1, array.size)
            return result
        }

        /**
         * Copies a raw resource to a file.
         */
        @JvmStatic
        fun copyRawResource(file: File, resources: Resources, resId: Int): Boolean {
            var ins: InputStream? = null
            try {
                // A missing resource id throws Resources.NotFoundException from here, and the
                // finally block still runs with a null stream.
                ins = resources.openRawResource(resId)
                return copyStreamToFile(file, ins)
            } finally {
                // Closes the stream this method opened even when the copy throws. copyStreamToFile
                // does not close its input.
                closeQuietly(ins)
            }
        }

        /**
         * Copies an InputStream to a file.
         */
        @JvmStatic
        fun copyStreamToFile(file: File, input: InputStream): Boolean {
            // Disk writes are allowed for the calling thread while copying, and the previous
            // policy is stored so the outer finally can restore it on every exit path.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            try {
                var out: FileOutputStream? = null
                try {
                    // Opens without append, so an existing file is truncated and overwritten. Data
                    // moves in 1024-byte chunks until read returns -1.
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
                // Runs after the output stream is closed, so the StrictMode relaxation also covers
                // the close call.
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        @JvmStatic
        fun sizeOf(caller: Caller<*>): Int {
            // The count includes any receiver parameter that the caller adds, since it is simply
            // the length of parameterTypes.
            return caller.parameterTypes.size
        }

        @JvmStatic
        fun <T : androidx.viewbinding.ViewBinding> inflateBinding(bindingClass: Class<T>, inflater: LayoutInflater): T {
            // Passes flags 6, which has bit 2 set, so inflateBindingWithGroup drops the parent and
            // calls the one-argument inflate. cast then checks that the binding is of type T.
            return bindingClass.cast(inflateBindingWithGroup(bindingClass, inflater, null, 6))!!
        }

        @JvmStatic
        fun getFunctionReturnType(function: Function, typeTable: TypeTable): ProtoBuf.Type {
            // The inline return type is preferred over the type-table index. Unlike the receiver
            // helpers, a function with neither throws, because every function has a return type.
            val bit3 = function.hasReturnType()
            val returnType = if (bit3) function.returnType else {
                if (function.hasReturnTypeId()) typeTable[function.returnTypeId]
                else throw IllegalStateException("No returnType in ProtoBuf.Function")
            }
            return returnType
        }

        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
            try {
                // initialize is false, so the class's static initializers do not run during
                // lookup. Only ClassNotFoundException is turned into null; linkage errors still
                // propagate.
                return Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                return null
            }
        }

        /**
         * Builds an axis-aligned rectangle from a packed offset and a packed size.
         */
        @JvmStatic
        fun rectOf(offset: Offset, size: Size): Rect {
            // Example: offset (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60), since right
            // and bottom are the offset plus the size.
            val left = offset.x
            val top = offset.y
            val right = size.width + offset.x
            val bottom = size.height + offset.y
            return Rect(left, top, right, bottom)
        }

        /**
         * Info icon that toggles a popup showing the given text.
         */
        @JvmStatic
        fun InfoButtonRow(
            popupState: PopupState?,
            text: String?,
            annotatedText: AnnotatedString?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer
            // Each parameter has a slot of bits in `dirty` that records whether it changed: text
            // is checked against 0x70, giving 32 if changed and 16 if the same, and annotatedText
            // against 0x380, giving 256 or 128.
            composerImpl.startRestartGroup(-713312702)
            // popupState's slot is always marked with 6, so it is never compared through
            // composer.changed.
            var dirty = changed or 6
            val textDefault = defaults and 2
            var label = text
            // When bit 2 of defaults is set, text is replaced by its default further down, so its
            // slot is marked without a comparison. Assigning from `changed` again here loses
            // nothing, because 0x36 contains the 6 already set.
            if (textDefault != 0) {
                dirty = changed or 0x36
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
            }
            val annotatedDefault = defaults and 4
            var annotated = annotatedText
            if (annotatedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(annotatedText)) 256 else 128)
            }
            // The body is skipped only when both text slots read as unchanged (16 and 128),
            // popupState's slot reads 2, and the low bit is clear. Recompositions started through
            // updateScope pass `changed or 1`, which sets that low bit and forces the body to run.
            val state: PopupState?
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                state = popupState
            } else {
                // The PopupState is created once and kept across recompositions. When the body
                // runs it is this remembered instance that is used, and the popupState argument
                // only flows through on skipped passes.
                composerImpl.startReplaceableGroup(-1204282862)
                var remembered = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    remembered = PopupState()
                    composerImpl.updateRememberedValue(remembered)
                }
                val rememberedState = remembered as PopupState
                state = rememberedState
                composerImpl.endReplaceableGroup()
                // Defaults are applied only in the non-skipped branch: bit 2 gives an empty label
                // and bit 4 a null annotated text.
                if (textDefault != 0) {
                    label = ""
                }
                if (annotatedDefault != 0) {
                    annotated = null
                }
                // This colour is handed to CustomPopupLambda together with the label and annotated
                // text, which render the popup body.
                val bgColor = Color(4289179570L)
                val modifierCompanion = androidx.compose.ui.Modifier
                val boxModifier = modifierCompanion.background(Color.White, RectangleShape)
                // A white, unclipped Box stacks the popup host and the icon at the top start
                // corner.
                composerImpl.runComposable { Box(boxModifier, Alignment.TopStart) {
                composerImpl.startReplaceableGroup(-1593390248)
                // Because `dirty` always carries the bits of 6, this value is 6 or 14 and never 4.
                // The remembered lambdas below are therefore built only when no value is stored
                // yet, and they keep pointing at the same remembered state.
                val stateChanged = dirty and 0xe
                var dismissAction = composerImpl.rememberedValue()
                // The dismiss lambda hides the popup by setting visible to false. It is remembered
                // so that InfoPopup receives the same instance on each pass and can report it as
                // unchanged.
                if (stateChanged == 4 || dismissAction === empty) {
                    dismissAction = { rememberedState.visible.value = false }
                    composerImpl.updateRememberedValue(dismissAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismissAction as () -> Unit
                composerImpl.endReplaceableGroup()
                // 0x6000 marks the content slot of InfoPopup as already settled, so InfoPopup does
                // not compare the lambda instance itself.
                InfoPopup(
                    rememberedState,
                    onDismiss,
                    DpOffset.Zero,
                    null,
                    composableLambda(composerImpl, 1490977604, true, CustomPopupLambda(bgColor, label, annotated)),
                    composerImpl,
                    stateChanged or 0x6000
                )
                val icon = painterResource(R.drawable.ic_info)
                val iconModifier = modifierCompanion.padding(
                    start = dimensionResource(R.dimen.padding_end)
                )
                composerImpl.startReplaceableGroup(-1593388655)
                var clickAction = composerImpl.rememberedValue()
                // The icon click toggles visible, so one tap opens the popup and the next closes
                // it. The popup's own dismiss request only closes it.
                if (stateChanged == 4 || clickAction === empty) {
                    clickAction = { rememberedState.visible.value = !rememberedState.visible.value }
                    composerImpl.updateRememberedValue(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onIconClick = clickAction as () -> Unit
                composerImpl.endReplaceableGroup()
                Icon(
                    icon,
                    "Info Icon",
                    iconModifier.clickable(onClick = onIconClick)
                )
                } }
            }
            // endRestartGroup returns null when nothing in this group reads state that could
            // change. Otherwise the stored lambda reruns this function with the values in effect
            // for this pass.
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // Passes the resolved state, label and annotated text rather than the raw
                // arguments, so a restart keeps the defaults that were applied on this pass.
                recomposeScope.updateScope { c, _ -> InfoButtonRow(state, label, annotated, c, updateChangedFlags(changed or 1), defaults) }
            }
        }

        /**
         * Shows the popup content while the popup state is visible or still animating out.
         */
        @JvmStatic
        fun InfoPopup(
            popupState: PopupState,
            onDismissRequest: () -> Unit,
            offset: DpOffset,
            properties: PopupProperties?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1409094329)
            // popupState is compared only when the caller left its slot empty. 4 means changed and
            // 2 means the same.
            var dirty = if ((changed and 0xe) == 0) {
                changed or (if (composerImpl.changed(popupState)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismissRequest)) 32 else 16)
            }
            // Marks the offset and properties slots as settled without comparing them, because the
            // body below always replaces both values.
            dirty = dirty or 0xd80
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
            }
            // Holds the value later passed to ContentLambda for restarts. It is the argument on
            // skipped passes and the zero offset once the body has run.
            var popupOffset = offset
            // The skip test requires popupState, onDismissRequest and content to read as unchanged
            // (2, 16 and 8192 within the mask) and the low bit to be clear. The offset and
            // properties slots always pass thanks to the bits set above.
            val popupProperties: PopupProperties?
            if ((0xb6db and dirty) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                popupProperties = properties
            } else {
                // The offset and properties arguments are overridden: the popup is always placed
                // with a zero offset and is always focusable when the body runs.
                val zero = 0f
                popupOffset = DpOffset(zero.dp, zero.dp)
                popupProperties = PopupProperties(focusable = true)
                composerImpl.startReplaceableGroup(-1541079255)
                var remembered = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    // The transition state starts hidden and is remembered, so the currentState it
                    // holds survives between passes while it animates toward the target.
                    remembered = androidx.compose.animation.core.MutableTransitionState(false)
                    composerImpl.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val transitionState = remembered as androidx.compose.animation.core.MutableTransitionState<Boolean>
                composerImpl.endReplaceableGroup()
                // Reading visible.value here makes this scope recompose whenever the popup is
                // opened or closed.
                val shown = popupState.visible.value
                transitionState.targetState = shown
                // The popup stays composed while either state is true. After a close, targetState
                // is false but currentState stays true until the transition has settled, so
                // closing content is not torn down immediately.
                if (transitionState.currentState || transitionState.targetState) {
                    composerImpl.startReplaceableGroup(-1541078774)
                    var positionCallback = composerImpl.rememberedValue()
                    // Rebuilt when popupState's slot reports a change (4), so the callback always
                    // writes into the PopupState currently passed in. It stores the horizontal
                    // alignment and whether the popup sits above the anchor, as chosen by the
                    // position provider.
                    if ((dirty and 0xe) == 4 || positionCallback === empty) {
                        positionCallback = { alignment: Alignment.Horizontal, above: Boolean ->
                            popupState.horizontalAlignment = alignment
                            popupState.above = above
                        }
                        composerImpl.updateRememberedValue(positionCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onPositioned = positionCallback as (Alignment.Horizontal, Boolean) -> Unit
                    composerImpl.endReplaceableGroup()
                    // OffsetPopupPositionProvider receives the offset, the current density and the
                    // callback. Content is called inside a Column and is given 6 as its changed
                    // value.
                    composerImpl.runComposable((dirty and 0x70) or 0xc00 or ((dirty shr 3) and 0x380)) { Popup(
                        OffsetPopupPositionProvider(popupOffset, LocalDensity.current, onPositioned),
                        onDismissRequest,
                        popupProperties
                    ) { Column { content(this, currentComposer, 6) } } }
                }
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // Restarts use the values resolved on this pass, including the forced offset and
                // properties.
                recomposeScope.updateScope(ContentLambda(popupState, onDismissRequest, popupOffset, popupProperties, content, changed))
            }
        }

        /**
         * Rounded box filled with a vertical gradient fading to transparent.
         */
        @JvmStatic
        fun FadingGradientBox(alpha: Float, height: Float, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1435066661)
            // alpha's slot is 4 when changed and 2 when the same; height's slot is 32 or 16.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(alpha)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(height)) 32 else 16)
            }
            // The draw code is skipped only when alpha and height both read as unchanged and the
            // low bit is clear.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else composerImpl.runComposable {
                // height is a Float taken as dp. The horizontal padding comes after the size, so
                // clip and background below cover only the inset area.
                val sized = androidx.compose.ui.Modifier.fillMaxWidth().height(height.dp).padding(
                    horizontal = dimensionResource(R.dimen.spacing_large)
                )
                // An Int passed to RoundedCornerShape is a percentage, so the corners are rounded
                // at 20 percent of the shape's size.
                val clipped = sized.clip(RoundedCornerShape(20))
                val colors = arrayOf(
                    Color.Black.copy(alpha = alpha),
                    Color.Transparent
                )
                val gradientColors = listOf(*colors)
                val start = Offset(0.0f, 0.0f)
                // An infinite end coordinate makes linearGradient stretch to the bottom edge of
                // the drawn area. The fade therefore runs from black at the given alpha at the top
                // to fully transparent at the bottom.
                val end = Offset(0.0f, Float.POSITIVE_INFINITY)
                Box(
                    clipped.background(Brush.linearGradient(gradientColors, start, end))
                )
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // SpacerLambda receives the same alpha, height and changed so that a restart
                // redraws the same box.
                recomposeScope.updateScope(SpacerLambda(alpha, height, changed))
            }
        }

        /**
         * Wraps the content in a surface.
         */
        @JvmStatic
        fun SurfaceContainer(modifier: androidx.compose.ui.Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1612572294)
            // modifier and content fill the first two slots: 4 or 2 for modifier and 32 or 16 for
            // content.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // The modifier goes to the Column inside the Surface, not to the Surface, so size
                // and padding act inside the surface. Content runs with ColumnScope as its
                // receiver.
                composerImpl.runComposable { Surface(
                    content = { Column(modifier) { content(this, currentComposer, 6) } }
                ) }
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // Restarts set the low bit in changed so that the body is not skipped.
                recomposeScope.updateScope { c, _ -> SurfaceContainer(modifier, content, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun isNonNullable(accessor: KPropertyImpl.Accessor<*, *>): Boolean {
            // Checks the declared Kotlin type of the property. Setter callers built from this
            // receive true when null must not be stored.
            val nullability = accessor.property.descriptor.type
            val isNullable = TypeUtils.isNullableType(nullability)
            return !isNullable
        }

        @JvmStatic
        suspend fun runInContext(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit) {
            val ctx = coroutineContext
            // awaitEachGesture reruns block for each new gesture until the pointer input scope is
            // cancelled, so this call suspends across many gestures rather than returning after
            // one.
            scope.awaitEachGesture(block)
        }

        /**
         * Suspends until no pointer of the current event is pressed.
         */
        @JvmStatic
        suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.awaitAllPointersUp() {
            // The event already being handled is checked before any waiting, so if nothing is
            // pressed the function returns without suspending. An empty change list counts as all
            // up.
            var changes: List<*> = this.currentEvent.changes
            while (true) {
                var anyPressed = false
                for (i in 0 until changes.size) {
                    // One pressed pointer is enough to keep waiting, so the loop ends only when
                    // every pointer of the latest event is up.
                    if ((changes[i] as androidx.compose.ui.input.pointer.PointerInputChange).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                // Waits for the Final pass, so other handlers have already seen the event in
                // earlier passes before this loop checks it.
                changes = this.awaitPointerEvent(androidx.compose.ui.input.pointer.PointerEventPass.Final).changes
            }
        }

        /**
         * Suspends until the channel is closed, then runs the block; the block also runs on cancellation.
         */
        @JvmStatic
        suspend fun kotlinx.coroutines.channels.ProducerScope<*>.awaitClose(block: () -> Unit) {
            // The producer's ProducerScope is also its Job, so any other coroutine context fails
            // this identity check and the call is rejected before it suspends.
            if (coroutineContext[kotlinx.coroutines.Job] !== this) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // Suspends on a cancellable continuation. Closing the channel resumes it normally,
                // while cancelling the producer ends the wait with a CancellationException.
                suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                    val cont = kotlinx.coroutines.CancellableContinuationImpl<Unit>(uCont.intercepted(), 1)
                    // Marks the continuation as cancellable before the close handler is
                    // registered, so cancelling the producer can end the wait.
                    cont.initCancellability()
                    (this as kotlinx.coroutines.channels.SendChannel<*>).invokeOnClose { cont.resume(Unit) }
                    cont.getResult()
                }
            } finally {
                // Runs in every case: a normal close, cancellation, or an exception from
                // registering the close handler, which also fails when another close handler is
                // already registered on the channel.
                block.invoke()
            }
        }

        @JvmStatic
        fun removeTwoElements(index: Int, array: Array<Any?>): Array<Any?> {
            // Removes the two elements at index and index + 1. Example: [a, b, c, d] at index 1
            // gives [a, d]. index + 2 must not exceed the size, or copyInto throws.
            val result = arrayOfNulls<Any?>(array.size - 0x2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 0x2, array.size)
            return result
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            // Collections.singleton returns an immutable one-element set, so adding to or removing
            // from the result throws.
            val set = Collections.singleton(element)
            return set
        }

        @JvmStatic
        fun getValueParameterType(parameter: ValueParameter, typeTable: TypeTable): ProtoBuf.Type {
            // Same order as the return-type lookups: an inline type, then a type-table index, else
            // IllegalStateException because a value parameter always has a type.
            val bit2 = parameter.hasType()
            val type = if (bit2) parameter.type else {
                if (parameter.hasTypeId()) typeTable[parameter.typeId]
                else throw IllegalStateException("No type in ProtoBuf.ValueParameter")
            }
            return type
        }

        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun ScopedContent(
            scope: LazyLayoutItemProvider,
            stateHolder: SaveableStateHolder,
            index: Int,
            key: Any,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(1439843069)
            // Four slots are filled: scope (4 or 2), stateHolder (32 or 16), index (256 or 128)
            // and key (2048 or 1024).
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(scope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(stateHolder)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(index)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(key)) 2048 else 1024)
            }
            // Skips the item only when all four slots read as unchanged, which is the sum 2 + 16 +
            // 128 + 1024 = 1170, and the low bit is clear.
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Saveable state is stored under key, so an item keeps its saved state when it
                // comes back with the same key, even at a different index.
                composerImpl.runComposable { stateHolder.SaveableStateProvider(
                    key
                ) { scope.Item(index, key) } }
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope { c, _ -> ScopedContent(scope, stateHolder, index, key, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument is a no-op. Only IOException from close is swallowed; runtime
            // exceptions still propagate.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // ignore
                }
            }
        }

        @JvmStatic
        fun createFieldAccessor(accessor: KPropertyImpl.Accessor<*, *>, isGetter: Boolean, field: Field): CallerImpl<Field> {
            // Chooses among static, JvmStatic-in-object and instance callers for a property's
            // backing field. Bound accessors carry their receiver, and setters are told whether
            // null must be rejected.
            val descriptor = accessor.property.descriptor
            val container = descriptor.containingDeclaration
            // Companion fields of classes (not interfaces or annotations) are read through the instance path
            var mayBeStatic = true
            // Example: a companion property of an ordinary class clears mayBeStatic, so the field
            // is treated through the instance path even though the JVM field is static. For an
            // interface companion the flag stays true unless the metadata marks the property as
            // moved out of the interface companion.
            if (DescriptorUtils.isCompanionObject(container)) {
                val outer = container.containingDeclaration
                if (!DescriptorUtils.isInterface(outer) && !DescriptorUtils.isAnnotationClass(outer)
                    || descriptor is kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor && kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil.isMovedFromInterfaceCompanion(descriptor.proto)
                ) {
                    mayBeStatic = false
                }
            }
            // The static path needs both conditions: the companion rule above did not apply and
            // the field is static on the JVM.
            if (mayBeStatic && Modifier.isStatic(field.modifiers)) {
                // A @JvmStatic property in an object gets the JvmStaticInObject variants. Only the
                // setter variants take the non-null flag, and none of them takes a receiver.
                if (accessor.property.descriptor.annotations.hasAnnotation(JVM_STATIC)) {
                    if (isGetter) {
                        return if (accessor.isBound) CallerImpl.FieldGetter.BoundJvmStaticInObject(field) else CallerImpl.FieldGetter.JvmStaticInObject(field)
                    }
                    if (accessor.isBound) {
                        // The bound setter variant also takes the nullability flag, but unlike the
                        // instance variants it receives no dispatch receiver.
                        val nonNull = isNonNullable(accessor)
                        return CallerImpl.FieldSetter.BoundJvmStaticInObject(field, nonNull)
                    }
                    val nonNull = isNonNullable(accessor)
                    return CallerImpl.FieldSetter.JvmStaticInObject(field, nonNull)
                }
                if (isGetter) {
                    return CallerImpl.FieldGetter.Static(field)
                }
                val nonNull = isNonNullable(accessor)
                return CallerImpl.FieldSetter.Static(field, nonNull)
            }

            // Instance path: bound callers capture the property's bound receiver, and unbound ones
            // expect the receiver as the first call argument.
            val caller: CallerImpl<Field>
            if (isGetter) {
                // Getters never need the nullability flag; only the setter branches below compute
                // it.
                caller = if (accessor.isBound) CallerImpl.FieldGetter.BoundInstance(field, getDispatchReceiver(accessor)) else CallerImpl.FieldGetter.Instance(field)
            } else if (accessor.isBound) {
                val nonNull = isNonNullable(accessor)
                caller = CallerImpl.FieldSetter.BoundInstance(field, nonNull, getDispatchReceiver(accessor))
            } else {
                val nonNull = isNonNullable(accessor)
                caller = CallerImpl.FieldSetter.Instance(field, nonNull)
            }
            return caller
        }

        /**
         * Builds the reflective caller for a property getter or setter.
         */
        @JvmStatic
        fun computeAccessorCaller(accessor: KPropertyImpl.Accessor<*, *>, isGetter: Boolean): Caller<*> {
            val caller: Caller<*>
            // Local properties match this signature and get ThrowingCaller, so calling their
            // accessors fails instead of searching for JVM members.
            if (kotlin.reflect.jvm.internal.KDeclarationContainerImpl.LOCAL_PROPERTY_SIGNATURE.matches(accessor.property.signature)) {
                caller = kotlin.reflect.jvm.internal.calls.ThrowingCaller
            } else {
                // The mapped signature selects one of four shapes, Kotlin property, Java field,
                // Java method property or mapped Kotlin property, each handled by its own branch.
                val jvmSignature = kotlin.reflect.jvm.internal.RuntimeTypeMapper.mapPropertySignature(accessor.property.descriptor)
                val innerCaller: Caller<*>
                // For a Kotlin property the JVM getter or setter signature comes from metadata; a
                // missing one leaves method null and moves the search to a field or an
                // inline-class unbox method.
                if (jvmSignature is kotlin.reflect.jvm.internal.JvmPropertySignature.KotlinProperty) {
                    val proto = jvmSignature.signature
                    var method: Method? = null
                    // The metadata stores names and descriptors as indexes, which the nameResolver
                    // below turns into strings before the container is searched.
                    val signature: kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature? = if (isGetter) {
                        if (proto.hasGetter()) proto.getter else null
                    } else if (proto.hasSetter()) {
                        proto.setter
                    } else {
                        null
                    }
                    if (signature != null) {
                        val nameResolver = jvmSignature.nameResolver
                        // findMethodBySignature looks up the accessor by its JVM name and
                        // descriptor in the property's container.
                        method = accessor.property.container.findMethodBySignature(nameResolver.getString(signature.name), nameResolver.getString(signature.desc))
                    }
                    // Without an accessor method, an internal underlying property of an inline
                    // class is read through the class's unbox method; every other property falls
                    // back to its Java field.
                    if (method == null) {
                        // The inline-class branch only handles the internal underlying value; any
                        // other property without an accessor goes to the field branch, which
                        // throws when there is no field.
                        if (kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(accessor.property.descriptor) && accessor.property.descriptor.visibility == kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.INTERNAL) {
                            val inlineClass = accessor.property.descriptor.containingDeclaration.toInlineClass()
                                ?: throw kotlin.reflect.jvm.internal.KotlinReflectionInternalError(
                                    "Underlying property of inline class " + accessor.property + " should have a field"
                                )
                            val getter = inlineClass.getInlineClassUnboxMethod(accessor.property.descriptor)
                            innerCaller = if (accessor.isBound) {
                                kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass.Bound(getter, getDispatchReceiver(accessor))
                            } else {
                                kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass.Unbound(getter)
                            }
                        } else {
                            // Fails with KotlinReflectionInternalError when neither an accessor
                            // nor a backing field exists.
                            val field = accessor.property.javaField
                                ?: throw kotlin.reflect.jvm.internal.KotlinReflectionInternalError("No accessors or field is found for property " + accessor.property)
                            innerCaller = createFieldAccessor(accessor, isGetter, field)
                        }
                    } else {
                        // Three method cases: an instance method uses the instance callers, a
                        // static method on a @JvmStatic property uses the object variants, and any
                        // other static method is called as a plain static.
                        innerCaller = if (!Modifier.isStatic(method.modifiers)) {
                            if (accessor.isBound) CallerImpl.Method.BoundInstance(method, getDispatchReceiver(accessor)) else CallerImpl.Method.Instance(method)
                        } else if (accessor.property.descriptor.annotations.hasAnnotation(JVM_STATIC)) {
                            if (accessor.isBound) CallerImpl.Method.BoundJvmStaticInObject(method) else CallerImpl.Method.JvmStaticInObject(method)
                        } else {
                            // The bound static variant receives false along with the bound
                            // receiver.
                            if (accessor.isBound) CallerImpl.Method.BoundStatic(method, false, getDispatchReceiver(accessor)) else CallerImpl.Method.Static(method)
                        }
                    }
                } else if (jvmSignature is kotlin.reflect.jvm.internal.JvmPropertySignature.JavaField) {
                    // Properties backed directly by a Java field reuse the same field logic, so
                    // the static and companion rules above apply to them too.
                    innerCaller = createFieldAccessor(accessor, isGetter, jvmSignature.field)
                } else if (jvmSignature is kotlin.reflect.jvm.internal.JvmPropertySignature.JavaMethodProperty) {
                    // Java method properties always have a getter; asking for the setter of a
                    // read-only one throws.
                    val method: Method = if (isGetter) {
                        jvmSignature.getterMethod
                    } else {
                        jvmSignature.setterMethod
                            ?: throw kotlin.reflect.jvm.internal.KotlinReflectionInternalError("No source found for setter of Java method property: " + jvmSignature.getterMethod)
                    }
                    innerCaller = if (accessor.isBound) CallerImpl.Method.BoundInstance(method, getDispatchReceiver(accessor)) else CallerImpl.Method.Instance(method)
                } else {
                    // Any shape other than the four handled here is reported as an unmatched
                    // branch.
                    if (jvmSignature !is kotlin.reflect.jvm.internal.JvmPropertySignature.MappedKotlinProperty) {
                        throw NoWhenBranchMatchedException()
                    }
                    val methodSignature: kotlin.reflect.jvm.internal.JvmFunctionSignature.KotlinFunction = if (isGetter) {
                        jvmSignature.getterSignature
                    } else {
                        jvmSignature.setterSignature ?: throw kotlin.reflect.jvm.internal.KotlinReflectionInternalError("No setter found for property " + accessor.property)
                    }
                    val methodDescriptor = methodSignature
                    // Looks the accessor up by the name and descriptor that the mapped signature
                    // provides, and throws if the container has no such method.
                    val method = accessor.property.container.findMethodBySignature(methodDescriptor.methodName, methodDescriptor.methodDesc)
                        ?: throw kotlin.reflect.jvm.internal.KotlinReflectionInternalError("No accessor found for property " + accessor.property)
                    Modifier.isStatic(method.modifiers)
                    // This branch returns directly, so its caller is not passed through
                    // createValueClassAwareCallerIfNeeded the way the other branches' callers are.
                    return if (accessor.isBound) CallerImpl.Method.BoundInstance(method, getDispatchReceiver(accessor)) else CallerImpl.Method.Instance(method)
                }
                // Wraps the caller with value-class handling when the accessor's descriptor needs
                // it; false is passed as the second argument.
                caller = innerCaller.createValueClassAwareCallerIfNeeded(accessor.descriptor, false)
            }
            return caller
        }

        /**
         * Walks up the class hierarchy to find the generic view binding type argument.
         */
        @JvmStatic
        fun findViewBindingClass(target: Any): Class<*> {
            // Each pass reads the type arguments of the current class's generic superclass, then
            // moves one level up. Example: for A extending Base<FooBinding>, the first pass finds
            // FooBinding and the second pass returns it.
            var currentClass: Class<*> = target.javaClass
            var result: Class<*>? = null

            while (true) {
                // A candidate found on the previous pass is confirmed here. The filter below
                // already required the same inflate method, so this check succeeds whenever result
                // is non-null.
                if (result != null) {
                    try {
                        result.getMethod("inflate", LayoutInflater::class.java)
                        return result
                    } catch (e: Exception) {
                        // continue
                    }
                }

                // A superclass without type arguments yields no candidate, so result becomes null
                // and the walk goes on to the next level.
                val superType = currentClass.genericSuperclass
                val parameterizedType = superType as? ParameterizedType
                val typeArgs: Array<Type>? = parameterizedType?.actualTypeArguments

                // Only arguments that are plain Class objects are considered; nested parameterized
                // arguments are skipped. The first argument with a public inflate(LayoutInflater)
                // wins.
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

                // Overwrites result on every pass, so a candidate lasts for only one confirmation
                // step.
                result = candidate as? Class<*>

                // When the top of the hierarchy is reached with nothing confirmed, the lookup
                // fails with NoSuchElementException.
                if (currentClass.superclass == null) {
                    throw NoSuchElementException("No Parameterized class found")
                }

                currentClass = currentClass.superclass
            }
        }

        @JvmStatic
        fun substituteTypeArgument(projection: TypeProjection, parameter: TypeParameterDescriptor?): TypeProjection {
            // Null parameters and invariant projections come back unchanged; only projected
            // arguments are considered for capture.
            if (parameter != null && projection.projectionKind != kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT) {
                // When the use-site projection matches the parameter's declared variance, for
                // example out on an out parameter, the projection is dropped and the plain type is
                // kept.
                if (parameter.variance == projection.projectionKind) {
                    val result: kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
                    // For a star projection the type is wrapped lazily without locking, so it is
                    // only computed when first read.
                    if (projection.isStarProjection) {
                        val storageManager = kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager.NO_LOCKS
                        val lazyType = kotlin.reflect.jvm.internal.impl.types.LazyWrappedType(storageManager) { projection.type }
                        result = kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(lazyType)
                    } else {
                        val newType = projection.type
                        result = kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(newType)
                    }
                    return result
                }
                // Projections that differ from the parameter's variance become a captured type
                // wrapped in an invariant projection. Example: an out argument for an in parameter
                // is captured.
                val capturedArgument = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl(projection)
                val attributes = kotlin.reflect.jvm.internal.impl.types.TypeAttributes.Empty
                val captured = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType(projection, capturedArgument, false, attributes)
                return kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(captured)
            }
            return projection
        }

        /**
         * Replaces each type argument by its captured form where its variance allows it.
         */
        @JvmStatic
        fun captureTypeArguments(substitution: kotlin.reflect.jvm.internal.impl.types.TypeSubstitution): kotlin.reflect.jvm.internal.impl.types.TypeSubstitution {
            val result: kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
            // Indexed substitutions are captured argument by argument. Other substitutions are
            // wrapped by the library's capturing substitution with approximation turned on.
            if (substitution is kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution) {
                val arguments = substitution.arguments
                val parameters = substitution.parameters
                // Pairs only as many arguments and parameters as the shorter list holds, so extra
                // entries on the longer side are left out of the captured array.
                val min = Math.min(arguments.size, parameters.size)
                val pairs = ArrayList<Pair<TypeProjection, TypeParameterDescriptor>>(min)
                for (i in 0 until min) {
                    pairs.add(Pair(arguments[i], parameters[i]))
                }
                val captured = ArrayList<TypeProjection>(pairs.size)
                for (pair in pairs) {
                    captured.add(substituteTypeArgument(pair.first, pair.second))
                }
                // The rebuilt substitution keeps the original parameter list and passes true as
                // its last argument.
                result = kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution(parameters, captured.toTypedArray(), true)
            } else {
                result = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true)
            }
            return result
        }

        @JvmStatic
        fun inflateBindingOf(
            bindingClass: Class<*>,
            inflater: LayoutInflater,
            group: ViewGroup?,
            attachToParent: Boolean
        ): androidx.viewbinding.ViewBinding {
            var result: Any? = null
            try {
                // inflate is called with a null receiver, so the binding class needs a static
                // inflate with the matching signature for the chosen branch.
                result = if (group == null) {
                    val m = bindingClass.getMethod("inflate", LayoutInflater::class.java)
                    m.invoke(null, inflater)
                } else {
                    // The three-argument form is looked up with a primitive boolean parameter,
                    // matching inflate(LayoutInflater, ViewGroup, boolean).
                    val m = bindingClass.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType!!
                    )
                    m.invoke(null, inflater, group, attachToParent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Every reflective failure, such as a missing method, access trouble or an
                // exception thrown by inflate, is printed and reported as this ClassCastException,
                // which hides the original type.
                throw ClassCastException("Unable invoke 'inflate' to create expected type")
            }
            // A result that is not a ViewBinding, including a null one, fails with a separate
            // ClassCastException.
            return result as? androidx.viewbinding.ViewBinding ?: throw ClassCastException("Binding is not the expected type")
        }

        /**
         * Encodes an integer amount of the given unit as a packed duration value.
         */
        @JvmStatic
        fun durationOfInt(value: Int, unit: kotlin.time.DurationUnit): Long {
            var result: Long
            // For units up to SECONDS any Int fits in nanoseconds: about 2.15e9 seconds is about
            // 2.15e18 ns, below the maxTime limit. Example: 5 SECONDS gives 5,000,000,000 ns,
            // stored as 10,000,000,000.
            if (unit.compareTo(kotlin.time.DurationUnit.SECONDS) <= 0) {
                val seconds: Long = value.toLong()
                val converted = kotlin.time.convertDurationUnit(seconds, unit, kotlin.time.DurationUnit.NANOSECONDS)
                // Shifting left leaves the low bit 0, which marks a nanosecond value; the
                // millisecond branch below sets that bit to 1.
                val overflow = converted shl 1
                result = overflow
            } else {
                val amount: Long = value.toLong()
                val source = kotlin.time.DurationUnit.NANOSECONDS
                // The bound is converted into the target unit, and only amounts within plus or
                // minus that bound are stored as nanoseconds. Example: 2 MINUTES is
                // 120,000,000,000 ns, stored as 240,000,000,000.
                val maxTime = 4611686018426999999L
                val converted = kotlin.time.convertDurationUnit(maxTime, source, unit)
                val lower = -converted
                val upper = converted
                val range = LongRange(lower, upper)
                // Checks the amount against both ends of the range built above.
                val inRange = lower <= amount && amount <= range.last
                if (inRange) {
                    val nanos = kotlin.time.convertDurationUnit(amount, unit, source)
                    val overflow = nanos shl 1
                    result = overflow
                } else {
                    // Too large for nanoseconds, so the amount is stored in milliseconds. Example:
                    // Int.MAX_VALUE DAYS exceeds the bound of about 53,375 days and becomes about
                    // 1.86e17 ms.
                    val millis = kotlin.time.DurationUnit.MILLISECONDS
                    val millisValue = millis.timeUnit.convert(amount, unit.timeUnit)
                    // Clamping keeps the value small enough that the shift below cannot overflow a
                    // Long.
                    val clamped = millisValue.coerceIn(-4611686018427387903L, 4611686018427387903L)
                    val overflow = clamped shl 1
                    // The added 1 sets the low bit, marking the stored value as milliseconds.
                    val plusOne = overflow + 1L
                    result = plusOne
                }
            }
            return result
        }

        @JvmStatic
        fun androidx.compose.ui.text.input.TextFieldValue.toExtractedText(): ExtractedText {
            // The whole field text is reported each time, with the start offset at 0 and
            // partialEndOffset at the text length.
            val text = ExtractedText()
            val annotatedString = this.annotatedString
            val content = annotatedString.text
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            // A partialStartOffset of -1 marks the report as the full text rather than a partial
            // change.
            text.partialStartOffset = -1
            val selection = this.selection
            // min and max order the ends, so a reversed selection (5, 2) is reported as start 2
            // and end 5.
            text.selectionStart = selection.min
            text.selectionEnd = selection.max
            // flags is 1 only when the text has no line break, and 0 as soon as it contains one.
            text.flags = if (!annotatedString.text.contains('\n')) 1 else 0
            return text
        }

        @JvmStatic
        fun mapFontFile(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver: ContentResolver = context.contentResolver
            try {
                // The file is opened read-only, and a null descriptor from the resolver gives null
                // without an exception.
                val descriptor = resolver.openFileDescriptor(uri, "r", null) ?: return null
                return descriptor.use { pfd ->
                    FileInputStream(pfd.fileDescriptor).use { inputStream ->
                        val channel = inputStream.channel
                        val size = channel.size()
                        // Maps the whole file read-only. use then closes the stream and
                        // descriptor, and the mapping stays usable after the channel is closed.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                // Only IOException is turned into null; other exceptions from the resolver, such
                // as SecurityException, propagate.
                return null
            }
        }

        @JvmStatic
        fun getPropertyReturnType(property: Property, typeTable: TypeTable): ProtoBuf.Type {
            // Same order as the function lookup: the inline type, then the type-table index, else
            // IllegalStateException.
            val bit3 = property.hasReturnType()
            val returnType = if (bit3) property.returnType else {
                if (property.hasReturnTypeId()) typeTable[property.returnTypeId]
                else throw IllegalStateException("No returnType in ProtoBuf.Property")
            }
            return returnType
        }

        @JvmStatic
        fun getDispatchReceiver(accessor: KPropertyImpl.Accessor<*, *>): Any? {
            val property = accessor.property
            val descriptor = property.descriptor
            // Null for an unbound property reference; bound callers built above capture this value
            // as their fixed receiver.
            val obj = property.boundReceiver
            return obj
        }
    }
}
