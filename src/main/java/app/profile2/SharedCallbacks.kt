package app.profile2

import app.accounts.AccountResponsesFragment
import app.binding.BindingFactory
import app.callbacks3.ResultCallback
import app.cards.CardDetailsSwitchMap
import app.credit.CreditLimitEvents
import app.errors.InvalidUnitException
import app.events.EventSink
import app.executors.MainThreadExecutor
import app.font.EndpointConfig
import app.font.FontWeight
import app.font.ProviderModule
import app.font.SettingsStore
import app.fontprovider.FontProvider
import app.foreground.ExpenseFilters
import app.maps.MapEntries
import app.profileinstall.ProfileLogger
import app.reporting.ErrorReporter
import app.requests.RequestClient
import app.errors.RequestManager as RequestDispatcher
import app.session.SessionConfig
import app.settings.FeatureFlags
import app.settings.SettingsJson
import app.settings.SettingsTransform
import app.signin.ActivityRetainedBuilder
import app.signin.RevokeTask
import app.signin.SignInLog
import app.signin.TokenStoreFactory
import app.stacktrace.StackTraceFilter
import app.tasks.SuccessContinuation
import app.tasks.TaskImpl
import app.text.AmountParser
import app.timing.TimeSource
import app.transactions.TransactionFragmentAction
import app.tree.TreeBuilder
import app.typeattr.Flexibility
import app.typeattr.TypeAttr
import app.typesystem.CardDetailsObserverAdapter
import app.typesystem.ConsentSuccessCallback
import app.typesystem.TypeParameterEraser
import app.typesystem.TypeProjection
import app.typesystem.TypeUtils
import app.typesystem.Variance
import app.values.ValueHolder
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.google.android.gms.auth.api.signin.RevocationBoundService
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import org.json.JSONObject
import ui.util.CompatHelper

