package app.dashboard.actions

import android.content.Context
import android.net.Uri
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.layout.Placeable
import androidx.viewpager2.widget.ViewPager2
import cache.LruStore
import cache.PermanentStore
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.ui.dashboard.BaseFragment
import com.renlavex.ui.dashboard.management.expense.datamodels.LoadedReceipt
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitActivity
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored.SpendingLimitFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardsHostFragment
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.evravex.renlavex.Foreground
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.ActivityEditCreditLimitBinding
import com.evravex.renlavex.databinding.FragmentManageCardNewBinding
import com.evravex.renlavex.databinding.FragmentUpdateCreditLimitBinding
import com.evravex.renlavex.databinding.FragmentUpdateTempCreditLimitBinding
import com.evravex.renlavex.databinding.ManageCardsHostFragmentBinding
import com.evravex.renlavex.databinding.TermsConditionBinding
import com.evravex.renlavex.databinding.TermsConditionNewBinding
import com.evravex.renlavex.termsandconditions.TermsAndConditionsActivity_New
import com.evravex.renlavex.termsandconditions.TermsConditions
import com.evravex.renlavex.termsandconditions.TermsOfConditionFragment
import com.evravex.renlavex.utils.SharedResources
import concurrent.Launcher
import core.Palette
import core.Tasks
import creditlimit.CommentFocusListener
import creditlimit.CreditLimitAction
import creditlimit.CreditLimitDefaults
import creditlimit.TempLimitSaveClick
import creditlimit.UpdateCreditLimitFragment
import app.creditlimit.update.UpdateTempCreditLimitFragment
import effects.DisposeAction
import effects.MapCallback
import effects.TrackingHost
import app.focus.FocusDirection
import focus.FocusManager
import focus.FocusOwner
import font.AsyncFontLoader
import font.AsyncTypefaceResult
import font.CacheKey
import font.CachedResult
import font.DefaultFontFamily
import font.Font
import font.FontListFamily
import font.FontResolver
import font.FontStyle
import font.FontWeight
import font.GenericFontFamily
import font.ImmutableTypefaceResult
import font.LoadFontsBlock
import font.LoadingStrategy
import font.PlatformTypefaces
import font.TypefaceRequest
import font.TypefaceResult
import input.ComposeKeyEvent
import app.keys.KeyEventType
import input.KeyEvents
import interaction.InteractionItem
import layout.ModifierNode
import app.terms.TermsNewPageListener as ActivityPdfListener
import app.terms.TermsFragmentPageListener as FragmentPdfListener
import app.terms.TermsPageListener as TermsPdfListener
import listeners.ViewClickHandler
import managecard.CardPagerAdapter
import managecard.CardPickerClick
import managecard.CardTabTitles
import managecard.VirtualCardsClick
import media.UriCallback
import policy.Policies
import runtime.StateHolder
import selection.SelectionManager
import support.ApplyFlagAction
import support.PendingFlagRequest
import support.ScreenFlags
import sync.SyncLock
import text.AnnotatedText
import textfield.HandleState
import textfield.KeyCodes
import textfield.TextFieldState
import textinput.CommitTextCommand
import textinput.ComposingRegionCommand
import textinput.DeleteAllCommand
import textinput.DeleteCodePointsCommand
import textinput.DeleteSurroundingCommand
import textinput.EditCommand
import textinput.EditValue
import textinput.FinishComposingTextCommand
import textinput.InputCommand
import textinput.SetComposingTextCommand
import app.selection.SetSelectionCommand
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Shared single-argument callback; [actionType] selects the action that runs,
 * [params] and [context] carry the values it works on.
 */
