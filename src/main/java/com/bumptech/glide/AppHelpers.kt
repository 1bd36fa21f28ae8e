package com.bumptech.glide

import actions.IndexedRunnable
import actions.LabelRestart
import actions.LauncherCleanup
import analytics.AnalyticsConnector
import analytics.AnalyticsConnectorImpl
import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.C_2
import androidx.recyclerview.widget.RecyclerView
import appcore.AppInstance
import arrangement.Arrangements
import arrangement.ColumnPolicies
import arrangement.RowPolicies
import arrangement.Spacers
import builtins.SpecialBuiltins
import builtintypes.BuiltinNames
import builtintypes.Builtins
import collection.IndexedStore
import com.renlavex.data.ObservableList
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.g1_2
import com.evravex.renlavex.Foreground
import com.evravex.renlavex.data.SessionContext
import app.util.CommonUtils
import compat.Helpers
import coroutines.ScopeHandle
import declarations.CallableDeclaration
import declarations.CallableMember
import declarations.ClassDeclaration
import declarations.ConstructorMember
import declarations.FunctionMember
import declarations.ValueParameter
import descriptors.FunctionDescriptorImpl
import descriptors.NamedDescriptor
import descriptors.PropertyGetter
import descriptors.ValueParameterImpl
import descriptorutil.Signatures
import drawing.CachedDrawScope
import elevation.Elevations
import errors.NoBranchMatchedException
import fields.DefaultHandlers
import fields.FieldDecoration
import fields.FocusHandler
import fields.InputFieldRestart
import fields.LabeledFieldRestart
import fields.TapGesture
import fields.TapHandler
import fields.TextFieldRestart
import font.FontEntry
import font.Style
import font.Synthesis
import font.Transform
import font.TypefaceFactory
import font.Weight
import geometry.Offsets
import geometry.Sizes
import graphics.CachedBitmap
import graphics.CachedCanvas
import graphics.Colors
import graphics.ImageHandle
import graphics.Shapes
import graphics.SolidBrush
import groups.GroupSteps
import groups.Widgets
import handlers.HandlerApi28
import ime.ImeActions
import ime.KeyboardTypes
import imaging.cacheName
import imaging.defaultFormatPair
import imaging.nearestFormat
import images.Formatters
import images.Paths
import images.PreloadListener
import lambdas.ComposableLambdas
import layout.ScaleFactors
import lifecycle.LifecycleEvents
import locals.ContextLocals
import locals.DensityLocals
import mapping.TypeMappingMode
import material.DividerRestart
import material.DividerSpecs
import material.Scaffolds
import material.ThemeColors
import modifiers.UiModifier
import modules.GlideComponent
import navigation.ScreenAction
import navigation.ScreenEvent
import painter.PainterHandle
import pointer.PointerChange
import pointer.PointerChanges
import pointer.PointerInputs
import preconditions.Checks
import requests.ImageRequestManager
import resolve.ResolveUtils
import results.InjectingContract
import results.LaunchPlaceholders
import results.NoOpLauncher
import results.RegistryCallbacks
import app.callbacks3.ResultCallback
import results.StartForResultContract
import app.dashboard.callbacks.UiUtils
import runtime.NodeUpdater
import runtime.ObservedState
import runtime.RuntimeHelpers
import runtime.ScopeHolder
import runtime.SharedObjects
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.ValueState
import signatures.JvmTypeValue
import signatures.TypeFactories
import shared.Utilities
import app.phone.DataSize
import app.phone.DataUnit as SizeUnit
import sizing.SizePacker
import support.NotificationParams
import support.RequestCodeRegistration
import support.TopBarContent
import targets.SizedTarget
import tasks.PendingTask
import textinput.BasicFields
import textinput.IconDecoration
import textinput.KeyboardSpec
import textstyle.StyleOverride
import textstyle.TextStyleSpec
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.TypeUtils
import types.Variance
import typesystem.TypeVariance
import units.DensityInfo
import units.DpUnit
import velocity.VelocityTracker2D
import virtualcard.CardImageLoader
import virtualcard.ErrorTextRestart
import virtualcard.VirtualCardContent
import virtualcard.VirtualCardRestart
import views.ViewUtils
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.net.URLConnection
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.random.Random
import kotlin.system.measureTimeMillis

abstract class d : GlideComponent {

    companion object {

        @JvmField
        var a: CachedCanvas? = null

        @JvmField
        var b: CachedBitmap? = null

        @JvmField
        var c: CachedDrawScope? = null

        @JvmStatic
        fun A(list: ArrayList<*>, separator: String, transform: Transform?, mask: Int): String {
            var usedSeparator = separator
            var usedTransform = transform
            // Mask bit 1 replaces separator with ", ".
            if ((mask and 1) != 0) {
                usedSeparator = ", "
            }
            if ((mask and 0x20) != 0) {
                usedTransform = null
            }
            val buffer = StringBuilder()
            buffer.append("")
            var count = 0
            for (index in 0 until list.size) {
                val element = list[index]
                if (++count > 1) { buffer.append(usedSeparator) }
                if (usedTransform != null) {
                    usedTransform.invoke(element)
                    throw NullPointerException()
                }
                // A null element is appended as "null". Chars are appended directly, and any other
                // element goes through toString. For example, [1, "a", null] with ", " gives "1,
                // a, null".
                if (element == null || element is CharSequence) {
                    buffer.append(element as CharSequence?)
                } else if (element is Char) {
                    buffer.append(element)
                } else {
                    buffer.append(element.toString())
                }
            }
            buffer.append("")
            return buffer.toString()
        }

        @JvmStatic
        fun B(context: Context, uri: Uri?): Boolean {
            if (uri == null) return false

            return try {
                // Readability is probed by opening and closing a descriptor. Any exception, such
                // as a missing file or a denied permission, counts as unreadable.
                val pfd = context.contentResolver.openFileDescriptor(uri, "r")
                pfd?.close()
                true
            } catch (_ : Exception) {
                false
            }
        }

        @JvmStatic
        fun C(context: Context, uri: Uri?) : Long {
            if (uri == null) return 0
            // A null descriptor gives 0. Otherwise the descriptor's reported length is returned
            // and the descriptor is closed by use.
            context.contentResolver.openAssetFileDescriptor(uri, "r").use {
                return it?.length ?: 0
            }
        }

        @JvmStatic
        fun D(context: Context, uri : Uri) : String {
            val reservedChars = '/'
            var result: String? = null
            // For content uris the provider's "_display_name" column is tried first.
            if (uri.scheme == "content") {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    cursor.moveToFirst()
                    val column = cursor.getColumnIndex("_display_name")
                    result = if (column >= 0) cursor.getString(column) else null
                }
            }
            // The fallback is the last segment of the path. For example, "/a/b/c.jpg" gives
            // "c.jpg", and a uri with no path gives "".
            if (result == null) {
                result = uri.path ?: ""
                val cut = result!!.lastIndexOf(reservedChars)
                if (cut != -1) {
                    result = result!!.substring(cut + 1)
                }
            }
            return result!!
        }

        @JvmStatic
        fun E(bytes: ByteArray?) : String {
            // A null array is treated as empty here, but the stream below still wraps bytes
            // itself.
            val iterable = (bytes ?: ByteArray(0)).toList()
            val bytesRaw = iterable.map { it.toInt() }.joinToString("", transform = Formatters.byteText)
            iterable.toString()
            val bis = try { BufferedInputStream(ByteArrayInputStream(bytes)) } catch (_ : Exception) { null }
            var result = bis?.use {
                URLConnection.guessContentTypeFromStream(it)
            } ?: "unknown/unknown"
            if (result == "audio/x-wav") {
                "\n- guess: ".plus(result)
                val imageCompressFormat = Bitmap.CompressFormat.values().firstOrNull { imageFormat ->
                    bytesRaw.contains(imageFormat.cacheName(), true)
                }
                if (imageCompressFormat != null) {
                    result = "image/${imageCompressFormat.cacheName()}"
                }
                return result
            }
            // A "%PDF" prefix in the byte text overrides whatever the stream guess returned.
            if (bytesRaw.startsWith("%PDF")) {
                result = "application/pdf"
            }

            return result
        }

        @JvmStatic
        fun F(view: RecyclerView): ObservableList<Any?> {
            return ObservableList(onChanged = C_2(view, 1))
        }

