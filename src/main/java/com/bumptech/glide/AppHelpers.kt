/*
 * Gathers static helpers for content uris, image bytes, activity results, Compose form fields,
 * Firebase Messaging analytics and Kotlin reflection types. Images come from decodeBitmap or a
 * caller's bitmap and pass through compressBitmap or compressToMaxSize into saveImageBytes. That
 * method sniffs the bytes with guessMimeType and writes them through the content resolver to a
 * file under filesDir, exposed by this app's FileProvider. The result helpers register a registry
 * entry under a fresh or given key and keep a LauncherCleanup in a Ref shared with the result
 * callback. The composable field and row helpers open a restart group, fold argument changes into
 * a bit mask, sometimes test it to skip, then register a lambda that calls the helper again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.bumptech.glide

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
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.times
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.synthesizeTypeface
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.compose.runComposable
import app.compose.runComposableValue
import app.lorrirel.CardActionLambda as ScreenEvent
import app.lorrirel.CardDetailsClickLambda as ScreenAction
import app.ui.compose.ComposeRowLambda
import app.virtualcard.flow.ComposableInvoker as ErrorTextRestart
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.module.GlideModule
import com.bumptech.glide.util.Preconditions
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.messaging.NotificationParams
import com.renlavex.data.ObservableList
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import com.evravex.renlavex.Foreground
import com.evravex.renlavex.data.SessionContext
import app.util.CommonUtils
import actions.IndexedRunnable
import actions.LauncherCleanup
import fields.FieldDecoration
import images.Formatters
import images.Paths
import images.PreloadListener
import imaging.cacheName
import imaging.defaultFormatPair
import imaging.nearestFormat
import app.dashboard.callbacks.IntentAwareContract as InjectingContract
import results.LaunchPlaceholders
import results.NoOpLauncher
import app.dashboard.callbacks.ActivityResultLifecycleCallbacks as RegistryCallbacks
import app.dashboard.callbacks.DispatchingHandler as ResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.dashboard.callbacks.UiUtils
import app.phone.DataSize
import app.phone.DataUnit as SizeUnit
import support.RequestCodeRegistration
import support.TopBarContent
import travel.ClickEvent as PendingTask
import textinput.IconDecoration
import dynamicloader.BiometricChecker as ViewUtils
import app.virtualcard.flow.DrawableToBitmapLoader as CardImageLoader
import app.virtualcard.flow.VirtualCardDetailsContent
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

abstract class d : GlideModule {

    companion object {

        @JvmField
        var cachedCanvas: Canvas? = null

        @JvmField
        var cachedBitmap: ImageBitmap? = null

        @JvmField
        var cachedDrawScope: CanvasDrawScope? = null

        /**
         * Works like joinToString with an empty prefix and postfix and no length limit, and mask
         * chooses defaults. Bit 1 replaces separator with ", " and bit 0x20 drops transform.
         * Without a transform, null and CharSequence elements are appended as they are, with null
         * as the text null. A Char is appended as a character and anything else through toString.
         * For example, [a, 1, null] with separator ";" and mask 0 gives a;1;null, and with mask 1
         * gives a, 1, null.
         */
        @JvmStatic
        fun joinListToString(list: ArrayList<*>, separator: String, transform: ((Any?) -> CharSequence)?, mask: Int): String {
            var usedSeparator = separator
            var usedTransform = transform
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
                // The counter is raised before the test, so the separator goes before every
                // element except the first. An empty list yields an empty string.
                if (++count > 1) { buffer.append(usedSeparator) }
                if (usedTransform != null) {
                    buffer.append(usedTransform.invoke(element))
                    continue
                }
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

        /**
         * Probes by opening a read-only descriptor and closing it at once. A null uri gives false,
         * and so does any exception (missing file, denied permission, unknown provider). A
         * provider that returns a null descriptor without throwing still counts as readable.
         */
        @JvmStatic
        fun isUriReadable(context: Context, uri: Uri?): Boolean {
            if (uri == null) return false

            return try {
                val pfd = context.contentResolver.openFileDescriptor(uri, "r")
                pfd?.close()
                true
            } catch (_ : Exception) {
                false
            }
        }

        /**
         * Reads the size from an asset descriptor that use closes afterwards. A null uri or a null
         * descriptor gives 0. A provider that does not know the length reports
         * AssetFileDescriptor.UNKNOWN_LENGTH, which is -1. Unlike isUriReadable, exceptions from
         * opening the uri are not caught and reach the caller.
         */
        @JvmStatic
        fun uriLength(context: Context, uri: Uri?) : Long {
            if (uri == null) return 0
            context.contentResolver.openAssetFileDescriptor(uri, "r").use {
                return it?.length ?: 0
            }
        }

        @JvmStatic
        fun displayNameOf(context: Context, uri : Uri) : String {
            val reservedChars = '/'
            var result: String? = null
            if (uri.scheme == "content") {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    cursor.moveToFirst()
                    val column = cursor.getColumnIndex("_display_name")
                    result = if (column >= 0) cursor.getString(column) else null
                }
            }
            if (result == null) {
                result = uri.path ?: ""
                // This takes the text after the final slash. A path without any slash is returned
                // whole.
                val cut = result!!.lastIndexOf(reservedChars)
                if (cut != -1) {
                    result = result!!.substring(cut + 1)
                }
            }
            return result!!
        }

        /**
         * Sniffs the content type from the leading bytes with
         * URLConnection.guessContentTypeFromStream. It falls back to unknown/unknown when nothing
         * is recognised. The bytes are also rendered to text with Formatters.byteText for the two
         * text checks below; null input is treated as an empty array there.
         */
        @JvmStatic
        fun guessMimeType(bytes: ByteArray?) : String {
            val iterable = (bytes ?: ByteArray(0)).toList()
            val bytesRaw = iterable.map { it.toInt() }.joinToString("", transform = Formatters.byteText)
            iterable.toString()
            // ByteArrayInputStream rejects a null array. Null input therefore ends here with a
            // null stream and takes the unknown/unknown fallback.
            val bis = try { BufferedInputStream(ByteArrayInputStream(bytes)) } catch (_ : Exception) { null }
            var result = bis?.use {
                URLConnection.guessContentTypeFromStream(it)
            } ?: "unknown/unknown"
            // guessContentTypeFromStream labels any stream that starts with a RIFF header as
            // audio/x-wav, and RIFF also wraps WebP images. So this branch searches the formatted
            // bytes, ignoring case, for the cacheName of each Bitmap.CompressFormat, and the first
            // match becomes image/<cacheName>. The branch returns at once. A RIFF stream with no
            // match stays audio/x-wav and never reaches the PDF check.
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
            // When the formatted text begins with %PDF, the stream guess is overridden with
            // application/pdf.
            if (bytesRaw.startsWith("%PDF")) {
                result = "application/pdf"
            }

            return result
        }

        /**
         * The list's observer looks up view.adapter each time it fires. An adapter set after this
         * call still gets notifyDataSetChanged, and a view with no adapter is skipped.
         */
        @JvmStatic
        fun adapterRefreshingList(view: RecyclerView): ObservableList<Any?> {
            return ObservableList { addObserver { view.adapter?.notifyDataSetChanged() } }
        }

        /**
         * Content uris take the extension from the provider's mime type through MimeTypeMap; other
         * uris take it from the path. Either way a failed lookup gives an empty string, for
         * example a content uri whose provider reports no type.
         */
        @JvmStatic
        fun fileExtensionOf(context: Context, uri : Uri) : String {
            var result : String? = null
            result = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val mime = context.contentResolver.getType(uri)
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
            } else {
                val path = uri.path ?: ""
                // Uri.fromFile percent-encodes the path, so my photo.png becomes my%20photo.png.
                // getFileExtensionFromUrl accepts that form, whereas its character check would
                // reject the raw space and return an empty string.
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
            }
            return result ?: ""
        }

        /**
         * A thin wrapper over ClassicBuiltinSpecialProperties.INSTANCE with no logic of its own.
         */
        @JvmStatic
        fun hasBuiltinSpecialPropertyFqName(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            return ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(callableMemberDescriptor)
        }

        /**
         * unwrap strips any wrapping type first, so a wrapped flexible type still counts as
         * flexible.
         */
        @JvmStatic
        fun isFlexible(type: KotlinType): Boolean {
            return type.unwrap() is FlexibleType
        }

        /**
         * Registers a one-off registry entry, launches it at once and relies on LauncherCleanup to
         * undo the registration. The register overload used here takes no LifecycleOwner, so the
         * entry is not removed automatically and the cleanup object is what ends it. The key is a
         * random integer's text, so each call gets its own entry.
         */
        @JvmStatic
        fun launchForResult(
            contract: ActivityResultContract<Any?, Any?>,
            activity: ComponentActivity,
            input: Any?,
            intentInjector: (Intent) -> Unit,
            onResult: (Any?) -> Unit
        ) {
            // The Ref is shared with ResultCallback before the launcher exists. It holds a
            // LaunchPlaceholders value until the cleanup can be built, because the cleanup needs
            // the launcher that register returns.
            val unregister = Ref.ObjectRef<Any?>()
            unregister.element = LaunchPlaceholders.launch
            val activityResultRegistry = activity.activityResultRegistry
            val callbacks = RegistryCallbacks(activityResultRegistry, 1)
            // Activity.registerActivityLifecycleCallbacks exists only from API 29. On older
            // devices the callbacks object is built but never attached to the activity.
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(callbacks)
            }
            // The registry only sees this wrapper, which carries both the caller's contract and
            // intentInjector.
            val injectingContract = InjectingContract(contract, intentInjector)
            val launcher = activityResultRegistry.register(
                Random.nextInt().toString(),
                injectingContract,
                ResultCallback(unregister, onResult)
            )
            // This replaces the placeholder now that launcher exists, so a result delivered after
            // launch finds the real cleanup. It must come before launch for that reason.
            unregister.element = LauncherCleanup(activity, callbacks, launcher, 3)
            launcher.launch(input)
        }

        /**
         * Builds the analytics payload for a Firebase Messaging event from the message extras and
         * logs it under origin fcm. Each google.c.a key is copied under its short name only when
         * present: c_id to _nmid, c_l to _nmn, m_l to label, m_c to message_channel, ts to _nmt
         * and udt to _ndt. A null bundle is treated as empty, so only _nmc can then appear.
         */
        @JvmStatic
        fun logToScion(bundle: Bundle?, event: String?) {
            // FirebaseApp.getInstance throws IllegalStateException when the default app is not
            // initialised. The event is then dropped after one error log.
            try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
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
            // Label and channel are skipped when empty. The campaign id and name above are copied
            // even as empty strings.
            if (!TextUtils.isEmpty(label)) {
                scionPayload.putString("label", label)
            }
            val channel = extras.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(channel)) {
                scionPayload.putString("message_channel", channel)
            }
            var topic = extras.getString("from")
            // Only topic senders count. A from value without the /topics/ prefix, such as a plain
            // sender id, is dropped, so _nt appears only for topic messages.
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                scionPayload.putString("_nt", topic)
            }
            val timestamp = extras.getString("google.c.a.ts")
            if (timestamp != null) {
                // Timestamps arrive as strings. A value that does not parse as an Int, including
                // one beyond Int range, is logged and left out; the event still goes through.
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
            // This is added only for the _nr and _nf events. The value is display when
            // NotificationParams recognises notification keys in the extras, and data otherwise.
            val messageType = if (NotificationParams.isNotification(extras)) "display" else "data"
            if ("_nr" == event || "_nf" == event) {
                scionPayload.putString("_nmc", messageType)
            }
            // Level 3 is Log.DEBUG. The payload is formatted only when debug logging is enabled
            // for the FirebaseMessaging tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + scionPayload)
            }
            // The connector is looked up on each call. When present, it is cast to
            // AnalyticsConnectorImpl and event!! throws for a null event; when absent, only a
            // warning is logged.
            val connector = FirebaseApp.getInstance().get(AnalyticsConnector::class.java) as AnalyticsConnector?
            if (connector != null) {
                (connector as AnalyticsConnectorImpl).logEvent("fcm", event!!, scionPayload)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        /**
         * Returns the lower bound of a flexible type, or the type itself when it is already
         * simple. For the Java platform type String! this gives String, while upperIfFlexible
         * gives String?. Any other unwrapped kind throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun L(type: KotlinType): SimpleType {
            val unwrapped = type.unwrap()
            return if (unwrapped is FlexibleType) {
                unwrapped.lowerBound
            } else {
                if (unwrapped !is SimpleType) {
                    throw NoWhenBranchMatchedException()
                }
                unwrapped
            }
        }

        /**
         * Loads a GlideModule by class name through its no-argument constructor. A missing class
         * becomes IllegalArgumentException, and reflective failures become RuntimeException
         * through throwInstantiateGlideModuleException. A created object that is not a GlideModule
         * becomes a RuntimeException naming that object.
         */
        @JvmStatic
        fun parseModule(className: String): GlideModule {
            val moduleClass: Class<*> = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any = try {
                moduleClass.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                // throwInstantiateGlideModuleException always throws, but it is declared to return
                // Unit. The throw after it gives this catch branch the Nothing type and is never
                // reached.
                throwInstantiateGlideModuleException(moduleClass, e)
                throw NullPointerException()
            } catch (e: IllegalAccessException) {
                throwInstantiateGlideModuleException(moduleClass, e)
                throw NullPointerException()
            } catch (e: NoSuchMethodException) {
                throwInstantiateGlideModuleException(moduleClass, e)
                throw NullPointerException()
            } catch (e: InvocationTargetException) {
                throwInstantiateGlideModuleException(moduleClass, e)
                throw NullPointerException()
            }
            if (module !is GlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module
        }

        /**
         * True for every method except exactly GET and HEAD. The comparison is case-sensitive, so
         * get and Post both return true.
         */
        @JvmStatic
        fun O(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        /** Least-squares polynomial fit (degree at most 2) through QR decomposition. */
        @JvmStatic
        fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // Fills coefficients[i] with the weight of x to the power i, so coefficients needs
            // degree + 1 entries and x and y need at least sampleCount. For example, x = [0, 1]
            // and y = [1, 3] with sampleCount 2 fit a line and give [1, 2], that is y = 1 + 2x.
            if (sampleCount == 0) {
                throw IllegalArgumentException("At least one point must be provided")
            }
            // The degree is 2 unless there are fewer than 3 samples. One sample gives degree 0 (a
            // constant) and two samples give degree 1.
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val size = degree + 1
            // basis[i][h] holds x[h] to the power i, built by multiplying the previous power. Each
            // row is one column of the design matrix.
            val basis = Array(size) { FloatArray(sampleCount) }
            for (h in 0 until sampleCount) {
                basis[0][h] = 1.0f
                for (i in 1 until size) {
                    basis[i][h] = basis[i - 1][h] * x[h]
                }
            }
            val orthonormal = Array(size) { FloatArray(sampleCount) }
            val upper = Array(size) { FloatArray(size) }
            // Gram-Schmidt step. Each power column is copied, has its projections on the earlier
            // orthonormal columns removed, then is normalised. upper collects the triangular
            // factor: upper[j][i] is q_j dot a_i for i >= j, and zero below the diagonal.
            for (j in 0 until size) {
                val column = orthonormal[j]
                val source = basis[j]
                for (h in 0 until sampleCount) {
                    column[h] = source[h]
                }
                for (i in 0 until j) {
                    val previous = orthonormal[i]
                    // The projection uses the column as already reduced by the earlier
                    // subtractions, which is the modified form of Gram-Schmidt.
                    val dot = dotProduct(column, previous)
                    for (h in 0 until sampleCount) {
                        column[h] -= previous[h] * dot
                    }
                }
                val norm = sqrt(dotProduct(column, column))
                // A near-zero remainder means this power adds nothing new. For x = [2, 2, 2], the
                // x column is twice the constant column, its remainder is zero and the fit throws.
                if (norm < 1e-06f) {
                    throw IllegalArgumentException("Vectors are linearly dependent or zero so no solution. TODO(jdoe), actually determine what this means")
                }
                val inverseNorm = 1.0f / norm
                for (h in 0 until sampleCount) {
                    column[h] *= inverseNorm
                }
                val row = upper[j]
                for (i in 0 until size) {
                    row[i] = if (i < j) 0.0f else dotProduct(column, basis[i])
                }
            }
            // Back substitution runs from the highest power down. Each coefficient is Q's column
            // dotted with y, minus the already solved higher terms weighted by upper, divided by
            // the diagonal. In the example above, c1 = 1.4142 / 0.7071 = 2, then c0 = (2.8284 -
            // 0.7071 * 2) / 1.4142 = 1.
            for (j in degree downTo 0) {
                coefficients[j] = dotProduct(orthonormal[j], y)
                val next = j + 1
                if (next <= degree) {
                    for (i in degree downTo next) {
                        coefficients[j] -= upper[j][i] * coefficients[i]
                    }
                }
                coefficients[j] /= upper[j][j]
            }
        }

        /**
         * Writes image bytes and returns the uri actually written. A uri from this app's
         * FileProvider gets its file created under filesDir and receives the bytes unchanged. Any
         * other uri is redirected: a new file under filesDir is created with an extension matching
         * a Bitmap.CompressFormat. The bytes are decoded and re-encoded in that format, and the
         * new provider uri is returned instead of the given one.
         */
        @JvmStatic
        fun saveImageBytes(uri: Uri, context: Context, image: ByteArray) : Uri {
            val detectedMime = guessMimeType(image)
            // guessMimeType always returns a value containing a slash ("type/subtype", "image/<name>",
            // "application/pdf" or the "unknown/unknown" fallback), so index 1 exists here.
            var mime = detectedMime.split("/")[1]
            // Drops a leading /files segment so the rest resolves against filesDir;
            // /files/receipts/a.jpg becomes receipts/a.jpg. A null path becomes empty.
            val path = (uri.path ?: "").removePrefix("/files")
            var targetedUri: Uri = uri
            var bytes: ByteArray = image
            try {
                if (isAppProviderUri(context, uri)) {
                    // fileInside throws for paths that climb out of filesDir. That lands in the
                    // outer catch, which returns the original uri with nothing written.
                    val selectedUri = fileInside(context.filesDir, path)
                    selectedUri.parentFile?.mkdirs()
                    selectedUri.createNewFile()
                } else {
                    Log.w("Image (Bytes)->Uri", "Write disabled at expected path, saving to app directory")
                    // A path that already contains a dot is used as the display name. Otherwise
                    // the name comes from the content provider through displayNameOf.
                    val isBadPath = path.contains(".")
                    val displayName = if (isBadPath) path else displayNameOf(context, uri)
                    // The incoming extension is the text after the last dot of the display name. A
                    // name with no dot gives an empty extension.
                    val split = displayName.split(".")
                    val incomingImgType = if (split.size > 1) split.last() else ""
                    val format: Bitmap.CompressFormat
                    // The target format comes from the name's extension and the sniffed subtype.
                    // With no extension, the sniffed type decides. When the two differ, both go
                    // through nearestFormat and mime becomes that format's cacheName. When they
                    // agree, the extension is used.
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
                    // This last guard makes mime equal the chosen format's cacheName, so the file
                    // name, the encoding and the suffix agree.
                    if (mime != format.cacheName()) {
                        Log.i("Image (Bytes)->Uri",
                            "Type ($mime) is not a valid image format, using (${format.cacheName()}) instead")
                        mime = format.cacheName()
                    }
                    // The old extension text in the path is replaced by mime; String.replace
                    // changes every occurrence. Then .mime goes to Paths.appendSuffix.
                    val newPathBase = if (incomingImgType.isNotEmpty()) path.replace(incomingImgType, mime) else path
                    val newPath = Paths.appendSuffix(newPathBase, ".$mime")
                    Log.i("Image (Bytes)->Uri", "newPath: $newPath")
                    // createFile true makes the parent folders and an empty file before
                    // FileProvider.getUriForFile builds the uri.
                    val internallyObscuredUri = fileProviderUri(fileInside(context.filesDir, newPath), context, true)
                    targetedUri = internallyObscuredUri
                    try {
                        // decodeByteArray returns null for bytes it cannot decode. Assigning null
                        // to the non-null Bitmap throws, and the catch returns the new uri, whose
                        // file is still empty.
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
                        // Quality 100 is passed, so compressBitmap does not clamp it and does not log
                        // compression statistics.
                        bytes = compressBitmap(bitmap, format, 100).second
                    } catch (e : Exception) {
                        e.printStackTrace()
                        return internallyObscuredUri
                    }
                }
            } catch (e : Exception) {
                e.printStackTrace()
                return uri
            }
            try {
                Log.i("Image (Bytes)->Uri", "Saving file to: $targetedUri")
                // A null output stream writes nothing. Write failures are only printed, and
                // targetedUri is returned either way.
                context.contentResolver.openOutputStream(targetedUri)?.use { out ->
                    out.write(bytes)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return targetedUri
        }

        /**
         * Re-encodes bitmap with the format held in the Ref and the given quality. The new name is
         * path with currentExtension swapped for extension; a blank currentExtension leaves the
         * path unchanged before the suffix is added. The final uri goes into resultUri for the
         * caller to read back. createFile is false because saveImageBytes's provider branch makes
         * the folders and the file itself.
         */
        @JvmStatic
        fun saveBitmapAsNewFile(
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
            val newPath = Paths.appendSuffix(
                if (!currentExtension.isBlank()) basePath.replace(currentExtension, extension) else basePath,
                ".$extension"
            )
            val compressedBytes = compressBitmap(bitmap, format.element, quality).second
            // The uri comes from this app's provider, so saveImageBytes writes the compressed bytes as they are
            // instead of re-encoding them.
            resultUri.element = saveImageBytes(fileProviderUri(fileInside(context.filesDir, newPath), context, false), context, compressedBytes)
        }

        /** Puts [text] on the clipboard as plain text (the copied card number or CVV). */
        private fun copyToClipboard(context: Context, text: String) =
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
                .setPrimaryClip(android.content.ClipData.newPlainText("", text))

        /**
         * Resolves relative against base and rejects anything that leaves it. Canonical paths
         * resolve .. segments and symbolic links, so ../shared_prefs/x fails. The separator in the
         * prefix test stops a sibling such as files2 from passing as inside files. The base itself
         * is allowed, and the returned File is the non-canonical one.
         */
        private fun fileInside(base: File, relative: String): File {
            val file = File(base, relative)
            val basePath = base.canonicalFile.path
            val filePath = file.canonicalFile.path
            if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
                throw IllegalArgumentException("Path is outside of base directory: $relative")
            }
            return file
        }

        /**
         * Compresses bitmap at quality 90 into receipts/temp under filesDir, named after the
         * source uri held in uri. It then replaces uri with the saved file's provider uri. The
         * default format is written into the format Ref, so the caller learns which format was
         * used.
         */
        @JvmStatic
        fun saveBitmapToTemp(
            context: Context,
            format: Ref.ObjectRef<Bitmap.CompressFormat>,
            uri: Ref.ObjectRef<Uri>,
            bitmap : Bitmap
        ) {
            // Each file already in receipts/temp is deleted first, so only the newest temp image
            // remains. listFiles returns null when the folder does not exist yet, and then nothing
            // is deleted.
            val fileDirTemp = File(context.filesDir, "receipts/temp").listFiles()
            fileDirTemp?.forEach {
                it.delete()
            }
            format.element = defaultFormatPair().first
            // The name is read before uri.element is overwritten at the end, so it comes from the
            // source uri.
            var displayName = displayNameOf(context, uri.element)
            Paths.namePattern
            // Only the last extension is removed: scan.v2.png becomes scan.v2, and a name without
            // a dot is kept as it is.
            if (displayName.contains(".")) {
                val split = displayName.split(".")
                displayName = (if (split.size > 1) split.dropLast(1) else split).joinToString(".")
            }
            val path = String.format("receipts/temp/%s.%s", displayName, format.element.cacheName())
            val timeMillis = System.currentTimeMillis()
            // Quality 90 is below 100, so compressBitmap also logs its own statistics.
            val compressed = compressBitmap(bitmap, format.element, 90)
            val timeMs = System.currentTimeMillis() - timeMillis
            // This ratio compares the compressed length with the source uri's reported length.
            // compressBitmap instead compares against the bitmap's memory size.
            val sizeOriginal = uriLength(context, uri.element)
            val compressedBytes = compressed.second
            val length = compressedBytes.size
            Log.i("Image (Bitmap)->Uri", "Compressed results: \n" + String.format(
                "- Input: %s\n- Output: %s\n- Ratio: %s of source\n- Time: %d ms",
                DataSize.toMaxSize(DataSize(sizeOriginal, SizeUnit.Byte)),
                DataSize.toMaxSize(DataSize(length, SizeUnit.Byte)),
                CommonUtils.percentRound(length.toDouble() / sizeOriginal * 100) + "%",
                timeMs
            ))
            uri.element = saveImageBytes(fileProviderUri(fileInside(context.filesDir, path), context, true), context, compressedBytes)
        }

        /**
         * True only for a non-null intent whose action is not the direct-boot receive action and
         * whose extras hold google.c.a.e equal to the string 1. Missing extras or any other value
         * give false.
         */
        @JvmStatic
        fun shouldUploadScionMetrics(intent: Intent?): Boolean {
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                val extras = intent.extras
                if (extras != null) {
                    return "1" == extras.getString("google.c.a.e")
                }
            }
            return false
        }

        /**
         * The task is not run on the calling thread's stack. It is wrapped in an IndexedRunnable
         * and handed to Foreground.runOnForegroundActivity.
         */
        @JvmStatic
        fun runTravelEventOnForeground(task: PendingTask) {
            Foreground.runOnForegroundActivity(IndexedRunnable(28, task))
        }

        /**
         * Resolves colour and size resources through the given composer, so it must be called
         * during composition. The dimension's dp value is reused as sp; a 12dp dimension gives
         * 12.sp, which then follows the user's font scale.
         */
        @JvmStatic
        fun fieldTextStyle(composer: Composer): TextStyle {
            return composer.runComposableValue {
                TextStyle(
                    color = colorResource(com.evravex.renlavex.R.color.expense_icon_default),
                    fontSize = dimensionResource(com.evravex.renlavex.R.dimen.text_size_small).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = c_2.fontFamily(com.evravex.renlavex.R.font.app_font_bold, false)
                )
            }
        }

        /**
         * Takes the Composer explicitly, for callers that hold one rather than running inside a
         * composable.
         */
        @JvmStatic
        fun stringResource(composer: Composer, id: Int): String {
            return c_2.localResources(composer).getString(id)
        }

        /** The string resource [id], for composables (the composable form of the overload above). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

        @JvmStatic
        fun X(synthesis: Int, typeface: Any, font: Font, requestedWeight: FontWeight, requestedStyle: Int): Any {
            // The text library's synthesis: bold and italic are synthesised only where the font
            // lacks them; anything that is not a Typeface is returned untouched.
            return FontSynthesis(synthesis).synthesizeTypeface(typeface, font, requestedWeight, FontStyle(requestedStyle))
        }

        /**
         * Composes a single-line field with an optional error row below, passing each tap's Offset
         * to onTap. Above bit 0, changed holds one 3-bit slot per parameter in order: readOnly,
         * label, value, onValueChanged, errorText, style, disabled, imeAction, onTap. Bit i of
         * defaults asks for the i-th parameter's default: 1 for readOnly, 0x10 errorText, 0x40
         * disabled, 0x80 imeAction and 0x100 onTap.
         */
        @JvmStatic
        fun tappableTextField(
            readOnly: Boolean,
            label: String?,
            value: String,
            onValueChanged: (String) -> Unit,
            errorText: String,
            style: TextStyle?,
            disabled: Boolean,
            imeAction: Int,
            onTap: (Any?) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(144729058)
            var currentReadOnly = readOnly
            var currentDisabled = disabled
            var currentImeAction = imeAction
            // A defaulted parameter's slot is set to 6, both markers, which the skip test reads as
            // unchanged. Otherwise an empty slot is filled with 4 when the composer saw a new
            // value and 2 when not.
            val noReadOnly = defaults and 1
            var dirty: Int
            if (noReadOnly != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(readOnly)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // A slot the caller already filled in changed is taken as given. Only empty slots are
            // compared by the composer.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(label)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(value)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChanged)) 2048 else 1024)
            }
            val noErrorText = defaults and 0x10
            var currentErrorText = errorText
            if (noErrorText != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changed(errorText)) 16384 else 8192)
            }
            val noDisabled = defaults and 0x40
            if (noDisabled != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changed(disabled)) 1048576 else 524288)
            }
            val noImeAction = defaults and 0x80
            if (noImeAction != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changed(imeAction)) 8388608 else 4194304)
            }
            val noOnTap = defaults and 0x100
            if (noOnTap != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTap)) 67108864 else 33554432)
            }
            // Skipping needs bit 0 clear (no forced re-run), every tested slot holding its
            // unchanged marker, and the composer in skipping mode. The markers are 2, 16, 128,
            // 1024, 8192, 524288, 4194304 and 33554432. The earlier output then stays, and the
            // passed arguments go to the restart lambda.
            val currentOnTap: (Any?) -> Unit
            val currentStyle: TextStyle?
            if ((dirty and 0xb68b6db) == 38282386 && composer.skipping) {
                composer.skipToGroupEnd()
                currentOnTap = onTap
                currentStyle = style
            } else {
                // Defaults are applied only on the composing path: readOnly and disabled false, an
                // empty error, ImeAction.Default and a tap handler that does nothing.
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
                    currentImeAction = ImeAction.Default.value
                }
                currentOnTap = if (noOnTap != 0) { _ -> } else onTap
                val fieldOnTap = currentOnTap
                val fieldReadOnly = currentReadOnly
                val fieldDisabled = currentDisabled
                val fieldErrorText = currentErrorText
                val fieldImeAction = currentImeAction
                composer.runComposable {
                    // The border switches to field_border_focused whenever the error text is not
                    // blank.
                    val borderColor = colorResource(if (fieldErrorText.isBlank()) com.evravex.renlavex.R.color.field_border else com.evravex.renlavex.R.color.field_border_focused)
                    Column {
                        val root = Modifier
                        // Disabled or read-only fields get the inactive background. Only a field
                        // that is both enabled and editable gets badge_text.
                        val backgroundColor = colorResource(if (!fieldDisabled && !fieldReadOnly) com.evravex.renlavex.R.color.badge_text else com.evravex.renlavex.R.color.status_inactive_background)
                        // The tap handler is rebuilt only when onTap changes.
                        val fieldModifier = root.background(backgroundColor, RectangleShape).fillMaxWidth()
                            .border(dimensionResource(com.evravex.renlavex.R.dimen.divider_thickness), borderColor).wrapContentHeight().heightIn(min = 45.dp)
                            .pointerInput(fieldOnTap) { detectTapGestures { fieldOnTap(it) } }
                        BasicTextField(
                            value, onValueChanged, fieldModifier, !fieldDisabled, fieldReadOnly, fieldTextStyle(currentComposer),
                            KeyboardOptions(imeAction = ImeAction(fieldImeAction)), singleLine = true,
                            cursorBrush = SolidColor(colorResource(com.evravex.renlavex.R.color.cursor)),
                            decorationBox = { inner -> FieldDecoration(value, label, 1, inner) }
                        )
                        if (!fieldErrorText.isBlank()) {
                            errorTextRow(fieldErrorText, currentComposer, 0)
                        }
                    }
                }
                currentStyle = null
            }
            // endRestartGroup returns null when the group read nothing that could invalidate it.
            // Otherwise ComposeRowLambda is stored to re-run this field with the resolved values.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ComposeRowLambda(
                    currentReadOnly, label, value, onValueChanged, currentErrorText, currentStyle,
                    currentDisabled, currentImeAction, currentOnTap, changed, defaults
                ))
            }
        }

        /**
         * Always throws, wrapping the reflective failure with the class in the message.
         * parseModule relies on this.
         */
        @JvmStatic
        fun throwInstantiateGlideModuleException(moduleClass: Class<*>, e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
        }

        /**
         * A field that is always enabled and always single-line with the Done action, reporting
         * focus changes rather than taps. Its changed slots follow parameter order: label,
         * readOnly, value, onValueChanged, errorText, style, onFocusChanged. It has no defaults
         * mask.
         */
        @JvmStatic
        fun focusableTextField(
            label: String?,
            readOnly: Boolean,
            value: String,
            onValueChanged: (String) -> Unit,
            errorText: String,
            style: TextStyle?,
            onFocusChanged: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-2070901878)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(readOnly)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(value)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChanged)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changed(errorText)) 16384 else 8192)
            }
            val dirtyAll = if ((changed and 0x380000) == 0) {
                dirty or (if (composer.changedInstance(onFocusChanged)) 1048576 else 524288)
            } else {
                dirty
            }
            // Skips when bit 0 is clear, the six compared slots hold their unchanged markers and
            // the composer is skipping.
            val currentStyle: TextStyle?
            if ((dirtyAll and 0x28b6db) == 533650 && composer.skipping) {
                composer.skipToGroupEnd()
                currentStyle = style
            } else {
                val borderColorRes = if (errorText.isBlank()) com.evravex.renlavex.R.color.field_border else com.evravex.renlavex.R.color.field_border_focused
                composer.runComposable {
                    val borderColor = colorResource(borderColorRes)
                    Column {
                        val root = Modifier
                        // Only readOnly picks the background here; the field itself stays enabled
                        // either way.
                        val backgroundColor = colorResource(if (readOnly) com.evravex.renlavex.R.color.status_inactive_background else com.evravex.renlavex.R.color.badge_text)
                        // Each FocusState is passed to onFocusChanged as it is.
                        val fieldModifier = root.background(backgroundColor, RectangleShape).fillMaxWidth()
                            .border(dimensionResource(com.evravex.renlavex.R.dimen.divider_thickness), borderColor).wrapContentHeight().heightIn(min = 45.dp)
                            .onFocusChanged { onFocusChanged(it) }
                            .pointerInput(Unit) { detectTapGestures() }
                        BasicTextField(
                            value, onValueChanged, fieldModifier, true, readOnly, fieldTextStyle(currentComposer),
                            KeyboardOptions(imeAction = ImeAction.Done), singleLine = true,
                            cursorBrush = SolidColor(colorResource(com.evravex.renlavex.R.color.cursor)),
                            decorationBox = { inner -> FieldDecoration(value, label, 0, inner) }
                        )
                        if (!errorText.isBlank()) {
                            errorTextRow(errorText, currentComposer, 0)
                        }
                    }
                }
                currentStyle = null
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // updateChangedFlags(changed or 1) sets the force bit, so the re-run composes
                // instead of skipping.
                scope.updateScope { next, _ -> focusableTextField(label, readOnly, value, onValueChanged, errorText, currentStyle, onFocusChanged, next, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun scaleSize(size: Long, scaleFactor: Long): Long {
            // Throws IllegalStateException for an unspecified scale factor. For example, size
            // 100x50 with scale (2, 0.5) gives 200x25.
            return (Size(size) * ScaleFactor(scaleFactor)).packedValue
        }

        @JvmStatic
        fun b(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
            // Material's divider; defaults bit 1 takes the root modifier, bit 2 the default thickness and
            // bit 4 the theme's divider colour. A zero thickness is a single physical pixel.
            composer.runComposable {
                // modifier!! throws when defaults bit 1 is clear and modifier is null. color is
                // read as a packed Color value through toULong.
                HorizontalDivider(
                    if ((defaults and 1) != 0) Modifier else modifier!!,
                    if ((defaults and 2) != 0) DividerDefaults.Thickness else Dp(thickness),
                    if ((defaults and 4) != 0) DividerDefaults.color else Color(color.toULong())
                )
            }
        }

        /**
         * The upper-bound twin of L. A flexible type gives its upper bound (String? for String!),
         * a simple type gives itself, and anything else throws.
         */
        @JvmStatic
        fun upperIfFlexible(type: KotlinType): SimpleType {
            val unwrapped = type.unwrap()
            return if (unwrapped is FlexibleType) {
                unwrapped.upperBound
            } else {
                if (unwrapped !is SimpleType) {
                    throw NoWhenBranchMatchedException()
                }
                unwrapped
            }
        }

        /**
         * Draws label in the label colour at the small text size. The 0x30 added to dirty marks
         * the modifier slot as unchanged, so only label decides skipping. The text always gets a
         * plain Modifier instead of the modifier argument, and the restart lambda carries that
         * plain Modifier.
         */
        @JvmStatic
        fun fieldLabel(label: String, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-201567861)
            val dirty = (if ((changed and 0xe) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed) or 0x30
            // 0x5b tests bit 0 and the two low bits of both slots. 18 is the unchanged marker in
            // each: 2 for label and 16 for modifier.
            val currentModifier: Modifier?
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val root = Modifier
                composer.runComposable {
                    Text(label, root, colorResource(com.evravex.renlavex.R.color.label_text), dimensionResource(com.evravex.renlavex.R.dimen.text_size_small).value.sp)
                }
                currentModifier = root
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { next, _ -> fieldLabel(label, currentModifier, next, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Registers a result callback keyed by requestCode's text. It then passes a
         * RequestCodeRegistration for that key to ViewUtils.updateField, naming the registry's
         * internal mKeyToRc field. The activity comes from ViewUtils.fromContext, or from its base
         * context when it is not a ComponentActivity. Without one, the call returns and onResult
         * never runs.
         */
        @JvmStatic
        fun launchForRequestCode(context: Context, requestCode: Int, onLaunch: (Any?, Any?) -> Unit, onResult: (ActivityResult) -> Unit) {
            val activity = ViewUtils.fromContext(context)
            var componentActivity = activity as? ComponentActivity
            if (componentActivity == null) {
                componentActivity = activity?.baseContext as? ComponentActivity
            }
            if (componentActivity == null) {
                return
            }
            val key = requestCode.toString()
            try {
                registerForResult(componentActivity, key, onResult)
                ViewUtils.updateField(
                    componentActivity.activityResultRegistry,
                    "mKeyToRc",
                    RequestCodeRegistration(key, componentActivity, onLaunch),
                    2
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure in either step reaches onResult as result code 0 (RESULT_CANCELED)
                // with no data.
                onResult(ActivityResult(0, null))
            }
        }

        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            val high = x.toBits().toLong()
            // The mask is needed because toLong sign-extends. Without it, y = -1f (bits
            // 0xBF800000) would fill the upper 32 bits with ones and overwrite x. The result is x
            // in the high half and y in the low half, the same layout scaleSize reads back.
            val packed = (y.toBits().toLong() and 0xffffffffL) or (high shl 32)
            ScaleFactor.Unspecified
            return packed
        }

        /** Whether the byte is not a UTF-8 continuation byte. */
        @JvmStatic
        fun isNotUtf8Continuation(value: Byte): Boolean {
            // As signed bytes, continuation bytes 0x80 to 0xBF are -128 to -65, so anything above
            // -65 is ASCII or a lead byte. 0x41 (65) and 0xE2 (-30) give true; 0x82 (-126) gives
            // false.
            return value > -65
        }

        /**
         * Composes an always-editable field with an icon decoration and an optional error row. It
         * has no skip test, so the body composes on every call and restart. Slots 0 to 4 are
         * label, value, onValueChanged, singleLine and imeAction; slots 6 to 9 are enabled,
         * modifier, errorText and highlighted.
         */
        @JvmStatic
        fun iconTextField(
            imeAction: Int,
            changed: Int,
            composer: Composer,
            modifier: Modifier,
            icon: Painter?,
            label: String?,
            value: String,
            errorText: String,
            onValueChanged: (String) -> Unit,
            singleLine: Boolean,
            enabled: Boolean,
            highlighted: Boolean
        ) {
            composer.startRestartGroup(1780098870)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChanged)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(singleLine)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(imeAction)) 16384 else 8192)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changed(errorText)) 67108864 else 33554432)
            }
            if ((0x70000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(highlighted)) 536870912 else 268435456)
            }
            composer.runComposable {
                val borderColor = colorResource(if (errorText.isBlank()) com.evravex.renlavex.R.color.field_border else com.evravex.renlavex.R.color.field_border_focused)
                Column {
                    val root = Modifier
                    val backgroundColor = colorResource(if (highlighted) com.evravex.renlavex.R.color.status_inactive_background else com.evravex.renlavex.R.color.badge_text)
                    // Highlighted fields get the inactive background and others get badge_text.
                    // The minimum height is the button_height dimension, and the state colour is
                    // added to the modifier passed to the field.
                    val bordered = root.background(Color.Transparent, RectangleShape).fillMaxWidth()
                        .border(1.dp, borderColor).wrapContentHeight().heightIn(min = dimensionResource(com.evravex.renlavex.R.dimen.button_height))
                    BasicTextField(
                        value, onValueChanged, bordered.background(backgroundColor, RectangleShape), enabled, false,
                        fieldTextStyle(currentComposer), KeyboardOptions(imeAction = ImeAction(imeAction)), singleLine = singleLine,
                        cursorBrush = SolidColor(colorResource(com.evravex.renlavex.R.color.cursor)),
                        decorationBox = { inner -> IconDecoration(modifier, value, label, icon, 2, inner) }
                    )
                    if (!errorText.isBlank()) {
                        errorTextRow(errorText, currentComposer, 0)
                    }
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { next, _ ->
                    iconTextField(imeAction, updateChangedFlags(changed or 1), next, modifier, icon, label, value, errorText, onValueChanged,
                    singleLine, enabled, highlighted)
                }
            }
        }

        /**
         * Forwards to iconTextField with singleLine true and ImeAction.Default, whatever the
         * caller passes for those two. It opens its own restart group around the nested one, and
         * its restart lambda also uses ImeAction.Default.
         */
        @JvmStatic
        fun singleLineIconTextField(
            unusedImeAction: Int,
            changed: Int,
            composer: Composer,
            modifier: Modifier,
            icon: Painter?,
            label: String?,
            value: String,
            errorText: String,
            onValueChanged: (String) -> Unit,
            singleLine: Boolean,
            enabled: Boolean,
            highlighted: Boolean
        ) {
            composer.startRestartGroup(1859312134)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(label)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(value)) 256 else 128)
            }
            var dirtyAll = (if ((changed and 0x1c00) == 0) {
                dirty or (if (composer.changedInstance(onValueChanged)) 2048 else 1024)
            } else {
                dirty
            }) or 0x36000
            if ((changed and 0x1c00000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changed(enabled)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changed(errorText)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changed(highlighted)) 536870912 else 268435456)
            }
            val imeAction = ImeAction.Default.value
            val shifted = dirtyAll shr 3
            // The flags are regrouped from singleLineIconTextField's parameter order into iconTextField's order before delegating.
            iconTextField(
                imeAction,
                (0x1c00000 and (dirtyAll shl 21)) or
                    ((shifted and 0x380000) or ((shifted and 0xe) or 0x40000 or (shifted and 0x70) or
                        (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted))) or
                    (0xe000000 and dirtyAll) or (dirtyAll and 0x70000000),
                composer, modifier, icon, label, value, errorText, onValueChanged, true, enabled, highlighted
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { next, _ ->
                    singleLineIconTextField(imeAction, updateChangedFlags(changed or 1), next, modifier, icon, label, value, errorText, onValueChanged,
                    true, enabled, highlighted)
                }
            }
        }

        /**
         * Puts a spacer of padding_top height above a full-width row holding the warning icon and
         * textError.
         */
        @JvmStatic
        fun errorTextRow(textError: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(907823983)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(textError)) 4 else 2) or changed
            } else {
                changed
            }
            // 0xb tests bit 0 and the slot's bits 1 and 3. A result of 2 means textError is
            // unchanged and no re-run is forced.
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else composer.runComposable {
                val root = Modifier
                Spacer(root.width(8.dp).height(dimensionResource(com.evravex.renlavex.R.dimen.padding_top)))
                // The warning icon, a gap and the error text in a row.
                Row(root.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
                    Image(painterResource(com.evravex.renlavex.R.drawable.ic_warning), "warning icon", root.padding(top = dimensionResource(com.evravex.renlavex.R.dimen.padding_vertical)))
                    Spacer(root.width(dimensionResource(com.evravex.renlavex.R.dimen.padding_vertical)))
                    Text(textError, root.fillMaxWidth(), colorResource(com.evravex.renlavex.R.color.button_content), dimensionResource(com.evravex.renlavex.R.dimen.text_size_small).value.sp)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ErrorTextRestart(textError, changed, 1))
            }
        }

        /**
         * Card details screen: a Scaffold with the top bar and VirtualCardDetailsContent, plus
         * remembered states for edit mode, the card image and the two copied flags. It has no skip
         * test, so it composes on each call or restart.
         */
        @JvmStatic
        fun virtualCardDetailsScreen(
            uiUtils: UiUtils,
            sessionContext: SessionContext,
            viewModel: ViewVirtualCardViewModel,
            operationType: VirtualCardOperationType,
            topBarAction: ScreenAction,
            onAction: ScreenEvent,
            onDismiss: ScreenAction,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1553329062)
            composer.runComposable {
                // Set once from operationType: any type other than View starts in edit mode. A
                // later operationType does not reset it, because remember has no key.
                val editing = remember {
                    mutableStateOf(operationType.operationType != VirtualCardOperationType.View.operationType)
                }
                val cardImage = remember { mutableStateOf<ImageBitmap?>(null) }
                val context = LocalContext.current
                // The loader starts only while no image is present. Once the image is set, this
                // branch leaves composition and the effect is cancelled.
                if (cardImage.value == null) {
                    LaunchedEffect(Unit) { CardImageLoader(context, cardImage).invoke(this) }
                }
                val numberCopied = remember { mutableStateOf(false) }
                val cvvCopied = remember { mutableStateOf(false) }
                val copyIcon = painterResource(com.evravex.renlavex.R.drawable.ic_copy)
                val copiedIcon = painterResource(com.evravex.renlavex.R.drawable.ic_copied)
                // Each copy icon switches to the copied icon while its flag is true.
                val cvvIcon = if (cvvCopied.value) copiedIcon else copyIcon
                val numberIcon = if (numberCopied.value) copiedIcon else copyIcon
                val coroutineScope = rememberCoroutineScope()
                // Copying happens during composition whenever the view model's action is
                // COPY_CARD_NUMBER, the number is non-empty and numberCopied is true. It therefore
                // repeats on every recomposition while those conditions hold, and the CVV check
                // below works the same way.
                if (viewModel.detailsAction.actionType == ViewCardDetailsActionType.COPY_CARD_NUMBER.actionType) {
                    val cardNumber = viewModel.cardNumber
                    if ((cardNumber.value as CharSequence).length > 0 && numberCopied.value) {
                        copyToClipboard(context, cardNumber.value as String)
                    }
                }
                if (viewModel.detailsAction.actionType == ViewCardDetailsActionType.COPY_CVV.actionType) {
                    val cvv = viewModel.cvv
                    if ((cvv.value as CharSequence).length > 0 && cvvCopied.value) {
                        copyToClipboard(context, cvv.value as String)
                    }
                }
                val padding = PaddingValues(start = dimensionResource(com.evravex.renlavex.R.dimen.spacing_tiny), end = dimensionResource(com.evravex.renlavex.R.dimen.spacing_tiny))
                // The mutable states and the coroutine scope go down to VirtualCardDetailsContent.
                // Any change made there to a copied flag triggers the copy on this function's next
                // composition.
                Scaffold(
                    Modifier.fillMaxSize().background(colorResource(com.evravex.renlavex.R.color.badge_text), RectangleShape),
                    topBar = { TopBarContent(padding, 10, topBarAction) }
                ) { innerPadding ->
                    VirtualCardDetailsContent(
                        innerPadding, editing, operationType, viewModel, uiUtils, onDismiss, sessionContext, onAction, numberIcon,
                        coroutineScope, numberCopied, cvvIcon, cvvCopied, viewModel.cardState
                    )
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { next, _ ->
                    virtualCardDetailsScreen(uiUtils, sessionContext, viewModel, operationType, topBarAction, onAction, onDismiss, next, updateChangedFlags(changed or 1))
                }
            }
        }

        /** Feeds a pointer change and its historical points into both axis trackers. */
        @JvmStatic
        fun i(tracker: VelocityTracker, event: PointerInputChange) {
            tracker.addPointerInputChange(event)
        }

        /**
         * Builds a content uri for file under the authority <package>.provider, which must match a
         * FileProvider declared for this package. getUriForFile throws IllegalArgumentException
         * for a file outside that provider's configured paths. With createFile, the parent folders
         * and an empty file are made first; an existing file is kept.
         */
        @JvmStatic
        fun fileProviderUri(file: File, context: Context, createFile : Boolean) : Uri {
            if (createFile) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            return FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            )
        }

        /**
         * Starts an asynchronous Glide preload for each url using the application context. Every
         * PreloadListener gets the same loaded counter, the total count and onFinished. An empty
         * list starts nothing and does not call onFinished.
         */
        @JvmStatic
        fun preloadImages(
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
                    onFinished()
                    break
                }
                // dimensionsFor may return an Int for a square target or a Pair of width and
                // height, where a non-Int half becomes null. Anything else means no size.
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
                Preconditions.checkNotNull(
                    appContext,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
                )
                val builder = (Glide.with(appContext) as RequestManager)
                    .load(url)
                    .withDefaultOptions()
                    .withCacheOptions()
                    .addListener(PreloadListener(url, loaded, true, size, onFinished))
                // A missing size becomes Int.MIN_VALUE, Glide's Target.SIZE_ORIGINAL, so that side
                // is preloaded at the original size. For example, Pair(300, null) preloads 300
                // wide at the original height.
                builder.preload(width ?: Int.MIN_VALUE, height ?: Int.MIN_VALUE)
            }
        }

        @JvmStatic
        fun isAppProviderUri(context: Context, uri : Uri?) : Boolean {
            // True only for uris issued by this app's own FileProvider authority (see fileProviderUri). A null
            // uri gives false.
            return uri?.authority == "${context.packageName}.provider"
        }

        /**
         * Encodes bitmap into memory and returns the extension, the bytes and image/extension.
         * With no forced format, the default pair's format and extension are used.
         */
        @JvmStatic
        fun compressBitmap(bitmap : Bitmap, forceFormat: Bitmap.CompressFormat?, quality : Int): Triple<String, ByteArray, String> {
            val (mainFormat, extension) = if (forceFormat != null) {
                Pair(forceFormat, forceFormat.cacheName())
            } else {
                defaultFormatPair()
            }
            val debugTag = "Compress:Bitmap->ByteArray(${mainFormat.name})"
            val lowerClampQuality : Int = 0
            val upperClampQuality : Int = 100
            // Clamps quality to 0..100; the nested min and max reduce to max(0, min(quality,
            // 100)). So 150 becomes 100 and -5 becomes 0.
            val clampedQuality : Int = max(min(lowerClampQuality, upperClampQuality), min(quality, max(lowerClampQuality, upperClampQuality)))
            // Only qualities below 100 are logged. The statistics compare the output with
            // allocationByteCount, the bitmap's raw pixel memory.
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

            return Triple(extension, compressedBytes, "image/$extension")
        }

        /**
         * Tries a quality-100 pass first and returns it when it is already under maxSize.
         * Otherwise it encodes at every tier and returns the highest-quality result under the
         * limit, or the smallest result when none fits.
         */
        @JvmStatic
        fun compressToMaxSize(
            bitmap : Bitmap,
            maxSize : DataSize,
            forceFormat: Bitmap.CompressFormat,
            compressionTiers : Array<Int>
        ) : Triple<String, ByteArray, String> {
            // Tiers are clamped to 0..100, deduplicated and sorted highest first, so [40, 80, 150,
            // 80] becomes [100, 80, 40].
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

            if (attemptResultSize.sizeInBytes() < sizeTarget.sizeInBytes()) {
                Log.d(debugTag, "Compression test (100%) returned $attemptResultSize, returning result instead")
                return Triple(extension, attemptResult, "image/$extension")
            }

            // Every tier is encoded before one is chosen, even when an early tier already fits.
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
            // Because tiers run highest first, the first fitting result keeps the most quality.
            // With a 500 KB limit and results of 600, 450 and 300 KB at 80, 60 and 40, quality 60
            // is chosen.
            val tierAttempt = results.firstOrNull { it.third.size < sizeTarget.byteLimit() }
            val chosen = if (tierAttempt == null) {
                Log.w(debugTag, "No compression tier was able to achieve the requested max size: " +
                    results.joinToString(transform = Formatters.tierSize))
                // An empty tier list leaves results empty, and minByOrNull!! then throws
                // NullPointerException.
                val smallestResult = results.minByOrNull { it.third.size }!!
                Log.i(debugTag, "Returning the lowest sized compression: ${dataSizeOf(smallestResult.third.size)} @ ${smallestResult.first}%")
                smallestResult
            } else {
                val tierSize = dataSizeOf(tierAttempt.third.size)
                Log.i(debugTag, "Using compression results (${tierAttempt.first}%): $tierSize")
                tierAttempt
            }
            return Triple(extension, chosen.third, "image/$extension")
        }

        /**
         * Mask bit 2 selects JPEG, and the default mask is 2, so a Kotlin caller passing only
         * format still gets JPEG. With mask 0, format is used and a null format throws. The tiers
         * tried are 80, 60 and 40.
         */
        @JvmStatic
        fun compressInDefaultTiers(bitmap: Bitmap, maxSize: DataSize, format: Bitmap.CompressFormat? = null, mask: Int = 2): Triple<String, ByteArray, String> {
            return compressToMaxSize(bitmap, maxSize, if ((mask and 2) != 0) Bitmap.CompressFormat.JPEG else format!!, arrayOf(80, 60, 40))
        }

        @JvmStatic
        fun dataSizeOf(size: Int) : DataSize {
            return DataSize.toMaxSize(DataSize(size, SizeUnit.Byte))
        }

        @JvmStatic
        fun computeJvmDescriptor(function: FunctionDescriptor, mask: Int): String {
            // Mask bit 1 adds the return type and bit 2 the name.
            return MethodSignatureMappingKt.computeJvmDescriptor(function, (mask and 1) != 0, (mask and 2) != 0)
        }

        /**
         * Delegates to computeJvmSignature; the result may be null.
         */
        @JvmStatic
        fun r(descriptor: CallableDescriptor): String? {
            return MethodSignatureMappingKt.computeJvmSignature(descriptor)
        }

        /**
         * Maps by ordinal, so it depends on Variance declaring INVARIANT, IN_VARIANCE and
         * OUT_VARIANCE in that order. 0 gives INV, 1 gives IN and 2 gives OUT.
         */
        @JvmStatic
        fun convertVariance(variance: Variance): TypeVariance {
            return when (variance.ordinal) {
                0 -> TypeVariance.INV
                1 -> TypeVariance.IN
                2 -> TypeVariance.OUT
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Returns a Handler whose messages are asynchronous, so synchronization barriers on the
         * looper do not hold them back. API 28 and above use Handler.createAsync. Older versions
         * call the hidden Handler(Looper, Callback, boolean) constructor reflectively with async
         * set to true.
         */
        @JvmStatic
        fun createAsync(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // If the constructor cannot be reached or created, a plain synchronous Handler is
                // returned after a warning.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // A failure thrown by the constructor itself is rethrown: unchecked causes as they
                // are, anything else wrapped in RuntimeException.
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

        /**
         * Uses requestCode's decimal text as the registry key, so equal codes share one key.
         */
        @JvmStatic
        fun registerForResult(context: Context, requestCode: Int, handleResult: (ActivityResult) -> Any?): ActivityResultLauncher<Intent> {
            return registerForResult(context, requestCode.toString(), handleResult)
        }

        /**
         * Registers a StartActivityForResult entry without launching it; the caller launches the
         * returned launcher. With no ComponentActivity behind context, handleResult runs at once
         * with code 0 and an empty Intent, and a NoOpLauncher is returned.
         */
        @JvmStatic
        fun registerForResult(context: Context, requestCode: String, handleResult: (ActivityResult) -> Any?): ActivityResultLauncher<Intent> {
            val unregister = Ref.ObjectRef<Any?>()
            unregister.element = LaunchPlaceholders.register
            val activity = ViewUtils.fromContext(context)
            val componentActivity = if (activity is ComponentActivity) activity else null
            val registry = componentActivity?.activityResultRegistry
            if (registry == null || componentActivity == null) {
                handleResult(ActivityResult(0, Intent()))
                return NoOpLauncher()
            }
            // The lifecycle callbacks are attached only on API 29 and above, where
            // Activity.registerActivityLifecycleCallbacks exists.
            val callbacks = RegistryCallbacks(registry, 0)
            if (Build.VERSION.SDK_INT >= 29) {
                componentActivity.registerActivityLifecycleCallbacks(callbacks)
            }
            val launcher = registry.register(requestCode, StartActivityForResult(), ResultCallback(handleResult, 0, unregister)::onActivityResult)
            // The cleanup replaces the placeholder after register returns, because it needs the
            // launcher. ResultCallback holds the same Ref.
            unregister.element = LauncherCleanup(componentActivity, callbacks, launcher, 2)
            return launcher
        }

        /**
         * A random integer's text becomes the key, so each call registers a separate entry.
         */
        @JvmStatic
        fun registerForResult(context: Context, handleResult: (ActivityResult) -> Any?): ActivityResultLauncher<Intent> {
            return registerForResult(context, Random.nextInt().toString(), handleResult)
        }

        /**
         * Decodes the uri's content with BitmapFactory and reports through callbacks instead of a
         * return value. Failing to open the stream calls onError and stops. A null stream, or data
         * BitmapFactory cannot decode, calls neither callback, yet the timing line is still
         * logged.
         */
        @JvmStatic
        fun decodeBitmap(
            uri: Uri,
            context : Context,
            onError : (Exception) -> Any?,
            onSuccess : (Bitmap) -> Unit
        ) {
            var startTime = 0L
            var inputStream : InputStream? = null

            try {
                startTime = System.currentTimeMillis()
                inputStream = context.contentResolver.openInputStream(uri)
            } catch (e : Exception) {
                e.printStackTrace()
                onError(e)
                return
            }

            // onSuccess runs inside this try. An exception it throws, or one from displayNameOf
            // while the log line is built, also reaches onError, possibly after onSuccess has
            // already run.
            try {
                inputStream.use { stream ->
                    val bitmap = BitmapFactory.decodeStream(stream)
                    if (bitmap != null) {
                        onSuccess(bitmap)
                    }
                }
                // inputStream is automatically closed by .use, but only after the lambda has been executed
                val timeMs = System.currentTimeMillis() - startTime
                Log.i("Uri->Bitmap", "Decoded Uri (${displayNameOf(context, uri)}) to bitmap in $timeMs ms")
            } catch (e : Exception) {
                e.printStackTrace()
                onError(e)
            }
        }

        /**
         * Dot product over first.size. second must be at least as long, and extra entries in
         * second are ignored; polyFitLeastSquares relies on this when y is longer than sampleCount.
         */
        @JvmStatic
        fun dotProduct(first: FloatArray, second: FloatArray): Float {
            val length = first.size
            var sum = 0.0f
            for (index in 0 until length) {
                sum += first[index] * second[index]
            }
            return sum
        }
    }
}