class CardScreenAction(
    @JvmField val params: Any?,
    @JvmField val actionType: Int,
    @JvmField val context: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the text-replacement action (type 13), with the editor value as context. That value
     * is used only when there is no input session.
     */
    constructor(state: TextFieldState, node: ModifierNode, value: EditValue) : this(state, 13, value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (actionType) {
            0 -> {
                // Places every child, leaving the given one for last
                val scope = p1 as Placeable.PlacementScope.Companion
                val children = params as ArrayList<*>
                val size = children.size
                // The given child is skipped in the loop and placed after all the others. In
                // Compose, children of equal zIndex that are placed later are drawn on top. A null
                // child means everything is placed in list order.
                val last = context as LayoutChild?
                for (index in 0 until size) {
                    val child = children[index] as LayoutChild
                    // The comparison uses identity, so only that exact instance is held back. If
                    // it appears more than once in the list, it is still placed just once.
                    if (child !== last) {
                        child.place(scope)
                    }
                }
                last?.place(scope)
                Unit
            }
            1 -> {
                val date = p1 as Date
                val activity = params as EditCreditLimitActivity
                // The date is stored on the activity before it is shown, so the stored value and
                // the field text stay in step.
                activity.selectedDate = date
                val formatted = com.bumptech.glide.e.H(activity, date.time, null)
                (context as ActivityEditCreditLimitBinding).etDate.setText(formatted)
                Unit
            }
            2 -> {
                val binding = p1 as ActivityEditCreditLimitBinding
                val flag = context as Boolean
                val activity = params as EditCreditLimitActivity
                activity.commentHidden = flag
                // The comment field and the add-comment prompt always take opposite visibilities,
                // and the submit label follows the same flag.
                binding.etComment.visibility = if (flag) View.GONE else View.VISIBLE
                binding.tvAddComment.visibility = if (!flag) View.VISIBLE else View.GONE
                binding.btnSubmit.text = activity.getString(if (flag) 2131951878 else 2131952113)
                Unit
            }
            3 -> {
                val host = params as TrackingHost
                val items = host.items
                val item = context
                // The item leaves host.items now. The returned DisposeAction is the cleanup handle
                // for the caller.
                items.remove(item)
                DisposeAction(host, 0, item)
            }
            4 -> {
                val binding = p1 as TermsConditionNewBinding
                val configurator = binding.pdfView.fromBytes(params as ByteArray)
                configurator.autoSpacing(true)
                val activity = context as TermsAndConditionsActivity_New
                // Load and page-change events each get their own listener instance, both built around
                // the same activity. The same pattern repeats in the two branches below.
                configurator.onLoad(ActivityPdfListener(activity))
                configurator.onPageChange(ActivityPdfListener(activity))
                configurator.load()
                Unit
            }
            5 -> {
                val binding = p1 as TermsConditionBinding
                val configurator = binding.pdfView.fromBytes(params as ByteArray)
                configurator.autoSpacing(true)
                val conditions = context as TermsConditions
                configurator.onLoad(TermsPdfListener(conditions))
                configurator.onPageChange(TermsPdfListener(conditions))
                configurator.load()
                Unit
            }
            6 -> {
                val binding = p1 as TermsConditionBinding
                val configurator = binding.pdfView.fromBytes(params as ByteArray)
                configurator.autoSpacing(true)
                val fragment = context as TermsOfConditionFragment
                configurator.onLoad(FragmentPdfListener(fragment))
                configurator.onPageChange(FragmentPdfListener(fragment))
                configurator.load()
                Unit
            }
            7 -> {
                // A null map merges as empty. With +, entries from the incoming map override
                // same-key entries. For example, {a=1, b=2} + {b=3} gives {a=1, b=3}. The result
                // is a new map, and context is left unchanged.
                val incoming = p1 as Map<Any?, Any?>?
                val values = incoming ?: emptyMap()
                val merged = (context as LinkedHashMap<Any?, Any?>) + values
                (params as MapCallback).invoke(merged)
                Unit
            }
            8 -> {
                // A null result counts as a denial. The Uri is passed on only for true; otherwise
                // the callback gets null.
                val granted = (p1 as Boolean?) == true
                val callback = params as UriCallback
                if (granted) {
                    callback.invoke(context as Uri?)
                } else {
                    callback.invoke(null)
                }
                Unit
            }
            9 -> {
                val requested = p1 as Int?
                val ref = params as Ref.ObjectRef<*>
                // An explicit id wins. Otherwise the id is the hash of ref.element, which must
                // then be non-null or !! throws.
                val flagId = requested ?: ref.element!!.hashCode()
                val pair = context as Pair<*, *>
                val flags = ScreenFlags.flagSets[pair.second] as MutableSet<Int>?
                flags?.add(flagId)
                val requestedState = pair.first
                val state = requestedState as Boolean
                // Switching to a different state drops every request recorded for the old one.
                // Afterwards requests only ever holds ids for currentState.
                if (state != ScreenFlags.currentState) {
                    ScreenFlags.requests.clear()
                    ScreenFlags.currentState = state
                }
                ScreenFlags.requests.add(flagId)
                val handled = Ref.BooleanRef()
                // Only derived ids are logged here; callers that pass an explicit id get no entry.
                if (requested == null) {
                    SharedResources.log("Screen flag ($flagId) = ${pair.second}")
                }
                Foreground.withActivity(Tasks.DEFAULT, ApplyFlagAction(handled, flagId, pair, 0))
                // handled starts false. If it is still false once withActivity returns, the
                // request is handed to a coroutine on the foreground scope as a
                // PendingFlagRequest.
                if (!handled.element) {
                    SharedResources.log(
                        "Screen flag ($flagId): No active activity, appending request (state -> $requestedState) to listeners"
                    )
                    Tasks.launch(Foreground.scope(), null, PendingFlagRequest(flagId, pair, ref, 1), 3)
                    SharedResources.log("Screen flag ($flagId): listener (updated) count = ${ScreenFlags.listeners.size}")
                }
                Unit
            }
            10 -> {
                val onAsyncCompletion = p1 as Function1<Any?, Any?>
                val resolver = params as FontResolver
                val adapter = resolver.fontListAdapter
                val request = context as TypefaceRequest
                val loader = resolver.platformFontLoader
                val createDefaultTypeface = resolver.createDefaultTypeface
                val family = request.fontFamily
                var result: Any? = null
                if (family is FontListFamily) {
                    var fonts: List<*> = family.fonts
                    val weight = request.fontWeight
                    val style = request.fontStyle
                    // Fonts matching both the requested weight and style
                    var matched = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val item = fonts[index]
                        val font = item as Font
                        if (font.weight == weight && FontStyle.same(font.style, style)) {
                            matched.add(item)
                        }
                    }
                    // With no exact weight-and-style match, the search narrows to fonts of the
                    // requested style. If none have that style, every font stays a candidate, and
                    // the nearest weight is then chosen by the threshold rules below.
                    if (matched.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val item = fonts[index]
                            if (FontStyle.same((item as Font).style, style)) {
                                sameStyle.add(item)
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        // Below lowThreshold, the nearest lighter weight wins and the nearest
                        // heavier one is the fallback. For example, with candidate weights 100,
                        // 200 and 600 and a request of 150, weight 100 is chosen. With only 200
                        // and 600, weight 200 is chosen.
                        if (weight.compareTo(FontWeight.lowThreshold) < 0) {
                            // Light request: nearest lighter weight first, else nearest heavier
                            var lighter: FontWeight? = null
                            var heavier: FontWeight? = null
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as Font).weight
                                if (candidate.compareTo(weight) < 0) {
                                    if (lighter == null || candidate.compareTo(lighter) > 0) {
                                        lighter = candidate
                                    }
                                } else {
                                    // The outer check already rules out lighter candidates, so
                                    // this only holds for an exact weight match, which ends the
                                    // search at once.
                                    if (candidate.compareTo(weight) <= 0) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidate.compareTo(heavier) < 0) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // No lighter weight exists, so the nearest heavier one is used.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            matched = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val item = fonts[index]
                                // Every font carrying the chosen weight is kept, so several files
                                // of one weight can all be tried by the loading loop.
                                if ((item as Font).weight == lighter) {
                                    matched.add(item)
                                }
                            }
                        } else {
                            val highThreshold = FontWeight.highThreshold
                            if (weight.compareTo(highThreshold) > 0) {
                                // Heavy request: nearest heavier weight first, else nearest lighter
                                var lighter: FontWeight? = null
                                var heavier: FontWeight? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as Font).weight
                                    if (candidate.compareTo(weight) < 0) {
                                        if (lighter == null || candidate.compareTo(lighter) > 0) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidate.compareTo(weight) <= 0) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidate.compareTo(heavier) < 0) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                // Above highThreshold the preference flips: the nearest heavier
                                // weight wins, and the nearest lighter is used only when nothing
                                // is heavier.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val item = fonts[index]
                                    if ((item as Font).weight == lighter) {
                                        matched.add(item)
                                    }
                                }
                            } else {
                                // Middle request: weights up to the upper threshold first
                                var lighter: FontWeight? = null
                                var heavier: FontWeight? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as Font).weight
                                    // For a request between the thresholds, only candidates up to
                                    // highThreshold are considered first. Among them the nearest
                                    // weight at or above the request wins, then the nearest below.
                                    if (candidate.compareTo(highThreshold) <= 0) {
                                        if (candidate.compareTo(weight) < 0) {
                                            if (lighter == null || candidate.compareTo(lighter) > 0) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidate.compareTo(weight) <= 0) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidate.compareTo(heavier) < 0) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val item = fonts[index]
                                    if ((item as Font).weight == lighter) {
                                        matched.add(item)
                                    }
                                }
                                // If nothing at or under highThreshold matched, the search repeats
                                // over weights from highThreshold up, again preferring the nearest
                                // heavier weight.
                                if (matched.isEmpty()) {
                                    // Then weights from the upper threshold on
                                    val minimum: FontWeight? = FontWeight.highThreshold
                                    var below: FontWeight? = null
                                    var above: FontWeight? = null
                                    for (index in 0 until fonts.size) {
                                        val candidate = (fonts[index] as Font).weight
                                        if (minimum == null || candidate.compareTo(minimum) >= 0) {
                                            if (candidate.compareTo(weight) < 0) {
                                                if (below == null || candidate.compareTo(below) > 0) {
                                                    below = candidate
                                                }
                                            } else {
                                                if (candidate.compareTo(weight) <= 0) {
                                                    below = candidate
                                                    above = below
                                                    break
                                                }
                                                if (above == null || candidate.compareTo(above) < 0) {
                                                    above = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (index in 0 until fonts.size) {
                                        val item = fonts[index]
                                        if ((item as Font).weight == below) {
                                            matched.add(item)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cache = adapter.asyncCache
                    var deferred: MutableList<Font>? = null
                    var index = 0
                    while (true) {
                        val pair: Pair<List<Font>?, Any?>
                        // Walks the matched fonts in order and stops at the first one that yields
                        // a typeface. When the list runs out, createDefaultTypeface supplies the
                        // typeface instead. Either way, any deferred fonts collected along the way
                        // travel with it.
                        if (index < matched.size) {
                            val font = matched[index] as Font
                            val strategy = font.loadingStrategy
                            // Three loading strategies are handled. Strategy 0 must load, and a
                            // failure throws. Optional fonts are skipped when they fail. Deferred
                            // fonts are only looked up in the cache here and never loaded on this
                            // path. Any other strategy throws.
                            if (!LoadingStrategy.same(strategy, 0)) {
                                if (LoadingStrategy.same(strategy, LoadingStrategy.optional)) {
                                    // Both caches are read under cache.lock, the LRU result cache
                                    // first and then the permanent cache. The load itself runs
                                    // after the lock is released.
                                    val cached = synchronized(cache.lock as SyncLock) {
                                        val key = CacheKey(font)
                                        var entry = (cache.resultCache as LruStore).get(key) as CachedResult?
                                        if (entry == null) {
                                            entry = (cache.permanentCache as PermanentStore).get(key) as CachedResult?
                                        }
                                        entry
                                    }
                                    val loaded: Any?
                                    if (cached != null) {
                                        loaded = cached.value
                                    } else {
                                        // An optional font that throws or loads null is skipped,
                                        // not fatal. The outcome, including a null one, is still
                                        // handed to TypefaceCache.put.
                                        loaded = runCatching { loader.load(font) }.getOrNull()
                                        TypefaceCache.put(cache, font, loader, loaded)
                                    }
                                    if (loaded == null) {
                                        index++
                                        continue
                                    }
                                    val typeface = com.bumptech.glide.d.X(
                                        request.fontSynthesis, loaded, font, request.fontWeight, request.fontStyle
                                    )
                                    pair = Pair(deferred, typeface)
                                } else {
                                    if (!LoadingStrategy.same(strategy, LoadingStrategy.deferred)) {
                                        throw IllegalStateException("Unknown font type $font")
                                    }
                                    val key = CacheKey(font)
                                    val cached = synchronized(cache.lock as SyncLock) {
                                        var entry = (cache.resultCache as LruStore).get(key) as CachedResult?
                                        if (entry == null) {
                                            entry = (cache.permanentCache as PermanentStore).get(key) as CachedResult?
                                        }
                                        entry
                                    }
                                    // A deferred font with no cache entry is queued for the
                                    // background load. It is skipped here so a later font or the
                                    // default can serve as the interim typeface.
                                    if (cached == null) {
                                        // Not cached yet: collect it for loading in the background
                                        if (deferred == null) {
                                            deferred = mutableListOf(font)
                                        } else {
                                            deferred.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val loaded = cached.value
                                    // A cached null for a deferred font is treated like a failed
                                    // load and skipped.
                                    if (loaded == null) {
                                        index++
                                        continue
                                    }
                                    val typeface = com.bumptech.glide.d.X(
                                        request.fontSynthesis, loaded, font, request.fontWeight, request.fontStyle
                                    )
                                    pair = Pair(deferred, typeface)
                                }
                            } else {
                                val cached = synchronized(cache.lock as SyncLock) {
                                    val key = CacheKey(font)
                                    var entry = (cache.resultCache as LruStore).get(key) as CachedResult?
                                    if (entry == null) {
                                        entry = (cache.permanentCache as PermanentStore).get(key) as CachedResult?
                                    }
                                    entry
                                }
                                val loaded: Any?
                                if (cached != null) {
                                    loaded = cached.value
                                } else {
                                    // Any exception from a strategy-0 load is rethrown as
                                    // IllegalStateException, with the font in the message.
                                    loaded = try {
                                        loader.load(font)
                                    } catch (e: Exception) {
                                        throw IllegalStateException("Unable to load font $font", e)
                                    }
                                    TypefaceCache.put(cache, font, loader, loaded)
                                }
                                // A strategy-0 font that yields null, from the cache or the
                                // loader, is fatal rather than skipped.
                                if (loaded == null) {
                                    throw IllegalStateException("Unable to load font $font")
                                }
                                val typeface = com.bumptech.glide.d.X(
                                    request.fontSynthesis, loaded, font, request.fontWeight, request.fontStyle
                                )
                                pair = Pair(deferred, typeface)
                            }
                        } else {
                            // Reached when no matched font gave a typeface, including when matched
                            // is empty.
                            pair = Pair(deferred, createDefaultTypeface.invoke(request))
                        }
                        val pending = pair.first
                        val typeface = pair.second
                        // With no deferred fonts, the result is final and marked cacheable.
                        // Otherwise the typeface found so far is only an interim value, and the
                        // deferred fonts are loaded in the background by AsyncFontLoader.
                        if (pending == null) {
                            result = ImmutableTypefaceResult(typeface, true)
                            break
                        }
                        // The deferred list holds every uncached deferred font that came before
                        // the typeface that was picked. They stay queued even though a usable
                        // typeface now exists.
                        val asyncLoader = AsyncFontLoader(
                            pending, typeface, request, adapter.asyncCache, onAsyncCompletion, loader
                        )
                        Launcher.launch(adapter.scope, null, 4, LoadFontsBlock(asyncLoader, null), 1)
                        result = AsyncTypefaceResult(asyncLoader)
                        break
                    }
                }
                // Reached when the family is not a FontListFamily. A null family or a
                // DefaultFontFamily gets the platform default. A GenericFontFamily gets a named
                // platform typeface, and any other family throws.
                if (result == null) {
                    // Fall back to the platform's own typefaces
                    val fallbackResolver = params as FontResolver
                    val platformAdapter = fallbackResolver.platformAdapter
                    val fallbackRequest = context as TypefaceRequest
                    val fallbackFamily = fallbackRequest.fontFamily
                    // A null family counts as the default family.
                    val isDefault = if (fallbackFamily == null) true else fallbackFamily is DefaultFontFamily
                    val typefaces = platformAdapter.typefaces as PlatformTypefaces
                    val style = fallbackRequest.fontStyle
                    val weight = fallbackRequest.fontWeight
                    val fallback: ImmutableTypefaceResult? = if (isDefault) {
                        ImmutableTypefaceResult(typefaces.createDefault(style, weight), true)
                    } else if (fallbackFamily is GenericFontFamily) {
                        ImmutableTypefaceResult(typefaces.createNamed(fallbackFamily, weight, style), true)
                    } else {
                        null
                    }
                    if (fallback == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = fallback
                }
                result
            }
            11 -> {
                val finalResult = p1 as TypefaceResult
                val owner = params as f1_2
                val lock = owner.D as SyncLock
                val request = context as TypefaceRequest
                synchronized(lock) {
                    // Non-cacheable results are removed from the LRU store, so a stale entry for
                    // the same request can't outlive them. The check and the write share owner's
                    // lock.
                    if (finalResult.cacheable()) {
                        (owner.E as LruStore).put(request, finalResult)
                    } else {
                        (owner.E as LruStore).remove(request)
                    }
                }
                Unit
            }
            12 -> {
                // A null value throws here rather than being read as false.
                val enabled = (p1 as Boolean?)!!
                val fragment = context as SpendingLimitFragment
                val action = params as ToolbarActionHolder.Type
                if (enabled) {
                    val label = fragment.getString(2131953333)
                    action.title = label
                } else {
                    val label = fragment.getString(2131953329)
                    action.title = label
                }
                Unit
            }
            13 -> {
                // textFieldValue change handling
                val newValue = p1 as AnnotatedText
                val edits = params as TextFieldState
                val editorState = edits.inputSession
                val onValueChange = edits.onValueChange
                var isHandled = false

                if (editorState != null) {
                    // With an open input session, the change goes through the edit processor as
                    // two commands. Finishing composition comes first so the commit doesn't merge
                    // into a pending composing region. The 1 places the cursor after the committed
                    // text.
                    val commands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(newValue, 1))
                    TextFieldDelegate.Companion.b(commands, edits.processor, onValueChange, editorState)
                    isHandled = true
                }

                if (!isHandled) {
                    // No input session: replace the selection directly
                    val value = context as EditValue
                    val current = value.annotatedText.text
                    val selection = value.selection
                    // The selection is packed into one Long, with the start in the high 32 bits
                    // and the end in the low 32 bits. For example, (2 shl 32) or 5 gives start 2
                    // and end 5. With text "abcdefg" and new text "XY", the result is "abXYfg"
                    // with the cursor at 4.
                    val start = (selection shr 32).toInt()
                    val end = (selection and 0xffffffffL).toInt()
                    // A reversed selection throws before any text is built. Because of this check,
                    // a collapsed selection (start == end) only inserts.
                    if (end < start) {
                        throw IndexOutOfBoundsException("End index ($end) is less than start index ($start).")
                    }
                    val updated = StringBuilder().append(current, 0, start).append(newValue)
                        .append(current, end, current.length).toString()
                    // The cursor collapses to just after the inserted text.
                    val cursor = newValue.text.length + start
                    val range = com.bumptech.glide.e.f(cursor, cursor)
                    onValueChange.invoke(EditValue(updated, range, 4))
                }
                true
            }
            14 -> {
                // handleBackPressAction
                val keyEventNative: KeyEvent = (p1 as ComposeKeyEvent).nativeEvent
                var consumed = false
                // Only key code 4 is handled, and only while the handle state is Selection. The
                // key-up event clears the selection and is consumed; the key-down event is left
                // unconsumed.
                if ((params as TextFieldState).handleState() == HandleState.Selection && keyEventNative.keyCode == 4) {
                    val type = KeyEvents.type(keyEventNative)
                    if (KeyEventType.same(type, KeyEventType.up)) {
                        (context as SelectionManager).clearSelection(null)
                        consumed = true
                    }
                }
                consumed
            }
            15 -> {
                // handleTrackPadCursor
                val keyEventNative: KeyEvent = (p1 as ComposeKeyEvent).nativeEvent
                var consumed = false
                val device: InputDevice? = keyEventNative.device
                // Applies only to non-virtual devices that report source 513, and only on key
                // down. The four direction codes report whatever moveFocus returns.
                if (device != null && device.supportsSource(513) && !device.isVirtual) {
                    val type = KeyEvents.type(keyEventNative)
                    if (KeyEventType.same(type, KeyEventType.down)) {
                        val isUp = KeyCodes.matches(19, keyEventNative)
                        val focusManager = params as FocusManager
                        if (isUp) {
                            consumed = (focusManager as FocusOwner).moveFocus(FocusDirection.up)
                        } else if (KeyCodes.matches(20, keyEventNative)) {
                            consumed = (focusManager as FocusOwner).moveFocus(FocusDirection.down)
                        } else if (KeyCodes.matches(21, keyEventNative)) {
                            consumed = (focusManager as FocusOwner).moveFocus(FocusDirection.left)
                        } else if (KeyCodes.matches(22, keyEventNative)) {
                            consumed = (focusManager as FocusOwner).moveFocus(FocusDirection.right)
                        } else if (KeyCodes.matches(23, keyEventNative)) {
                            val session = (context as TextFieldState).inputSession
                            if (session != null && session.isOpen()) {
                                session.service.send(InputCommand.ShowKeyboard)
                            }
                            // Code 23 is consumed even when there is no open session to show the
                            // keyboard on.
                            consumed = true
                        }
                    }
                }
                consumed
            }
            16 -> DisposeAction(params as StateHolder, 1, context as InteractionItem)
            17 -> {
                // One line of the edit command log, marking the failing command
                val command = p1 as EditCommand
                // The command identical to params gets " > ", and every other line gets three
                // spaces so the lines stay aligned.
                val builder = StringBuilder(if ((params as EditCommand?) === command) " > " else "   ")
                // Text commands log only the text length, never the text itself.
                val line: String = when (command) {
                    is CommitTextCommand -> StringBuilder("CommitTextCommand(text.length=")
                        .append(command.text.text.length)
                        .append(", newCursorPosition=")
                        .append(command.newCursorPosition)
                        .append(')')
                        .toString()
                    is SetComposingTextCommand -> StringBuilder("SetComposingTextCommand(text.length=")
                        .append(command.text.text.length)
                        .append(", newCursorPosition=")
                        .append(command.newCursorPosition)
                        .append(')')
                        .toString()
                    is ComposingRegionCommand -> command.toString()
                    is DeleteSurroundingCommand -> command.toString()
                    is DeleteCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        val name = command::class.simpleName
                        "Unknown EditCommand: ".plus(name ?: "{anonymous EditCommand}")
                    }
                }
                builder.append(line).toString()
            }
            18 -> {
                val binding = p1 as FragmentUpdateCreditLimitBinding
                val flag = params as Boolean
                val fragment = context as UpdateCreditLimitFragment
                if (flag) {
                    fragment.commentsEnabled = false
                    fragment.actionLabel = fragment.getString(2131953213)
                    fragment.headerText = fragment.getString(2131953274)
                    binding.updateCardText.text = fragment.getString(2131953272)
                    binding.tempLimitText.text = fragment.getText(2131953275)
                    binding.reqTempLimit.text = fragment.getText(2131951705)
                    fragment.confirmTitle = fragment.getString(2131952120)
                    fragment.confirmMessage = fragment.getString(2131952119)
                    binding.creditUpdateComments.visibility = View.GONE
                    binding.commentsHeading.visibility = View.GONE
                    val value = (fragment.viewModel as EditCreditLimitViewModel).pendingRequests.value as Int?
                    if (value == null || value != 0) {
                        // A null pending count takes the same label as a non-zero one; only an
                        // exact 0 restores the default.
                        binding.reqTempLimit.text = fragment.getText(2131953600)
                    } else {
                        binding.reqTempLimit.text = fragment.getText(2131951705)
                    }
                } else {
                    fragment.commentsEnabled = true
                    fragment.actionLabel = fragment.getString(2131953264)
                    fragment.headerText = fragment.getString(2131953186)
                    binding.creditUpdateComments.visibility = View.VISIBLE
                    binding.commentsHeading.visibility = View.VISIBLE
                    binding.reqTempLimit.text = fragment.getText(2131953176)
                    fragment.confirmTitle = fragment.getString(2131952750)
                    fragment.confirmMessage = fragment.getString(2131952675)
                }
                Unit
            }
            19 -> {
                val action = p1 as ToolbarActionHolder.Type
                action.key = "save"
                action.title = (params as UpdateCreditLimitFragment).actionLabel.toString()
                action.enabled = true
                action.textAppearance = 2132017152
                action.extras = mapOf("isPrimaryAction" to true)
                action.handler = CreditLimitDefaults.saveHandler
                action.onClick = TempLimitSaveClick(context as UpdateTempCreditLimitFragment, 0)
                Unit
            }
            20 -> {
                val binding = p1 as FragmentUpdateTempCreditLimitBinding
                val tempLimitExpiry: TextView = binding.tempLimitExpiry
                val fragmentContext: Context = (params as UpdateTempCreditLimitFragment).requireContext()
                tempLimitExpiry.text = com.bumptech.glide.e.H(fragmentContext, (context as Date).time, null)
                Unit
            }
            21 -> {
                val binding = p1 as FragmentUpdateTempCreditLimitBinding
                val flag = params as Boolean
                val fragment = context as UpdateTempCreditLimitFragment
                if (flag) {
                    binding.tempCreditUpdateComments.visibility = View.GONE
                    binding.commentsHeading.visibility = View.GONE
                    fragment.confirmTitle = fragment.getString(2131953404)
                    fragment.confirmMessage = fragment.getString(2131953403)
                } else {
                    binding.tempCreditUpdateComments.visibility = View.VISIBLE
                    binding.tempCreditUpdateComments.onFocusChangeListener = CommentFocusListener(0, fragment)
                    binding.commentsHeading.visibility = View.VISIBLE
                    fragment.confirmTitle = fragment.getString(2131952750)
                    fragment.confirmMessage = fragment.getString(2131952675)
                }
                Unit
            }
            22 -> {
                val binding = p1 as FragmentManageCardNewBinding
                val cardDetails: CardDetailsView = binding.cardDetailsView
                // Zero hides the count row. Otherwise the template placeholder gets "s" when the
                // count is above one and "" for exactly one.
                val count = params as Int?
                if (count == null || count != 0) {
                    val total: Int = count!!
                    val fragment = context as ManageCardFragment
                    val label: String
                    if (total > 1) {
                        val template = fragment.getString(2131953705)
                        val suffix = String.format(template, *arrayOf<Any>("s"))
                        label = "$count $suffix"
                    } else {
                        val template = fragment.getString(2131953705)
                        val suffix = String.format(template, *arrayOf<Any>(""))
                        label = "$count $suffix"
                    }
                    cardDetails.setVirtualCardCount(label)
                    cardDetails.setVirtualCardCountClick(VirtualCardsClick(fragment, 3))
                } else {
                    cardDetails.cardBinding.virtualCardCountLayout.visibility = View.GONE
                }
                Unit
            }
            23 -> {
                // handleAccountListAction
                val binding = p1 as FragmentManageCardNewBinding
                val accountList = params as List<*>
                val cardDetails: CardDetailsView = binding.cardDetailsView
                // An empty list hides the card view. A single account binds directly with no
                // selector or arrow. Two or more show the selector and open the picker on click.
                if (accountList.isEmpty()) {
                    cardDetails.visibility = View.GONE
                } else {
                    val size = accountList.size
                    val fragment: BaseFragment = context as ManageCardFragment
                    if (size == 1) {
                        cardDetails.bind(
                            accountList.first() as AccountResponse, fragment.sfUtils,
                            fragment.sessionContext, fragment.networkService, false
                        )
                        cardDetails.visibility = View.VISIBLE
                        cardDetails.binding.arrowIcon.visibility = View.GONE
                        cardDetails.showSelector(false)
                    } else {
                        cardDetails.showSelector(true)
                        cardDetails.visibility = View.VISIBLE
                        cardDetails.binding.arrowIcon.visibility = View.VISIBLE
                        cardDetails.setClickListener(CardPickerClick(fragment, 0, accountList))
                    }
                }
                Unit
            }
            24 -> {
                val selected = context
                val binding = p1 as FragmentManageCardNewBinding
                val fragment = params as ManageCardFragment
                // Virtual cards are loaded only when the session policy allows it, but the
                // selected account is bound either way.
                if (fragment.sessionContext.checkFunctionAvailabilityByPolicy(Policies.VIEW_CONSTANTS_VIRTUAL_CARDS)) {
                    fragment.viewModel.loadVirtualCards((selected as AccountResponse).id)
                }
                binding.cardDetailsView.bind(
                    selected as AccountResponse, fragment.sfUtils,
                    fragment.sessionContext, fragment.networkService, false
                )
                Unit
            }
            25 -> {
                val binding = p1 as FragmentManageCardNewBinding
                val balanceBar: LinearProgressIndicator = binding.pbCurrentBalance
                com.bumptech.glide.e.q0(balanceBar, params as Double?, context as Double?)
                Unit
            }
            26 -> {
                val action = p1 as ToolbarActionHolder.Type
                action.key = "save"
                action.title = (params as ManageCardFragment).actionLabel.toString()
                action.enabled = true
                action.selected = false
                action.textAppearance = 2132017152
                action.extras = mapOf("isPrimaryAction" to true)
                action.onClick = CreditLimitAction(context as UpdateCreditLimitFragment, 10)
                Unit
            }
            27 -> {
                // handleCardStatusMessageAction
                val status = p1 as Pair<*, *>
                // An empty message leaves the status container unchanged.
                if ((status.first as CharSequence).length > 0) {
                    val viewBinding = params as ManageCardsHostFragmentBinding
                    viewBinding.statusContainer.visibility = View.VISIBLE
                    viewBinding.tvStatusMessage.text = status.first as CharSequence
                    val success = status.second as Boolean
                    val fragment = context as ManageCardsHostFragment
                    if (success) {
                        viewBinding.ivStatusSuccess.visibility = View.VISIBLE
                        viewBinding.ivStatusError.visibility = View.GONE
                    } else {
                        val color = fragment.requireContext().getColor(2131100358)
                        viewBinding.statusBackground.setBackgroundColor(color)
                        viewBinding.ivStatusSuccess.visibility = View.GONE
                        viewBinding.ivStatusError.visibility = View.VISIBLE
                    }
                    viewBinding.btnCloseStatus.setOnClickListener(ViewClickHandler(7, viewBinding))
                    // The shared message is reset to ("", false), which the length check above
                    // ignores, so each message is shown once.
                    fragment.sessionContext.cardStatusMessage.value = Pair("", false)
                }
                Unit
            }
            28 -> {
                val binding = p1 as ManageCardsHostFragmentBinding
                val accounts = context as List<*>
                val fragment = params as ManageCardsHostFragment
                val pagerAdapter = CardPagerAdapter(fragment, accounts, 0)
                val viewPager: ViewPager2 = binding.viewPager
                viewPager.adapter = pagerAdapter
                val titles = CardTabTitles(accounts, 0)
                val tabLayout: TabLayout = binding.tabLayout
                TabPagerMediator(tabLayout, viewPager, titles).attach()
                tabLayout.setSelectedTabIndicatorColor(Palette.accentColor())
                // Right margin on the first tab of the tab strip
                val tabStrip = tabLayout.getChildAt(0)
                // Child 0 of the TabLayout is its tab strip, and child 0 of that is the first tab.
                // This assumes the accounts produced at least one tab.
                val firstTab = (tabStrip as ViewGroup).getChildAt(0)
                // Gives the first tab a right margin of 20 pixels, since setMargins takes pixels.
                val layoutParams = firstTab.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 20, 0)
                // The new margin only takes effect after another layout pass.
                firstTab.requestLayout()
                Unit
            }
            else -> {
                // AddReceiptViewAction
                val view = params as AddReceiptView
                // The progress bar is hidden before the receipt is published.
                view.binding.progressBar.visibility = View.GONE
                view.loadedContent.value = context as LoadedReceipt
                Unit
            }
        }
    }
}