        @JvmStatic
        fun G(context: Context, uri : Uri) : String {
            var result : String? = null
            // Content uris are resolved from the provider's mime type. Other uris are resolved
            // from the extension of their path. An unknown type gives "".
            result = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val mime = context.contentResolver.getType(uri)
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
            } else {
                val path = uri.path ?: ""
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
            }
            return result ?: ""
        }

        @JvmStatic
        fun H(callableMemberDescriptor: CallableMember): Boolean {
            // A member name outside the special set is never special.
            if (!SpecialBuiltins.names.contains(callableMemberDescriptor.getName())) {
                return false
            }
            // A member with a listed signature and no value parameters is special by itself.
            // Otherwise only a built-in member can qualify, and only by overriding one that does;
            // the search recurses up the override chain.
            if (!SpecialBuiltins.signatures.contains(Signatures.computeSignature(callableMemberDescriptor)) ||
                callableMemberDescriptor.valueParameters().isNotEmpty()
            ) {
                if (!Builtins.isBuiltIn(callableMemberDescriptor)) {
                    return false
                }
                val overridden = callableMemberDescriptor.overriddenDescriptors()
                if (overridden.isEmpty()) {
                    return false
                }
                for (descriptor in overridden) {
                    if (H(descriptor)) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun I(type: KotlinType): Boolean {
            return type.unwrap() is FlexibleType
        }

        @JvmStatic
        fun J(
            contract: ActivityResultContract<Any?, Any?>,
            activity: ComponentActivity,
            input: Any?,
            intentInjector: (Intent) -> Unit,
            onResult: (Any?) -> Unit
        ) {
            val unregister = Ref.ObjectRef<Any?>()
            unregister.element = LaunchPlaceholders.launch
            val activityResultRegistry = activity.activityResultRegistry
            val callbacks = RegistryCallbacks(activityResultRegistry, 1)
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(callbacks)
            }
            // The intent built by contract is passed through intentInjector before launch.
            val injectingContract = InjectingContract(contract, intentInjector)
            val launcher = activityResultRegistry.register(
                Random.nextInt().toString(),
                injectingContract,
                ResultCallback(unregister, onResult)
            )
            // The cleanup must be stored before launch so a result that arrives immediately
            // already finds it in unregister.
            unregister.element = LauncherCleanup(activity, callbacks, launcher, 3)
            launcher.launch(input)
        }

        @JvmStatic
        fun K(bundle: Bundle?, event: String?) {
            try {
                AppInstance.getInstance()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
            // A null bundle is treated as empty, so every optional field below is simply omitted.
            val extras = bundle ?: Bundle()
            val scionPayload = Bundle()
            val campaignId = extras.getString("google.c.a.c_id")
            if (campaignId != null) {
                scionPayload.putString("_nmid", campaignId)
            }
            val campaignName = extras.getString("google.c.a.c_l")
            if (campaignName != null) {
                scionPayload.putString("_nmn", campaignName)
            }
            val label = extras.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(label)) {
                scionPayload.putString("label", label)
            }
            val channel = extras.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(channel)) {
                scionPayload.putString("message_channel", channel)
            }
            var topic = extras.getString("from")
            // The sender is kept only when it is a topic, meaning it starts with "/topics/".
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                scionPayload.putString("_nt", topic)
            }
            val timestamp = extras.getString("google.c.a.ts")
            if (timestamp != null) {
                // A non-numeric timestamp is logged and left out; the rest of the payload is still
                // sent.
                try {
                    scionPayload.putInt("_nmt", Integer.parseInt(timestamp))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            var useDeviceTime: String? = null
            if (extras.containsKey("google.c.a.udt")) {
                useDeviceTime = extras.getString("google.c.a.udt")
            }
            if (useDeviceTime != null) {
                try {
                    scionPayload.putInt("_ndt", Integer.parseInt(useDeviceTime))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }
            val messageType = if (NotificationParams.isNotification(extras)) "display" else "data"
            // The message type is added only for the "_nr" and "_nf" events.
            if ("_nr" == event || "_nf" == event) {
                scionPayload.putString("_nmc", messageType)
            }
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + scionPayload)
            }
            val connector = AppInstance.getInstance().get(AnalyticsConnector::class.java) as AnalyticsConnector?
            if (connector != null) {
                (connector as AnalyticsConnectorImpl).logEvent("fcm", event, scionPayload)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        @JvmStatic
        fun L(type: KotlinType): SimpleType {
            val unwrapped = type.unwrap()
            // The lower bound of a flexible type. A plain simple type is returned as it is, and
            // any other unwrapped kind throws.
            return if (unwrapped is FlexibleType) {
                unwrapped.lowerBound
            } else {
                if (unwrapped !is SimpleType) {
                    throw NoBranchMatchedException(0)
                }
                unwrapped
            }
        }

        @JvmStatic
        fun M(store: IndexedStore): IndexedStore {
            return store.emptyCopy()
        }

        @JvmStatic
        fun N(className: String) {
            // A class name that cannot be found becomes IllegalArgumentException, with the
            // original exception as its cause.
            val moduleClass: Class<*> = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any = try {
                moduleClass.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                Z(moduleClass, e)
                throw NullPointerException()
            } catch (e: IllegalAccessException) {
                Z(moduleClass, e)
                throw NullPointerException()
            } catch (e: NoSuchMethodException) {
                Z(moduleClass, e)
                throw NullPointerException()
            } catch (e: InvocationTargetException) {
                Z(moduleClass, e)
                throw NullPointerException()
            }
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        @JvmStatic
        fun O(method: String): Boolean {
            // Case-sensitive, so "get" counts as a method other than GET.
            return method != "GET" && method != "HEAD"
        }

        /** Least-squares polynomial fit (degree at most 2) through QR decomposition. */
        @JvmStatic
        fun P(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            if (sampleCount == 0) {
                throw IllegalArgumentException("At least one point must be provided")
            }
            // The degree is min(2, sampleCount - 1): one sample fits a constant and two fit a
            // line. Slots of coefficients above the degree are left untouched, so coefficients
            // needs at least degree + 1 entries. x and y need at least sampleCount entries.
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val size = degree + 1
            val basis = Array(size) { FloatArray(sampleCount) }
            for (h in 0 until sampleCount) {
                basis[0][h] = 1.0f
                for (i in 1 until size) {
                    basis[i][h] = basis[i - 1][h] * x[h]
                }
            }
            val orthonormal = Array(size) { FloatArray(sampleCount) }
            val upper = Array(size) { FloatArray(size) }
            for (j in 0 until size) {
                val column = orthonormal[j]
                val source = basis[j]
                for (h in 0 until sampleCount) {
                    column[h] = source[h]
                }
                for (i in 0 until j) {
                    val previous = orthonormal[i]
                    val dot = z(column, previous)
                    for (h in 0 until sampleCount) {
                        column[h] -= previous[h] * dot
                    }
                }
                val norm = sqrt(z(column, column))
                // Repeated x values with two or more samples end up here. For example, x = [3, 3]
                // makes the x column a multiple of the ones column, so it orthogonalises to zero
                // and the fit throws.
                if (norm < 1e-06f) {
                    throw IllegalArgumentException("Vectors are linearly dependent or zero so no solution. TODO(jdoe), actually determine what this means")
                }
                val inverseNorm = 1.0f / norm
                for (h in 0 until sampleCount) {
                    column[h] *= inverseNorm
                }
                val row = upper[j]
                for (i in 0 until size) {
                    // upper holds R of the QR split, with R[j][i] = q_j · a_i for i >= j and zero
                    // below the diagonal. This triangular shape is why the solve below can run
                    // backwards from the highest degree.
                    row[i] = if (i < j) 0.0f else z(column, basis[i])
                }
            }
            // Back substitution must go from the highest index down, because coefficients[j]
            // subtracts the already solved coefficients[i] for i > j.
            for (j in degree downTo 0) {
                coefficients[j] = z(orthonormal[j], y)
                val next = j + 1
                if (next <= degree) {
                    for (i in degree downTo next) {
                        coefficients[j] -= upper[j][i] * coefficients[i]
                    }
                }
                coefficients[j] /= upper[j][j]
            }
        }

        @JvmStatic
        fun Q(uri: Uri, context: Context, image: ByteArray) : Uri {
            val detectedMime = E(image)
            // E always returns a value containing a slash ("type/subtype", "image/<name>",
            // "application/pdf" or the "unknown/unknown" fallback), so index 1 exists here.
            var mime = detectedMime.split("/")[1]
            val path = (uri.path ?: "").removePrefix("/files")
            var targetedUri: Uri = uri
            var bytes: ByteArray = image
            try {
                // Uris from this app's own provider skip re-encoding: the file is created at the
                // same relative path under filesDir (with "/files" removed) and the original bytes
                // are written to it unchanged.
                if (l(context, uri)) {
                    // fileInside rejects any relative path that resolves outside filesDir. The
                    // outer catch then turns that exception into a return of the untouched input
                    // uri.
                    val selectedUri = fileInside(context.filesDir, path)
                    selectedUri.parentFile?.mkdirs()
                    selectedUri.createNewFile()
                } else {
                    Log.w("Image (Bytes)->Uri", "Write disabled at expected path, saving to app directory")
                    // A path that already contains a dot is used as the display name. Otherwise
                    // the name comes from the content provider through D.
                    val isBadPath = path.contains(".")
                    val displayName = if (isBadPath) path else D(context, uri)
                    val split = displayName.split(".")
                    // Only the text after the last dot counts as the incoming type. For example,
                    // "scan.final.png" gives "png", and a name with no dot gives "".
                    val incomingImgType = if (split.size > 1) split.last() else ""
                    val format: Bitmap.CompressFormat
                    if (incomingImgType.isEmpty()) {
                        Log.i("Image (Bytes)->Uri", "Data type is empty, attempting to use data type of ($mime)")
                        format = nearestFormat(defaultFormatPair().first, detectedMime)
                    } else if (incomingImgType != mime) {
                        format = nearestFormat(nearestFormat(defaultFormatPair().first, mime), incomingImgType)
                        val nearest = format.cacheName()
                        Log.i("Image (Bytes)->Uri",
                            "File format ($incomingImgType) is not the same as the data format ($mime). Using nearest format of ($nearest)")
                        mime = nearest
                    } else {
                        format = nearestFormat(defaultFormatPair().first, incomingImgType)
                        mime = incomingImgType
                    }
                    // This keeps mime equal to a real compress format name. For example, a sniffed
                    // "pdf" would be replaced by whatever format nearestFormat picked.
                    if (mime != format.cacheName()) {
                        Log.i("Image (Bytes)->Uri",
                            "Type ($mime) is not a valid image format, using (${format.cacheName()}) instead")
                        mime = format.cacheName()
                    }
                    // String.replace swaps every occurrence of the old type text in the path, not
                    // only the final extension.
                    val newPathBase = if (incomingImgType.isNotEmpty()) path.replace(incomingImgType, mime) else path
                    val newPath = Paths.appendSuffix(newPathBase, ".$mime")
                    Log.i("Image (Bytes)->Uri", "newPath: $newPath")
                    // The target file is created before decoding. If decoding fails, the method
                    // returns this new uri as created, with no bytes written to it.
                    val internallyObscuredUri = j(fileInside(context.filesDir, newPath), context, true)
                    targetedUri = internallyObscuredUri
                    try {
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
                        // Quality 100 is passed, so m does not clamp it and does not log
                        // compression statistics.
                        bytes = m(bitmap, format, 100).second
                    } catch (e : Exception) {
                        e.printStackTrace()
                        return internallyObscuredUri
                    }
                }
            } catch (e : Exception) {
                e.printStackTrace()
                return uri
            }
            // A failed write is only printed. The method still returns targetedUri whether or not
            // the bytes reached it.
            try {
                Log.i("Image (Bytes)->Uri", "Saving file to: $targetedUri")
                context.contentResolver.openOutputStream(targetedUri)?.use { out ->
                    out.write(bytes)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return targetedUri
        }

        @JvmStatic
        fun R(
            path: String,
            currentExtension: String,
            extension: String,
            bitmap: Bitmap,
            format: Ref.ObjectRef<Bitmap.CompressFormat>,
            quality: Int,
            resultUri: Ref.ObjectRef<Uri>,
            context: Context
        ) {
            val basePath = path.removePrefix("/files")
            // The old extension is swapped for the new one only when currentExtension is not
            // blank.
            val newPath = Paths.appendSuffix(
                if (!currentExtension.isBlank()) basePath.replace(currentExtension, extension) else basePath,
                ".$extension"
            )
            val compressedBytes = m(bitmap, format.element, quality).second
            // The uri comes from this app's provider, so Q writes the compressed bytes as they are
            // instead of re-encoding them.
            resultUri.element = Q(j(fileInside(context.filesDir, newPath), context, false), context, compressedBytes)
        }

        /**
         * Resolves relative against base and throws IllegalArgumentException unless the result is
         * base itself or lies inside it.
         */
        private fun fileInside(base: File, relative: String): File {
            val file = File(base, relative)
            val basePath = base.canonicalFile.path
            val filePath = file.canonicalFile.path
            // Both sides are canonicalised, so "..", "." and symlinks are resolved before the
            // check. For example, base "/data/files" with relative "../x" gives "/data/x", which
            // is rejected. The separator suffix stops a sibling such as "/data/files2" from
            // passing the prefix test.
            if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
                throw IllegalArgumentException("Path is outside of base directory: $relative")
            }
            return file
        }

        @JvmStatic
        fun S(
            context: Context,
            format: Ref.ObjectRef<Bitmap.CompressFormat>,
            uri: Ref.ObjectRef<Uri>,
            bitmap : Bitmap
        ) {
            // The temp directory is emptied before the new file is written, so the new file is
            // never one of those deleted. Subdirectories that still contain files are not removed.
            val fileDirTemp = File(context.filesDir, "receipts/temp").listFiles()
            fileDirTemp?.forEach {
                it.delete()
            }
            format.element = defaultFormatPair().first
            var displayName = D(context, uri.element)
            Paths.namePattern
            // Only the last extension is dropped. For example, "scan.final.png" gives
            // "scan.final", which becomes "receipts/temp/scan.final.<format>".
            if (displayName.contains(".")) {
                val split = displayName.split(".")
                displayName = (if (split.size > 1) split.dropLast(1) else split).joinToString(".")
            }
            val path = String.format("receipts/temp/%s.%s", displayName, format.element.cacheName())
            val timeMillis = System.currentTimeMillis()
            val compressed = m(bitmap, format.element, 90)
            val timeMs = System.currentTimeMillis() - timeMillis
            val sizeOriginal = C(context, uri.element)
            val compressedBytes = compressed.second
            val length = compressedBytes.size
            Log.i("Image (Bitmap)->Uri", "Compressed results: \n" + String.format(
                "- Input: %s\n- Output: %s\n- Ratio: %s of source\n- Time: %d ms",
                DataSize.toMaxSize(DataSize(sizeOriginal, SizeUnit.Byte)),
                DataSize.toMaxSize(DataSize(length, SizeUnit.Byte)),
                CommonUtils.percentRound(length.toDouble() / sizeOriginal * 100) + "%",
                timeMs
            ))
            uri.element = Q(j(fileInside(context.filesDir, path), context, true), context, compressedBytes)
        }

        @JvmStatic
        fun T(intent: Intent?): Boolean {
            // Direct-boot deliveries never count. Otherwise this is true only when the
            // "google.c.a.e" extra is exactly "1"; missing extras give false.
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                val extras = intent.extras
                if (extras != null) {
                    return "1" == extras.getString("google.c.a.e")
                }
            }
            return false
        }

        @JvmStatic
        fun U(task: PendingTask) {
            Foreground.runWhenForeground(LifecycleEvents.foreground, IndexedRunnable(28, task))
        }

        @JvmStatic
        fun V(composer: UiComposer): TextStyleSpec {
            val impl = composer as UiComposerImpl
            impl.startReplaceableGroup(-2141868142)
            val color = CommonUtils.colorResource(impl, 2131100391)
            val weight = Weight.labelWeight
            val fontSize = android.support.v4.media.session.a_2.H(
                android.support.v4.media.session.a_2.m(impl, 2131165832), 4294967296L
            )
            val family = c_2.v(2131296257, false)
            val style = TextStyleSpec(color, fontSize, weight, family, 16777176)
            impl.end(false)
            return style
        }

        @JvmStatic
        fun W(composer: UiComposer, id: Int): String {
            return c_2.H(composer).getString(id)
        }

        @JvmStatic
        fun X(synthesis: Int, typeface: Any, font: FontEntry, requestedWeight: Weight, requestedStyle: Int): Any {
            // Anything that is not a Typeface is returned untouched.
            if (typeface !is Typeface) {
                return typeface
            }
            val all = Synthesis.all
            var synthesizeWeight = false
            // Weight is synthesised only when the requested weight is at or above the bold
            // threshold and the font's weight is below it. A lighter request never triggers
            // synthesis.
            if (Synthesis.matches(synthesis, all) || Synthesis.matches(synthesis, Synthesis.weightOnly)) {
                val fontWeight = font.weight
                if (fontWeight != requestedWeight) {
                    val bold = Weight.boldThreshold
                    synthesizeWeight = requestedWeight.compareTo(bold) >= 0 && fontWeight.compareTo(bold) < 0
                }
            }
            val synthesizeStyle = (Synthesis.matches(synthesis, all) || Synthesis.matches(synthesis, Synthesis.styleOnly)) &&
                !Style.matches(requestedStyle, font.style)
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            val result: Typeface
            // Before API 28, only the Typeface style flags are available: 1 is BOLD, 2 is ITALIC
            // and 3 is BOLD_ITALIC.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && Style.matches(requestedStyle, Style.italic)
                val styleFlag = if (italic && synthesizeWeight) {
                    3
                } else if (synthesizeWeight) {
                    1
                } else if (italic) {
                    2
                } else {
                    0
                }
                result = Typeface.create(typeface, styleFlag)
            } else {
                // From API 28, an exact weight can be requested. The font's own weight and italic
                // flag are kept for any axis that is not synthesised.
                val weight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
                val italic = if (synthesizeStyle) {
                    Style.matches(requestedStyle, Style.italic)
                } else {
                    Style.matches(font.style, Style.italic)
                }
                result = TypefaceFactory.instance.create(typeface, weight, italic)
            }
            return result
        }

        @JvmStatic
        fun Y(
            readOnly: Boolean,
            label: String?,
            value: String,
            onValueChanged: (String) -> Unit,
            errorText: String,
            style: StyleOverride?,
            disabled: Boolean,
            imeAction: Int,
            onTap: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(144729058)
            var currentReadOnly = readOnly
            var currentDisabled = disabled
            var currentImeAction = imeAction
            val noReadOnly = defaults and 1
            var dirty: Int
            // Each parameter has a 3-bit slot in dirty: 4 means changed, 2 means unchanged, and 6
            // marks a defaulted parameter. Slots already set by the caller in changed are not
            // checked again.
            if (noReadOnly != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (impl.changed(readOnly)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(label)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(value)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onValueChanged)) 2048 else 1024)
            }
            val noErrorText = defaults and 0x10
            var currentErrorText = errorText
            if (noErrorText != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (impl.changed(errorText)) 16384 else 8192)
            }
            val noDisabled = defaults and 0x40
            if (noDisabled != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (impl.changed(disabled)) 1048576 else 524288)
            }
            val noImeAction = defaults and 0x80
            if (noImeAction != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (impl.changed(imeAction)) 8388608 else 4194304)
            }
            val noOnTap = defaults and 0x100
            if (noOnTap != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onTap)) 67108864 else 33554432)
            }
            val currentOnTap: (Any?) -> Unit
            val currentStyle: StyleOverride?
            if ((dirty and 0xb68b6db) == 38282386 && impl.skipping()) {
                impl.skipToGroupEnd()
                currentOnTap = onTap
                currentStyle = style
            } else {
                // Defaults are applied only in a full composition. The resolved values are passed
                // to the restart block so a recomposition sees the same ones.
                if (noReadOnly != 0) {
                    currentReadOnly = false
                }
                if (noErrorText != 0) {
                    currentErrorText = ""
                }
                if (noDisabled != 0) {
                    currentDisabled = false
                }
                if (noImeAction != 0) {
                    currentImeAction = ImeActions.standard
                }
                currentOnTap = if (noOnTap != 0) DefaultHandlers.onTap else onTap
                // A non-blank error switches the border to the error colour and adds the error row
                // below the field.
                val borderColor = if (currentErrorText.isBlank()) {
                    Helpers.groupedColor(impl, 1037009864, 2131099851, impl, false)
                } else {
                    Helpers.groupedColor(impl, 1037009949, 2131099811, impl, false)
                }
                impl.startReplaceableGroup(-483455358)
                val root = UiModifier.root
                val measureRule = ColumnPolicies.columnPolicy(Arrangements.top, Alignment.Companion.h, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = ComposeUiNode.Companion.b
                val materializer = android.support.v4.media.session.a_2.G(root)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.update(impl, measureRule, ComposeUiNode.Companion.f)
                RuntimeHelpers.update(impl, locals, ComposeUiNode.Companion.e)
                val setHash = ComposeUiNode.Companion.i
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    f2_2.o(keyHash, impl, keyHash, setHash)
                }
                materializer.invoke(NodeUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                val cursorBrush = SolidBrush(CommonUtils.colorResource(impl, 2131099695))
                // A disabled or read-only field uses the alternate background colour.
                val backgroundColor = if (!currentDisabled && !currentReadOnly) {
                    Helpers.groupedColor(impl, 1152569287, 2131100406, impl, false)
                } else {
                    Helpers.groupedColor(impl, 1152569172, 2131099843, impl, false)
                }
                val bordered = androidx.compose.foundation.layout.c_2.n(
                    ViewUtils.border(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.a_2.b(root, backgroundColor, Shapes.rectangle)
                        ),
                        android.support.v4.media.session.a_2.m(impl, 2131165785),
                        borderColor
                    )
                )
                val sized = androidx.compose.foundation.layout.c_2.h(bordered, 45f)
                impl.startReplaceableGroup(1152569729)
                // 67108864 is 4 shl 24, the "changed" code in onTap's slot. The tap handler is
                // rebuilt only when onTap changes or nothing has been remembered yet.
                val onTapChanged = (dirty and 0xe000000) == 67108864
                var tapHandler = impl.rememberedValue()
                if (onTapChanged || tapHandler == Composer.Companion.b) {
                    tapHandler = TapHandler(currentOnTap, null)
                    impl.updateRememberedValue(tapHandler)
                }
                impl.end(false)
                val fieldModifier = PointerInputs.pointerInput(sized, Unit, tapHandler as Function2<*, *, *>)
                val textStyle = V(impl)
                val keyboard = KeyboardSpec(KeyboardTypes.preferred, currentImeAction, 10)
                val decoration = ComposableLambdas.composable(impl, -2141306782, FieldDecoration(value, label, 1))
                // Shifting by 6 moves value and onValueChanged into the slots the text field
                // expects for its first two arguments.
                val shifted = dirty shr 6
                BasicFields.textField(
                    value, onValueChanged, fieldModifier, !currentDisabled, currentReadOnly, textStyle, keyboard,
                    null, true, 0, 0, null, null, null, cursorBrush, decoration, impl,
                    (shifted and 0x70) or ((shifted and 0xe) or 0x6000000) or ((dirty shl 12) and 0xe000),
                    196608, 16000
                )
                impl.startReplaceableGroup(1037011957)
                if (!currentErrorText.isBlank()) {
                    g(currentErrorText, impl, (dirty shr 12) and 0xe)
                }
                GroupSteps.close(impl, false, false, true, false)
                impl.end(false)
                currentStyle = null
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = TextFieldRestart(
                    currentReadOnly, label, value, onValueChanged, currentErrorText, currentStyle,
                    currentDisabled, currentImeAction, currentOnTap, changed, defaults
                )
            }
        }

        @JvmStatic
        fun Z(moduleClass: Class<*>, e: ReflectiveOperationException) {
            // Always throws, wrapping the reflective failure together with the class name.
            throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
        }

        @JvmStatic
        fun a(
            label: String?,
            readOnly: Boolean,
            value: String,
            onValueChanged: (String) -> Unit,
            errorText: String,
            style: StyleOverride?,
            onFocusChanged: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-2070901878)
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(readOnly)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(value)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onValueChanged)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (impl.changed(errorText)) 16384 else 8192)
            }
            val dirtyAll = if ((changed and 0x380000) == 0) {
                dirty or (if (impl.changedInstance(onFocusChanged)) 1048576 else 524288)
            } else {
                dirty
            }
            val currentStyle: StyleOverride?
            if ((dirtyAll and 0x28b6db) == 533650 && impl.skipping()) {
                impl.skipToGroupEnd()
                currentStyle = style
            } else {
                val borderKey: Int
                val borderColorRes: Int
                if (errorText.isBlank()) {
                    borderKey = -1239743349
                    borderColorRes = 2131099851
                } else {
                    borderKey = -1239743264
                    borderColorRes = 2131099811
                }
                val borderColor = Helpers.groupedColor(impl, borderKey, borderColorRes, impl, false)
                impl.startReplaceableGroup(-483455358)
                val root = UiModifier.root
                val measureRule = ColumnPolicies.columnPolicy(Arrangements.top, Alignment.Companion.h, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = ComposeUiNode.Companion.b
                val materializer = android.support.v4.media.session.a_2.G(root)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.update(impl, measureRule, ComposeUiNode.Companion.f)
                RuntimeHelpers.update(impl, locals, ComposeUiNode.Companion.e)
                val setHash = ComposeUiNode.Companion.i
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    f2_2.o(keyHash, impl, keyHash, setHash)
                }
                materializer.invoke(NodeUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                val cursorColor = CommonUtils.colorResource(impl, 2131099695)
                val cursorBrush = SolidBrush(cursorColor)
                val backgroundKey: Int
                val backgroundColorRes: Int
                // A read-only field uses the alternate background colour.
                if (readOnly) {
                    backgroundKey = 727938953
                    backgroundColorRes = 2131099843
                } else {
                    backgroundKey = 727939068
                    backgroundColorRes = 2131100406
                }
                val bordered = androidx.compose.foundation.layout.c_2.n(
                    ViewUtils.border(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.a_2.b(
                                root,
                                Helpers.groupedColor(impl, backgroundKey, backgroundColorRes, impl, false),
                                Shapes.rectangle
                            )
                        ),
                        android.support.v4.media.session.a_2.m(impl, 2131165785),
                        borderColor
                    )
                )
                val sized = androidx.compose.foundation.layout.c_2.h(bordered, 45f)
                impl.startReplaceableGroup(727939506)
                // 1048576 is 4 shl 18, the "changed" code in onFocusChanged's slot. The focus
                // handler is rebuilt only when that lambda changes.
                val focusChanged = (dirtyAll and 0x380000) == 1048576
                var focusHandler = impl.rememberedValue()
                if (focusChanged || focusHandler == Composer.Companion.b) {
                    focusHandler = FocusHandler(7, onFocusChanged)
                    impl.updateRememberedValue(focusHandler)
                }
                impl.end(false)
                val fieldModifier = PointerInputs.pointerInput(
                    androidx.compose.ui.focus.a_2.c(sized, focusHandler as Function1<*, *>),
                    Unit,
                    TapGesture(2, null)
                )
                val textStyle = V(impl)
                val keyboard = KeyboardSpec(0, ImeActions.alternate, 11)
                val decoration = ComposableLambdas.composable(impl, 1657470730, FieldDecoration(value, label, 0))
                val shifted = dirtyAll shr 6
                BasicFields.textField(
                    value, onValueChanged, fieldModifier, true, readOnly, textStyle, keyboard,
                    null, true, 0, 0, null, null, null, cursorBrush, decoration, impl,
                    (shifted and 0x70) or ((shifted and 0xe) or 0x6180c00) or ((dirtyAll shl 9) and 0xe000),
                    196608, 16000
                )
                impl.startReplaceableGroup(-1239739601)
                if (!errorText.isBlank()) {
                    g(errorText, impl, (dirtyAll shr 12) and 0xe)
                }
                GroupSteps.close(impl, false, false, true, false)
                impl.end(false)
                currentStyle = null
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = LabeledFieldRestart(label, readOnly, value, onValueChanged, errorText, currentStyle, onFocusChanged, changed)
            }
        }

        @JvmStatic
        fun a0(size: Long, scaleFactor: Long): Long {
            val width = Sizes.width(size)
            val unspecified = ScaleFactors.unspecified
            if (scaleFactor == unspecified) {
                throw IllegalStateException("ScaleFactor is unspecified")
            }
            // The scale factor packs the x scale as float bits in the high 32 bits and the y scale
            // in the low 32 bits. For example, size 100x50 with scale (2, 0.5) gives 200x25.
            val scaledWidth = Float.fromBits((scaleFactor shr 32).toInt()) * width
            val height = Sizes.height(size)
            if (scaleFactor == unspecified) {
                throw IllegalStateException("ScaleFactor is unspecified")
            }
            return SizePacker.pack(scaledWidth, Float.fromBits((scaleFactor and 0xffffffffL).toInt()) * height)
        }

        @JvmStatic
        fun b(modifier: UiModifier?, thickness: Float, color: Long, composer: UiComposer, changed: Int, defaults: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1562471785)
            var currentModifier = modifier
            var currentThickness = thickness
            var currentColor = color
            val noModifier = defaults and 1
            var dirty: Int
            if (noModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val noThickness = defaults and 2
            if (noThickness != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(thickness)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                // With defaults bit 4 set, the colour is never compared, because it is taken from
                // the theme below.
                val colorFlag = if ((defaults and 4) == 0 && impl.changed(color)) 256 else 128
                dirty = dirty or colorFlag
            }
            if ((dirty and 0x2db) == 146 && impl.skipping()) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                // When the caller marks defaults as already resolved and they are still valid, the
                // stored values are reused.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                } else {
                    if (noModifier != 0) {
                        currentModifier = UiModifier.root
                    }
                    if (noThickness != 0) {
                        currentThickness = DividerSpecs.thickness
                    }
                    if ((defaults and 4) != 0) {
                        DividerSpecs.thickness
                        impl.startReplaceableGroup(77461041)
                        Elevations.level
                        currentColor = ThemeColors.color(impl, 19)
                        impl.end(false)
                    }
                }
                impl.endDefaults()
                impl.startReplaceableGroup(1232935509)
                // A zero thickness means a single physical pixel
                val targetThickness = if (DpUnit.isEqual(currentThickness, 0.0f)) {
                    1.0f / (impl.consume(DensityLocals.density) as DensityInfo).density()
                } else {
                    currentThickness
                }
                impl.end(false)
                Spacers.box(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.e(currentModifier),
                            targetThickness
                        ),
                        currentColor,
                        Shapes.rectangle
                    ),
                    impl,
                    0
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = DividerRestart(currentModifier, currentThickness, currentColor, changed, defaults)
            }
        }

        @JvmStatic
        fun b0(type: KotlinType): SimpleType {
            val unwrapped = type.unwrap()
            // The upper bound of a flexible type. A plain simple type is returned as it is, and
            // any other unwrapped kind throws.
            return if (unwrapped is FlexibleType) {
                unwrapped.upperBound
            } else {
                if (unwrapped !is SimpleType) {
                    throw NoBranchMatchedException(0)
                }
                unwrapped
            }
        }

        @JvmStatic
        fun c(label: String, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-201567861)
            // 0x30 forces the modifier slot to count as static.
            val dirty = (if ((changed and 0xe) == 0) (if (impl.changed(label)) 4 else 2) or changed else changed) or 0x30
            val currentModifier: UiModifier?
            if ((dirty and 0x5b) == 18 && impl.skipping()) {
                impl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                // The label is always drawn on the root modifier, and that modifier is what the
                // restart block receives.
                val root = UiModifier.root
                android.support.v4.media.session.a_2.i(
                    root, null, label, CommonUtils.colorResource(impl, 2131100395),
                    android.support.v4.media.session.a_2.H(
                        android.support.v4.media.session.a_2.m(impl, 2131165832), 4294967296L
                    ),
                    0L, null, 0, false, 0L, 0, 0L, false, null, null, null, null, impl,
                    ((dirty shr 3) and 0xe) or ((dirty shl 6) and 0x380), 0, 131042
                )
                currentModifier = root
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = LabelRestart(changed, label, currentModifier, 8)
            }
        }

        @JvmStatic
        fun c0(context: Context, requestCode: Int, onLaunch: (Any?, Any?) -> Unit, onResult: (ActivityResult) -> Unit) {
            val activity = ViewUtils.activityOf(context)
            var componentActivity = activity as ComponentActivity?
            if (componentActivity == null) {
                componentActivity = activity?.baseContext as ComponentActivity?
            }
            if (componentActivity == null) {
                return
            }
            val key = requestCode.toString()
            try {
                // The launcher is registered first, and then the registry's "mKeyToRc" field is
                // updated reflectively so requestCode maps to this key. Any failure reports result
                // code 0 with no data.
                w(componentActivity, key, onResult)
                ViewUtils.updateField(
                    componentActivity.activityResultRegistry,
                    "mKeyToRc",
                    RequestCodeRegistration(key, componentActivity, onLaunch),
                    2
                )
            } catch (e: Exception) {
                e.printStackTrace()
                onResult(ActivityResult(0, null))
            }
        }

        @JvmStatic
        fun d(x: Float, y: Float): Long {
            val high = x.toBits().toLong()
            // The mask is needed because toLong sign-extends. Without it, y = -1f (bits
            // 0xBF800000) would fill the upper 32 bits with ones and overwrite x. The result is x
            // in the high half and y in the low half, the same layout a0 reads back.
            val packed = (y.toBits().toLong() and 0xffffffffL) or (high shl 32)
            ScaleFactors.defaultValue
            return packed
        }

        /** Whether the byte is not a UTF-8 continuation byte. */
        @JvmStatic
        fun d0(value: Byte): Boolean {
            // Bytes are signed, so the continuation range 0x80 to 0xBF appears here as -128 to
            // -65. Anything above -65 is ASCII (0 to 127) or a lead byte (0xC0 and up, which is
            // -64 to -1).
            return value > -65
        }

        @JvmStatic
        fun e(
            imeAction: Int,
            changed: Int,
            composer: UiComposer,
            modifier: UiModifier,
            icon: PainterHandle?,
            label: String?,
            value: String,
            errorText: String,
            onValueChanged: (String) -> Unit,
            singleLine: Boolean,
            enabled: Boolean,
            highlighted: Boolean
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1780098870)
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(value)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changedInstance(onValueChanged)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changed(singleLine)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(imeAction)) 16384 else 8192)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(enabled)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (impl.changed(errorText)) 67108864 else 33554432)
            }
            if ((0x70000000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(highlighted)) 536870912 else 268435456)
            }
            val borderKey: Int
            val borderColorRes: Int
            // A blank error selects the normal border. Any error text switches to the error border
            // and adds the error row.
            if (errorText.isBlank()) {
                borderKey = -1849707043
                borderColorRes = 2131099851
            } else {
                borderKey = -1849706958
                borderColorRes = 2131099811
            }
            val borderColor = Helpers.groupedColor(impl, borderKey, borderColorRes, impl, false)
            impl.startReplaceableGroup(-483455358)
            val root = UiModifier.root
            val measureRule = ColumnPolicies.columnPolicy(Arrangements.top, Alignment.Companion.h, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocals()
            val factory = ComposeUiNode.Companion.b
            val materializer = android.support.v4.media.session.a_2.G(root)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.update(impl, measureRule, ComposeUiNode.Companion.f)
            RuntimeHelpers.update(impl, locals, ComposeUiNode.Companion.e)
            val setHash = ComposeUiNode.Companion.i
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                f2_2.o(keyHash, impl, keyHash, setHash)
            }
            materializer.invoke(NodeUpdater(impl), impl, 0)
            impl.startReplaceableGroup(2058660585)
            val cursorBrush = SolidBrush(CommonUtils.colorResource(impl, 2131099695))
            val clear = Colors.clear
            val rectangle = Shapes.rectangle
            val filled = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.b(root, clear, rectangle))
            val bordered = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.c_2.n(ViewUtils.border(filled, 1f, borderColor)),
                android.support.v4.media.session.a_2.m(impl, 2131165798)
            )
            val backgroundKey: Int
            val backgroundColorRes: Int
            // A highlighted field uses the alternate background colour.
            if (highlighted) {
                backgroundKey = -645675664
                backgroundColorRes = 2131099843
            } else {
                backgroundKey = -645675549
                backgroundColorRes = 2131100406
            }
            BasicFields.textField(
                value, onValueChanged,
                androidx.compose.foundation.a_2.b(
                    bordered, Helpers.groupedColor(impl, backgroundKey, backgroundColorRes, impl, false), rectangle
                ),
                enabled, false, V(impl), KeyboardSpec(0, imeAction, 11), null, singleLine, 0, 0, null, null, null,
                cursorBrush,
                ComposableLambdas.composable(impl, 361653174, IconDecoration(modifier, value, label, icon, 2)),
                impl,
                ((dirty shr 3) and 0x7e) or ((dirty shr 9) and 0x1c00) or ((dirty shl 15) and 0xe000000),
                196608, 16016
            )
            impl.startReplaceableGroup(-1849705016)
            if (!errorText.isBlank()) {
                g(errorText, impl, (dirty shr 24) and 0xe)
            }
            GroupSteps.close(impl, false, false, true, false)
            impl.end(false)
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = InputFieldRestart(
                    label, value, onValueChanged, singleLine, imeAction, icon, enabled, modifier, errorText,
                    highlighted, changed
                )
            }
        }

        @JvmStatic
        fun f(
            unusedImeAction: Int,
            changed: Int,
            composer: UiComposer,
            modifier: UiModifier,
            icon: PainterHandle?,
            label: String?,
            value: String,
            errorText: String,
            onValueChanged: (String) -> Unit,
            singleLine: Boolean,
            enabled: Boolean,
            highlighted: Boolean
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1859312134)
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(label)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(value)) 256 else 128)
            }
            var dirtyAll = (if ((changed and 0x1c00) == 0) {
                dirty or (if (impl.changedInstance(onValueChanged)) 2048 else 1024)
            } else {
                dirty
            }) or 0x36000
            if ((changed and 0x1c00000) == 0) {
                dirtyAll = dirtyAll or (if (impl.changed(enabled)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirtyAll = dirtyAll or (if (impl.changed(errorText)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirtyAll = dirtyAll or (if (impl.changed(highlighted)) 536870912 else 268435456)
            }
            val imeAction = ImeActions.standard
            val shifted = dirtyAll shr 3
            // The flags are regrouped from f's parameter order into e's order before delegating.
            e(
                imeAction,
                (0x1c00000 and (dirtyAll shl 21)) or
                    ((shifted and 0x380000) or ((shifted and 0xe) or 0x40000 or (shifted and 0x70) or
                        (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted))) or
                    (0xe000000 and dirtyAll) or (dirtyAll and 0x70000000),
                impl, modifier, icon, label, value, errorText, onValueChanged, true, enabled, highlighted
            )
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = InputFieldRestart(
                    modifier, label, value, onValueChanged, true, imeAction, icon, enabled, errorText, highlighted,
                    changed
                )
            }
        }

        @JvmStatic
        fun g(textError: String, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(907823983)
            val dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(textError)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped only when the text is unchanged and the composer allows
            // skipping.
            if ((dirty and 0xb) == 2 && impl.skipping()) {
                impl.skipToGroupEnd()
            } else {
                val root = UiModifier.root
                Widgets.spacer(
                    impl,
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.m(root, 8f),
                        android.support.v4.media.session.a_2.m(impl, 2131165803)
                    )
                )
                val rowModifier = androidx.compose.foundation.layout.c_2.e(root)
                impl.startReplaceableGroup(693286680)
                val measureRule = RowPolicies.rowPolicy(Arrangements.start, Alignment.Companion.f, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = ComposeUiNode.Companion.b
                val materializer = android.support.v4.media.session.a_2.G(rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.update(impl, measureRule, ComposeUiNode.Companion.f)
                RuntimeHelpers.update(impl, locals, ComposeUiNode.Companion.e)
                val setHash = ComposeUiNode.Companion.i
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    f2_2.o(keyHash, impl, keyHash, setHash)
                }
                f2_2.p(0, materializer, NodeUpdater(impl), impl, 2058660585)
                Widgets.image(
                    Utilities.painterResource(impl, 2131231075),
                    "warning icon",
                    androidx.compose.foundation.layout.b_2.g(
                        root, 0.0f, android.support.v4.media.session.a_2.m(impl, 2131165800), 0.0f, 0.0f, 13
                    ),
                    null, null, 0.0f, null, impl, 56
                )
                Widgets.spacer(
                    impl,
                    androidx.compose.foundation.layout.c_2.m(root, android.support.v4.media.session.a_2.m(impl, 2131165800))
                )
                android.support.v4.media.session.a_2.i(
                    androidx.compose.foundation.layout.c_2.e(root), null, textError,
                    CommonUtils.colorResource(impl, 2131100355),
                    android.support.v4.media.session.a_2.H(
                        android.support.v4.media.session.a_2.m(impl, 2131165832), 4294967296L
                    ),
                    0L, null, 0, false, 0L, 0, 0L, false, null, null, null, null, impl,
                    ((dirty shl 6) and 0x380) or 6, 0, 131042
                )
                GroupSteps.close(impl, false, true, false, false)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ErrorTextRestart(textError, changed, 1)
            }
        }

        @JvmStatic
        fun h(
            uiUtils: UiUtils,
            sessionContext: SessionContext,
            viewModel: ViewVirtualCardViewModel,
            operationType: VirtualCardOperationType,
            topBarAction: ScreenAction,
            onAction: ScreenEvent,
            onDismiss: ScreenAction,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1553329062)
            impl.startReplaceableGroup(1420178713)
            var editingValue = impl.rememberedValue()
            val empty = Composer.Companion.b
            val policy = SharedObjects.structuralPolicy
            if (editingValue == empty) {
                // The screen starts editable for any operation other than View. The value is
                // remembered, so later recompositions keep the user's toggle.
                editingValue = RuntimeHelpers.stateOf(
                    operationType.operationType != VirtualCardOperationType.View.operationType,
                    policy
                )
                impl.updateRememberedValue(editingValue)
            }
            val editing = editingValue as ValueState
            var cardImageValue = GroupSteps.next(impl, false, 1420178851)
            if (cardImageValue == empty) {
                cardImageValue = RuntimeHelpers.stateOf(null, policy)
                impl.updateRememberedValue(cardImageValue)
            }
            val cardImage = cardImageValue as ValueState
            impl.end(false)
            val context = impl.consume(ContextLocals.context) as Context
            impl.startReplaceableGroup(1420178976)
            // The card image load runs only while no image has been stored. Once set,
            // recomposition starts no further load.
            if (cardImage.value as ImageHandle? == null) {
                RuntimeHelpers.launchEffect(impl, Unit, CardImageLoader(context, cardImage, null))
            }
            var numberCopiedValue = GroupSteps.next(impl, false, 1420179280)
            if (numberCopiedValue == empty) {
                numberCopiedValue = RuntimeHelpers.stateOf(false, policy)
                impl.updateRememberedValue(numberCopiedValue)
            }
            val numberCopied = numberCopiedValue as ValueState
            var cvvCopiedValue = GroupSteps.next(impl, false, 1420179344)
            if (cvvCopiedValue == empty) {
                cvvCopiedValue = RuntimeHelpers.stateOf(false, policy)
                impl.updateRememberedValue(cvvCopiedValue)
            }
            val cvvCopied = cvvCopiedValue as ValueState
            impl.end(false)
            val copyIcon = Utilities.painterResource(impl, 2131230987)
            val copiedIcon = Utilities.painterResource(impl, 2131230999)
            val cvvIcon = if (cvvCopied.value as Boolean) copiedIcon else copyIcon
            val numberIcon = if (numberCopied.value as Boolean) copiedIcon else copyIcon
            impl.startReplaceableGroup(773894976)
            impl.startReplaceableGroup(-492369756)
            // The coroutine scope is remembered so it outlives recompositions instead of being
            // recreated each time.
            var scopeValue = impl.rememberedValue()
            if (scopeValue == empty) {
                val created = RuntimeHelpers.coroutineScopeOf(impl)
                scopeValue = ScopeHolder(created)
                impl.updateRememberedValue(scopeValue)
            }
            impl.end(false)
            val coroutineScope: ScopeHandle = (scopeValue as ScopeHolder).scope
            impl.end(false)
            if (viewModel.detailsAction.actionType == ViewCardDetailsActionType.COPY_CARD_NUMBER.actionType) {
                val cardNumber: ObservedState = viewModel.cardNumber
                // The value is passed on only when it is non-empty and its copied flag is set.
                if ((cardNumber.value as CharSequence).length > 0 && numberCopied.value as Boolean) {
                    g1_2.h(context, cardNumber.value as String)
                }
            }
            if (viewModel.detailsAction.actionType == ViewCardDetailsActionType.COPY_CVV.actionType) {
                val cvv: ObservedState = viewModel.cvv
                if ((cvv.value as CharSequence).length > 0 && cvvCopied.value as Boolean) {
                    g1_2.h(context, cvv.value as String)
                }
            }
            val padding = androidx.compose.foundation.layout.b_2.a(
                android.support.v4.media.session.a_2.m(impl, 2131165775), 0.0f,
                android.support.v4.media.session.a_2.m(impl, 2131165775), 10
            )
            Scaffolds.scaffold(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.d(UiModifier.root),
                    CommonUtils.colorResource(impl, 2131100406),
                    Shapes.rectangle
                ),
                null,
                ComposableLambdas.composable(impl, -1101016481, TopBarContent(padding, 10, topBarAction)),
                null, null, 0, 0L, 0L, null,
                ComposableLambdas.composable(
                    impl, -2092406359,
                    VirtualCardContent(
                        editing, operationType, viewModel, uiUtils, onDismiss, sessionContext, onAction, numberIcon,
                        coroutineScope, numberCopied, cvvIcon, cvvCopied, viewModel.cardState
                    )
                ),
                impl, 805306752, 506
            )
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = VirtualCardRestart(
                    uiUtils, sessionContext, viewModel, operationType, topBarAction, onAction, onDismiss, changed
                )
            }
        }

        /** Feeds a pointer change and its historical points into both axis trackers. */
        @JvmStatic
        fun i(tracker: VelocityTracker2D, event: PointerChange) {
            val isDown = PointerChanges.changedToDown(event)
            val yTracker = tracker.yTracker
            val xTracker = tracker.xTracker
            val position = event.position
            // A down event clears both axis trackers and re-anchors lastPosition, so samples from
            // an earlier gesture never mix with the new one.
            if (isDown) {
                tracker.lastPosition = position
                xTracker.samples.fill(null)
                xTracker.index = 0
                yTracker.samples.fill(null)
                yTracker.index = 0
            }
            // Each historical point is turned into a delta from the previous raw position and
            // added to tracker.lastPosition. The trackers therefore see an accumulated path. For
            // example, with lastPosition (10,10), previousPosition (0,0), a historical point (1,0)
            // and a current point (3,0), the trackers receive (11,10) and then (13,10).
            val historical = event.historical ?: emptyList()
            var previous = event.previousPosition
            for (index in 0 until historical.size) {
                val change = historical[index]
                val delta = Offsets.minus(change.position, previous)
                val current = Offsets.plus(tracker.lastPosition, delta)
                tracker.lastPosition = current
                val uptime = change.uptime
                xTracker.addDataPoint(Offsets.x(current), uptime)
                yTracker.addDataPoint(Offsets.y(current), uptime)
                previous = change.position
            }
            // The current position is fed after all historical points so the samples stay in time
            // order.
            val delta = Offsets.minus(position, previous)
            val current = Offsets.plus(tracker.lastPosition, delta)
            tracker.lastPosition = current
            val uptime = event.uptime
            xTracker.addDataPoint(Offsets.x(current), uptime)
            yTracker.addDataPoint(Offsets.y(current), uptime)
        }

        @JvmStatic
        fun j(file: File, context: Context, createFile : Boolean) : Uri {
            // With createFile set, missing parent directories and an empty file are created first.
            // An existing file is left as it is.
            if (createFile) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            // The authority is "<package>.provider" and must match the FileProvider declared for
            // this app. getUriForFile throws IllegalArgumentException for a file outside that
            // provider's configured paths.
            return FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            )
        }

        @JvmStatic
        fun k(
            models : List<String>,
            context: Context,
            dimensionsFor: (String) -> Any?,
            onFinished: () -> Unit,
        ) {
            val loaded = Ref.IntRef()
            val size = models.size
            for (url in models) {
                val appContext: Context = if (context is Application) context else context.applicationContext
                if (appContext is Activity && appContext.isDestroyed) {
                    // Hitting a destroyed activity reports completion immediately and stops the
                    // remaining preloads.
                    onFinished()
                    break
                }
                // An Int dimension means a square. A Pair gives width and height, with non-Int
                // parts becoming null. Anything else gives null for both.
                val dimensions = dimensionsFor(url)
                val width: Int?
                val height: Int?
                if (dimensions is Int) {
                    width = dimensions
                    height = width
                } else if (dimensions is Pair<*, *>) {
                    width = dimensions.first as? Int
                    height = dimensions.second as? Int
                } else {
                    width = null
                    height = width
                }
                Checks.checkNotNull(
                    appContext,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
                )
                val builder = (b_2.b(appContext).J.f(appContext) as ImageRequestManager)
                    .load(url)
                    .withDefaultOptions()
                    .withCacheOptions()
                    .addListener(PreloadListener(url, loaded, true, size, onFinished))
                // A missing dimension becomes Int.MIN_VALUE, the value Glide uses to request the
                // original size.
                val target: k_2 = builder.preload(width ?: Int.MIN_VALUE, height ?: Int.MIN_VALUE)
                target.H(SizedTarget(target.Y), target)
            }
        }

        @JvmStatic
        fun l(context: Context, uri : Uri?) : Boolean {
            // True only for uris issued by this app's own FileProvider authority (see j). A null
            // uri gives false.
            return uri?.authority == "${context.packageName}.provider"
        }

        @JvmStatic
        fun m(bitmap : Bitmap, forceFormat: Bitmap.CompressFormat?, quality : Int): Triple<String, ByteArray, String> {
            val (mainFormat, extension) = if (forceFormat != null) {
                Pair(forceFormat, forceFormat.cacheName())
            } else {
                defaultFormatPair()
            }
            val debugTag = "Compress:Bitmap->ByteArray(${mainFormat.name})"
            val lowerClampQuality : Int = 0
            val upperClampQuality : Int = 100
            // Clamps quality into 0..100. For example, 150 becomes 100 and -5 becomes 0.
            val clampedQuality : Int = max(min(lowerClampQuality, upperClampQuality), min(quality, max(lowerClampQuality, upperClampQuality)))
            // Statistics are logged only for lossy quality below 100.
            if (clampedQuality < 100) {
                Log.i(debugTag, "Compressing image to: $clampedQuality% quality")
            }
            var timeMs : Long = 0

            val compressedBytes = ByteArrayOutputStream().use {
                timeMs = measureTimeMillis {
                    bitmap.compress(mainFormat, clampedQuality, it)
                }
                it.toByteArray()
            }
            if (clampedQuality < 100) {
                Log.i(debugTag, "Compression results: \n" + String.format(
                    "- Input (raw): %s\n- Output (compressed): %s\n- Ratio: %s of source\n- Compression time: %d ms",
                    DataSize.toMaxSize(DataSize(bitmap.allocationByteCount, SizeUnit.Byte)),
                    DataSize.toMaxSize(DataSize(compressedBytes.size, SizeUnit.Byte)),
                    CommonUtils.percentRound(compressedBytes.size.toDouble() / bitmap.allocationByteCount * 100) + "%",
                    timeMs
                ))
            }

            // Returns (extension, encoded bytes, "image/<extension>").
            return Triple(extension, compressedBytes, "image/$extension")
        }

        @JvmStatic
        fun n(
            bitmap : Bitmap,
            maxSize : DataSize,
            forceFormat: Bitmap.CompressFormat,
            compressionTiers : Array<Int>
        ) : Triple<String, ByteArray, String> {
            // Tiers are clamped to 0..100, de-duplicated and sorted from highest to lowest
            // quality. For example, [40, 80, 80, 120] becomes [100, 80, 40].
            val tiers = compressionTiers.map { max(min(0, 100), min(it, max(0, 100))) }
                .distinct()
                .sortedDescending()
            val mainFormat = forceFormat
            val extension = mainFormat.cacheName()
            val sizeTarget = maxSize
            val debugTag = "Compress:Bitmap->maxSizeBitmap($extension)"

            Log.i(debugTag, "Goal size: $sizeTarget, Tier attempts: ${tiers.joinToString()}")

            val attemptResult = ByteArrayOutputStream().use {
                bitmap.compress(mainFormat, 100, it)
                it.toByteArray()
            }
            val attemptResultSize = DataSize.toMaxSize(DataSize(attemptResult.size, SizeUnit.Byte))

            // If the full-quality encode already fits the target, it is returned without trying
            // any tier.
            if (attemptResultSize.sizeInBytes() < sizeTarget.sizeInBytes()) {
                Log.d(debugTag, "Compression test (100%) returned $attemptResultSize, returning result instead")
                return Triple(extension, attemptResult, "image/$extension")
            }

            // Every tier re-encodes the whole bitmap, so the cost grows with the number of tiers.
            val results = tiers.map { quality ->
                var timeMs : Long = 0
                val compressed = ByteArrayOutputStream().use {
                    timeMs = measureTimeMillis {
                        bitmap.compress(mainFormat, quality, it)
                    }
                    it.toByteArray()
                }
                Triple(quality, timeMs, compressed)
            }
            Log.i(debugTag, "Compression results: " + results.joinToString(transform = Formatters.tierResult))
            // Tiers are in descending order, so the first one that fits is the highest quality
            // under the limit.
            val tierAttempt = results.firstOrNull { it.third.size < sizeTarget.byteLimit() }
            val chosen = if (tierAttempt == null) {
                Log.w(debugTag, "No compression tier was able to achieve the requested max size: " +
                    results.joinToString(transform = Formatters.tierSize))
                // With every tier over the limit, the smallest output is returned even though it
                // exceeds maxSize. An empty tier array that reaches this point makes minByOrNull
                // return null, so compressionTiers must not be empty.
                val smallestResult = results.minByOrNull { it.third.size }!!
                Log.i(debugTag, "Returning the lowest sized compression: ${p(smallestResult.third.size)} @ ${smallestResult.first}%")
                smallestResult
            } else {
                val tierSize = p(tierAttempt.third.size)
                Log.i(debugTag, "Using compression results (${tierAttempt.first}%): $tierSize")
                tierAttempt
            }
            return Triple(extension, chosen.third, "image/$extension")
        }

        @JvmStatic
        fun o(bitmap: Bitmap, maxSize: DataSize, format: Bitmap.CompressFormat?, mask: Int): Triple<String, ByteArray, String> {
            // Mask bit 2 forces JPEG and ignores format. Without that bit, format must be
            // non-null.
            return n(bitmap, maxSize, if ((mask and 2) != 0) Bitmap.CompressFormat.JPEG else format!!, arrayOf(80, 60, 40))
        }

        @JvmStatic
        fun p(size: Int) : DataSize {
            return DataSize.toMaxSize(DataSize(size, SizeUnit.Byte))
        }

        @JvmStatic
        fun q(function: FunctionMember, mask: Int): String {
            // Mask bit 1 appends the return type and bit 2 prepends the name, so 3 gives
            // "name(params)return". Constructors are named "<init>" and always end in "V".
            val withReturnType = (mask and 1) != 0
            val withName = (mask and 2) != 0
            val builder = StringBuilder()
            if (withName) {
                val name = if (function is ConstructorMember) {
                    "<init>"
                } else {
                    (function as NamedDescriptor).getName().asString()
                }
                builder.append(name)
            }
            builder.append("(")
            val receiver = function.extensionReceiver()
            val mode = TypeMappingMode.standard
            // An extension receiver is written as the first parameter, ahead of the declared value
            // parameters.
            if (receiver != null) {
                builder.append(Utilities.mapType(receiver.getType(), TypeFactories.jvm, mode) as JvmTypeValue)
            }
            for (parameter in function.valueParameters() as List<ValueParameter>) {
                val type = (parameter as ValueParameterImpl).getType()
                builder.append(Utilities.mapType(type, TypeFactories.jvm, mode) as JvmTypeValue)
            }
            builder.append(")")
            if (withReturnType) {
                if (function !is ConstructorMember) {
                    val returnType = function.getReturnType()!!
                    Builtins.unitName
                    // A non-nullable Unit return maps to "V" except on property getters. Nullable
                    // Unit and getters map the type like any other return.
                    if (Builtins.isType(returnType, BuiltinNames.unit)) {
                        val unitReturnType = function.getReturnType()!!
                        if (!TypeUtils.isNullable(unitReturnType) && function !is PropertyGetter) {
                            builder.append("V")
                        } else {
                            builder.append(Utilities.mapType(function.getReturnType()!!, TypeFactories.jvm, mode) as JvmTypeValue)
                        }
                    } else {
                        builder.append(Utilities.mapType(function.getReturnType()!!, TypeFactories.jvm, mode) as JvmTypeValue)
                    }
                } else {
                    builder.append("V")
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun r(descriptor: CallableDeclaration): String? {
            // Returns null for local declarations, members not inside a class, classes with
            // special names, and originals that are not FunctionDescriptorImpl. Only a named class
            // member gets a signature.
            if (ResolveUtils.isLocal(descriptor)) {
                return null
            }
            val container = descriptor.containingDeclaration() as? ClassDeclaration ?: return null
            if (container.getName().special) {
                return null
            }
            val original = descriptor.original() as? FunctionDescriptorImpl ?: return null
            // Mask 3 requests both the name and the return type.
            return c_2.K(container, q(original, 3))
        }

        @JvmStatic
        fun s(variance: Variance): TypeVariance {
            // The mapping depends on the declaration order of Variance (INV, IN, OUT). Reordering
            // that enum changes the result silently.
            return when (variance.ordinal) {
                0 -> TypeVariance.INV
                1 -> TypeVariance.IN
                2 -> TypeVariance.OUT
                else -> throw NoBranchMatchedException(0)
            }
        }

        @JvmStatic
        fun t(store: IndexedStore): IndexedStore {
            val copy = store.emptyCopy()
            val size = copy.size()
            // The copy is filled over its own size(), so store must hold at least that many
            // entries.
            for (index in 0 until size) {
                copy.set(store.get(index), index)
            }
            return copy
        }

        @JvmStatic
        fun u(looper: Looper): Handler {
            // Handler.createAsync exists from API 28. Older releases reach the same async
            // constructor through reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                return HandlerApi28.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        @JvmStatic
        fun v(context: Context, requestCode: Int, handleResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
            return w(context, requestCode.toString(), handleResult)
        }

        @JvmStatic
        fun w(context: Context, requestCode: String, handleResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
            val unregister = Ref.ObjectRef<Any?>()
            unregister.element = LaunchPlaceholders.register
            val activity = ViewUtils.activityOf(context)
            val componentActivity = if (activity is ComponentActivity) activity else null
            val registry = componentActivity?.activityResultRegistry
            // Without a ComponentActivity, the caller immediately receives result code 0
            // (RESULT_CANCELED) with an empty Intent, and the returned launcher does nothing.
            if (registry == null || componentActivity == null) {
                handleResult(ActivityResult(0, Intent()))
                return NoOpLauncher()
            }
            val callbacks = RegistryCallbacks(registry, 0)
            // Activity.registerActivityLifecycleCallbacks exists only from API 29. Below that, the
            // callbacks object is created but never registered.
            if (Build.VERSION.SDK_INT >= 29) {
                componentActivity.registerActivityLifecycleCallbacks(callbacks)
            }
            // Registering the same requestCode key again on one registry replaces the earlier
            // registration.
            val launcher = registry.register(requestCode, StartForResultContract(), ResultCallback(handleResult, 0, unregister))
            // The cleanup replaces the placeholder only after register returns. The result
            // callback reads it through this shared reference.
            unregister.element = LauncherCleanup(componentActivity, callbacks, launcher, 2)
            return launcher
        }

        @JvmStatic
        fun x(context: Context, handleResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
            // A random key gives each call its own registry entry.
            return w(context, Random.nextInt().toString(), handleResult)
        }

        @JvmStatic
        fun y(
            uri: Uri,
            context : Context,
            onError : (Exception) -> Unit,
            onSuccess : (Bitmap) -> Unit
        ) {
            var startTime = 0L
            var inputStream : InputStream? = null

            try {
                startTime = System.currentTimeMillis()
                // openInputStream can throw for a missing uri or a denied permission. That failure
                // is reported through onError before any decoding starts.
                inputStream = context.contentResolver.openInputStream(uri)
            } catch (e : Exception) {
                e.printStackTrace()
                onError(e)
                return
            }

            try {
                inputStream.use { stream ->
                    val bitmap = BitmapFactory.decodeStream(stream)
                    // A stream that BitmapFactory cannot decode yields null. In that case neither
                    // onSuccess nor onError is called, and the timing line is still logged.
                    if (bitmap != null) {
                        onSuccess(bitmap)
                    }
                }
                // inputStream is automatically closed by .use, but only after the lambda has been executed
                val timeMs = System.currentTimeMillis() - startTime
                Log.i("Uri->Bitmap", "Decoded Uri (${D(context, uri)}) to bitmap in $timeMs ms")
            } catch (e : Exception) {
                e.printStackTrace()
                onError(e)
            }
        }

        /**
         * Dot product over first.size. second must be at least as long, and extra entries in
         * second are ignored; P relies on this when y is longer than sampleCount.
         */
        @JvmStatic
        fun z(first: FloatArray, second: FloatArray): Float {
            val length = first.size
            var sum = 0.0f
            for (index in 0 until length) {
                sum += first[index] * second[index]
            }
            return sum
        }
    }
}
