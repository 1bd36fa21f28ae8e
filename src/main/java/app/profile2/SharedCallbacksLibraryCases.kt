// Outside the build: the parts of SharedCallbacks that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in SharedCallbacks.kt).
package app.profile2

// from line 3
import app.accounts.AccountResponsesFragment
import app.binding.BindingFactory
// from line 6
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
// from line 35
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
// from line 48
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
// from line 52
import androidx.databinding.ViewDataBinding
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.google.android.gms.auth.api.signin.RevocationBoundService
// from line 57
import java.lang.ref.ReferenceQueue
import org.json.JSONObject
import ui.util.CompatHelper
// from line 87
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

// from line 291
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
            TextUtils.isEmpty(listPreference.entry) -> {
                listPreference.A.getString(2131952942)
            }
            else -> {
                listPreference.entry
            }
        }
    }

// from line 335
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

// from line 61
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
// from line 207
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
// from line 249
    override val version: String? get() = null
// from line 275
    override fun extract(holder: ValueHolder): Any? {
        return holder.value
    }
// from line 315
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