class SharedCallbacks(@JvmField val mode: Int) :
    FontProvider,
    SuccessContinuation,
    EndpointConfig,
    ProfileLogger,
    BindingFactory,
    SettingsTransform,
    TimeSource,
    StackTraceFilter,
    CreditLimitEvents,
    EventSink,
    ResultCallback,
    ExpenseFilters,
    TransactionFragmentAction,
    ErrorReporter,
    MapEntries,
    androidx.databinding.d {

    private fun recordEvent(o: Any?) {
        return
    }

    private fun recordError(o: Any?) {
        return
    }

    companion object {
        @JvmField
        var INSTANCE: SharedCallbacks? = null

        @JvmStatic
        fun computeProjection(
            cardDetailsViewModelFactory: CardDetailsSwitchMap,
            typeAttr: TypeAttr,
            typeParameterUpperBoundEraser: TypeParameterEraser,
            erasedUpperBound: ConsentSuccessCallback
        ): CardDetailsObserverAdapter {
            // Non-raw attributes always end up INFLEXIBLE, so only raw attributes can keep another
            // flexibility.
            val normalized = if (!typeAttr.isRaw) {
                // non-raw attributes are treated as inflexible
                typeAttr.copy(flexibility = Flexibility.INFLEXIBLE)
            } else {
                typeAttr
            }
            return when (normalized.flexibility.ordinal) {
                0, 1 -> {
                    // flexible kinds
                    val isRoot = cardDetailsViewModelFactory.getRootDescriptor().isRoot
                    if (!isRoot) {
                        // non-root: project the erased tree node invariantly
                        val treeNode = TreeBuilder.build(cardDetailsViewModelFactory).erase()
                        TypeProjection(treeNode, Variance.INVARIANT)
                    } else {
                        // root: check the type constructor's parameters
                        val constructorTypeParams = erasedUpperBound.getTypeConstructor().getParameters()
                        // A root whose constructor has type parameters is projected as out-variant
                        // of the erased bound. Without parameters it is substituted directly.
                        if (!constructorTypeParams.isEmpty()) {
                            TypeProjection(erasedUpperBound, Variance.OUT_VARIANCE)
                        } else {
                            TypeUtils.substitute(cardDetailsViewModelFactory, normalized)
                        }
                    }
                }
                2 -> {
                    TypeProjection(erasedUpperBound, Variance.INVARIANT)
                }
                else -> throw InvalidUnitException(0)
            }
        }

        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: FontWeight,
            style: Int
        ): Typeface {
            // Only this flag with NORMAL weight and no family yields Typeface.DEFAULT itself.
            // Other unnamed requests get the default for the resolved style.
            if (SettingsStore.hasFlag(style, 0) && weight == FontWeight.NORMAL) {
                if (familyName.isNullOrEmpty()) {
                    return Typeface.DEFAULT
                }
            }
            val resolvedStyle = AmountParser.resolveStyle(style, weight)
            return if (familyName.isNullOrEmpty()) {
                Typeface.defaultFromStyle(resolvedStyle)
            } else {
                Typeface.create(familyName, resolvedStyle)
            }
        }

        @JvmStatic
        fun revokeAccess(autofillHints: RequestClient) {
            val logging: RevocationBoundService = autofillHints.service
            val logger = SignInLog.logger
            // Level 3 matches Log.DEBUG, so the message is built only when debug logging is
            // enabled.
            if (logger.level <= 3) {
                val diagnostic = (logger.prefix as String) + "Revoking access"
                Log.d(logger.tag as String, diagnostic)
            }
            // The local refresh token is cleared and retained state flushed before the revoke task
            // is queued.
            TokenStoreFactory.get(logging).clear("refreshToken")
            ActivityRetainedBuilder.forService(logging).flush()
            val fragments: Set<AccountResponsesFragment> = AccountResponsesFragment.instances
            synchronized(fragments) {}
            for (accountResponsesFragment in fragments) {
                accountResponsesFragment.refresh()
            }
            var movieListSlotTableContexts = RequestDispatcher.lock
            // The counter increment and the message send happen under the dispatcher lock. A null
            // instance skips both.
            synchronized(movieListSlotTableContexts) {
                val dispatcher = RequestDispatcher.instance
                if (dispatcher != null) {
                    dispatcher.counter.incrementAndGet()
                    val invalidate = dispatcher.handler
                    // Sending at the front of the queue makes message 10 run before messages
                    // already pending.
                    invalidate.sendMessageAtFrontOfQueue(
                        invalidate.obtainMessage(10)
                    )
                }
            }
            // The revoke task is queued last and completes on the main-thread executor.
            autofillHints.enqueue(
                RevokeTask(
                    MainThreadExecutor.executor,
                    autofillHints,
                    0
                )
            )
            return
        }

    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when the package is not installed.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun loadFont(
        name: ProviderModule,
        fontWeight: FontWeight,
        style: Int
    ): Typeface? {
        val baseFamily = name.family
        // Integer division buckets the weight, e.g. 300 gives 3 and maps to "-light", 500 to
        // "-medium", 900 to "-black". 400, 600, 700 and anything outside 0..1099 use the plain
        // family.
        val magnitude = fontWeight.weight / 100
        val suffixed = when (magnitude) {
            in 0 until 2 -> "${baseFamily}-thin"
            in 2 until 4 -> "${baseFamily}-light"
            4 -> baseFamily
            5 -> "${baseFamily}-medium"
            in 8 until 11 -> "${baseFamily}-black"
            6, 7 -> baseFamily
            else -> baseFamily
        }
        var chosen: Typeface? = null
        if (suffixed.isNotEmpty()) {
            val created = createTypeface(suffixed, fontWeight, style)
            val defaultMatch = Typeface.create(
                Typeface.DEFAULT,
                AmountParser.resolveStyle(style, fontWeight)
            )
            // skip the suffixed variant if it resolves to the system default or the plain default
            if (created != defaultMatch && created != createTypeface(null, fontWeight, style)) {
                chosen = created
            }
        }
        // Fall back to the unsuffixed family when the variant was rejected or the name was empty.
        if (chosen == null) {
            chosen = createTypeface(baseFamily, fontWeight, style)
        }
        return chosen
    }

    override fun loadDefaultFont(style: Int, fontWeight: FontWeight): Typeface? {
        return createTypeface(null, fontWeight, style)
    }

    override val version: String? get() = null

    override fun logResult(code: Int, data: Serializable?) {
        // Code 9 and any unknown code log an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data as the cause. data must then be a
        // Throwable or null, or the cast throws ClassCastException.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    override fun extract(holder: ValueHolder): Any? {
        return holder.value
    }

    override fun release() {
        return
    }

    override fun now(): Long {
        return System.currentTimeMillis()
    }

    override fun newList(): Any {
        return mutableListOf<Any>()
    }

    override fun h(
        binding: ViewDataBinding,
        resIds: Int,
        queue: ReferenceQueue<ViewDataBinding>?
    ): androidx.databinding.y_2 {
        return androidx.databinding.w_2(binding, resIds, queue).D
    }

    override fun getSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        return when {
            TextUtils.isEmpty(null) -> {
                listPreference.A.getString(2131952942)
            }
            else -> {
                null
            }
        }
    }

    override fun onResult(result: Any?) {
        val currentMode = mode
    }

    override fun then(o: Any?): TaskImpl {
        return com.bumptech.glide.e.D(true)
    }

    override fun logSkipped(bundle: Bundle?) {
        // Level 3 is Log.DEBUG, so this line appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun onEvent(timestamp: Long, name: String?) {
        return
    }

    override fun logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun parseSettings(compat: CompatHelper, json: JSONObject): SettingsJson {
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSec = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        val sessionConfig = if (json.has("session")) {
            val sessionJson = json.getJSONObject("session")
            SessionConfig(sessionJson.optInt("max_custom_exception_events", 8))
        } else {
            // A missing session object falls back to the same default of 8 that a session object
            // without that key would give.
            SessionConfig(JSONObject().optInt("max_custom_exception_events", 8))
        }

        // Unlike session, features has no fallback, so getJSONObject throws JSONException when it
        // is missing.
        val featuresJson = json.getJSONObject("features")
        val flags = FeatureFlags(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false),
            featuresJson.optBoolean("collect_build_ids", false)
        )

        // Without expires_at, settings expire cache_duration seconds from now. The default 3600
        // gives now + 3,600,000 ms, one hour ahead.
        val expiresAt = when {
            json.has("expires_at") -> json.optLong("expires_at")
            else -> System.currentTimeMillis() + cacheDuration * 1000L
        }

        return SettingsJson(
            expiresAt,
            sessionConfig,
            flags,
            onDemandRate,
            backoffBase,
            backoffStepSec
        )
    }

    override fun toString(): String {
        // Only mode 16 has a readable name. Every other mode uses the default object string.
        return when (mode) {
            16 -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }

    // Collapses repeated runs of frames so each repeating sequence appears at most ten times.
    override fun collapseStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastSeenIndex = HashMap<StackTraceElement, Int>()
        val result = stackTrace.copyOf()
        var resultSize = 0
        var nRepetitionsToAdd = 1
        var i = 0
        while (i < stackTrace.size) {
            val element = stackTrace[i]
            val previousIndex = lastSeenIndex.get(element)
            var skipOuterIteration = false
            var nextIndex = i + 1
            if (previousIndex != null) {
                // The gap back to this frame's previous occurrence is the length of the run that
                // may be repeating, e.g. A B A gives a run length of 2.
                val expectedRepetitionLength = i - previousIndex
                val lastPossibleStartIndex = i + expectedRepetitionLength
                // Bail out when a full run would go past the end, which also keeps stackTrace[i +
                // j] in bounds below.
                if (lastPossibleStartIndex <= stackTrace.size) {
                    var repetition = true
                    var j = 0
                    while (j < expectedRepetitionLength) {
                        if (stackTrace[previousIndex + j] != stackTrace[i + j]) {
                            repetition = false
                            break
                        }
                        ++j
                    }
                    if (repetition) {
                        // The first copy of a run is written frame by frame with the counter at 1,
                        // so nine more copies are allowed. For A B repeated 12 times (24 frames),
                        // 20 frames are kept.
                        if (nRepetitionsToAdd < 10) {
                            stackTrace.copyInto(
                                result, resultSize,
                                startIndex = i,
                                endIndex = ((i + expectedRepetitionLength)),
                            )
                            resultSize += expectedRepetitionLength
                            nRepetitionsToAdd += 1
                        }
                        // Skip the whole matched run whether or not it was copied, so repeats past
                        // the limit are dropped.
                        nextIndex = i + expectedRepetitionLength - 1 + 1
                        skipOuterIteration = true
                    }
                }
            }
            if (!skipOuterIteration) {
                val newIndex = resultSize++
                result[newIndex] = stackTrace[i]
                // Any frame written singly ends the current run, so the repeat count starts over.
                nRepetitionsToAdd = 1
            }
            lastSeenIndex[element] = i
            i = nextIndex
        }
        var outRepetitionLength = result.sliceArray(IntRange(0, resultSize - 1))
        // When nothing was dropped, the input array itself is returned, not a copy. A B A B A B
        // keeps all 6 frames and returns stackTrace.
        val finalCopy = if (resultSize < stackTrace.size) {
            outRepetitionLength
        } else {
            stackTrace
        }
        return finalCopy
    }
}
