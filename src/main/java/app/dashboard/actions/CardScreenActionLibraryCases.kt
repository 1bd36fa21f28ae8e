// Outside the build: the parts of CardScreenAction that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in CardScreenAction.kt).
package app.dashboard.actions

// from line 5
import android.view.InputDevice
import android.view.KeyEvent
// from line 10
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.layout.Placeable
// from line 13
import cache.LruStore
import cache.PermanentStore
// from line 24
import com.google.android.gms.internal.measurement.f1_2
// from line 92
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
// from line 122
    constructor(state: TextFieldState, node: ModifierNode, value: EditValue) : this(state, 13, value)

// from line 131
            0 -> {
                // Places every child, leaving the given one for last
                val scope = p1 as Placeable.PlacementScope.Companion
                // Case 0 places the children in list order, except the context child, which is
                // held back and placed after all the others. With a null context every child is
                // placed once, in order. For example, children A, B and C with context B are
                // placed A, C, B.
                val children = params as ArrayList<*>
                val size = children.size
                val last = context as LayoutChild?
                for (index in 0 until size) {
                    val child = children[index] as LayoutChild
                    if (child !== last) {
                        child.place(scope)
                    }
                }
                last?.place(scope)
                Unit
            }
// from line 173
            3 -> {
                // Case 3 takes the context item out of the host's items before building the
                // DisposeAction for the host and that item, so the item is no longer listed when
                // the action is returned.
                val host = params as TrackingHost
                val items = host.items
                val item = context
                items.remove(item)
                DisposeAction(host, 0, item)
            }
// from line 214
            7 -> {
                // Case 7 merges the incoming map over the context map and passes the result to the
                // callback. A null incoming map counts as empty, so the callback then gets the
                // context entries alone.
                val incoming = p1 as Map<Any?, Any?>?
                val values = incoming ?: emptyMap()
                // Map plus builds a new map and leaves the context map unchanged. On a shared key
                // the incoming value wins, and the context's key order comes first. For example,
                // {a=1, b=2} with {b=3, c=4} gives {a=1, b=3, c=4}.
                val merged = (context as LinkedHashMap<Any?, Any?>) + values
                (params as MapCallback).invoke(merged)
                Unit
            }
// from line 272
            10 -> {
                // Case 10 resolves a typeface for the request and returns the result. For a
                // FontListFamily it picks the best-matching fonts and loads them through the
                // adapter's cache and the resolver's loader. Any other family falls through to the
                // platform typefaces at the end.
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
                    // A font matches here only when its weight is equal and its style is the same.
                    // When any font matches, the whole weight search below is skipped.
                    for (index in 0 until fonts.size) {
                        val item = fonts[index]
                        val font = item as Font
                        if (font.weight == weight && FontStyle.same(font.style, style)) {
                            matched.add(item)
                        }
                    }
                    // With no exact match, the search narrows to fonts of the requested style,
                    // keeping every font when none has that style, and then settles on a single
                    // weight.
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
                        // The band decides which side wins when no weight is exact: below the
                        // lower threshold the lighter side wins, above the upper threshold the
                        // heavier side wins, and between them the search is first capped at the
                        // upper threshold.
                        if (weight.compareTo(FontWeight.lowThreshold) < 0) {
                            // Light request: nearest lighter weight first, else nearest heavier
                            var lighter: FontWeight? = null
                            var heavier: FontWeight? = null
                            // Each candidate below the request raises lighter toward the request,
                            // and each one above lowers heavier toward it. After the scan, lighter
                            // is the nearest lighter weight and heavier the nearest heavier one.
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as Font).weight
                                if (candidate.compareTo(weight) < 0) {
                                    if (lighter == null || candidate.compareTo(lighter) > 0) {
                                        lighter = candidate
                                    }
                                } else {
                                    // This line is reached only when the candidate is not below
                                    // the request, so the test holds just for an exact weight.
                                    // Both bounds then take that weight and the scan stops, so the
                                    // exact weight is picked whichever side is preferred.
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
                            // The nearest heavier weight stands in only when no lighter weight
                            // exists. For example, a light request of weight w with fonts at w−100
                            // and w+200 picks w−100; with fonts only at w+200 and w+300 it picks
                            // w+200.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Every font of the chosen weight is kept in list order, so several
                            // fonts sharing that weight all stay in matched. With an empty font
                            // list both bounds stay null and matched stays empty.
                            matched = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val item = fonts[index]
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
                                // Here the preference flips: the nearest heavier weight wins
                                // whenever one exists, and the lighter one is used only when
                                // nothing is at or above the request. For example, fonts at w−100
                                // and w+200 pick w+200.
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
                                    // Only weights up to the upper threshold take part in this
                                    // first pass. Heavier fonts are ignored here and are
                                    // considered only if this pass finds nothing.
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
                                // Within that range the nearest weight at or above the request is
                                // preferred, then the nearest lighter one. Matched can end up
                                // empty only when no font is at or below the upper threshold.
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
                                if (matched.isEmpty()) {
                                    // Then weights from the upper threshold on
                                    val minimum: FontWeight? = FontWeight.highThreshold
                                    var below: FontWeight? = null
                                    var above: FontWeight? = null
                                    // The second pass covers only weights at or above the upper
                                    // threshold, with the same nearest-heavier-first choice. All
                                    // of these weights are at or above a middle request, so the
                                    // lightest of them is taken.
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
                    // The loop walks matched in order until one font yields a typeface; each step
                    // either skips to the next font or sets pair and leaves. Running past the end
                    // uses the resolver's default typeface for the request.
                    val cache = adapter.asyncCache
                    var deferred: MutableList<Font>? = null
                    var index = 0
                    while (true) {
                        val pair: Pair<List<Font>?, Any?>
                        if (index < matched.size) {
                            val font = matched[index] as Font
                            val strategy = font.loadingStrategy
                            // Three strategies are told apart. A strategy 0 font (the outer else)
                            // must load or the whole call fails. An optional font that fails to
                            // load is skipped. A deferred font that is not cached yet is put aside
                            // for background loading.
                            if (!LoadingStrategy.same(strategy, 0)) {
                                if (LoadingStrategy.same(strategy, LoadingStrategy.optional)) {
                                    // The cache is read under its lock, first the result store and
                                    // then the permanent one, so a font found in either is not
                                    // loaded again.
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
                                        // An optional font whose load throws turns into null. That
                                        // result, null included, is still handed to
                                        // TypefaceCache.put, and the font is then skipped so that
                                        // the next matched font is tried.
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
                                    // Any strategy other than 0, optional and deferred stops the
                                    // call with an IllegalStateException naming the font.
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
                                    if (cached == null) {
                                        // Not cached yet: collect it for loading in the background
                                        if (deferred == null) {
                                            // The deferred list is created lazily, so it stays
                                            // null while every font came from the cache. That null
                                            // later decides between a finished result and an
                                            // asynchronous one.
                                            deferred = mutableListOf(font)
                                        } else {
                                            deferred.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val loaded = cached.value
                                    // A cache entry whose value is null is skipped rather than
                                    // queued again for loading.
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
                                // For strategy 0 the font must load. A loader exception is
                                // rethrown wrapped, with the font named in the message, and a null
                                // load also throws, so no later font is tried after a failed one.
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
                                    loaded = try {
                                        loader.load(font)
                                    } catch (e: Exception) {
                                        throw IllegalStateException("Unable to load font $font", e)
                                    }
                                    TypefaceCache.put(cache, font, loader, loaded)
                                }
                                if (loaded == null) {
                                    throw IllegalStateException("Unable to load font $font")
                                }
                                val typeface = com.bumptech.glide.d.X(
                                    request.fontSynthesis, loaded, font, request.fontWeight, request.fontStyle
                                )
                                pair = Pair(deferred, typeface)
                            }
                        } else {
                            // Past the last matched font, or with none matched, the resolver's
                            // createDefaultTypeface supplies the typeface, still paired with any
                            // fonts put aside.
                            pair = Pair(deferred, createDefaultTypeface.invoke(request))
                        }
                        val pending = pair.first
                        val typeface = pair.second
                        // With nothing put aside, the typeface is final and returned as an
                        // immutable result marked true. Otherwise an AsyncFontLoader gets the
                        // pending fonts, the typeface found so far and the completion callback,
                        // and it is launched in the adapter's scope.
                        if (pending == null) {
                            result = ImmutableTypefaceResult(typeface, true)
                            break
                        }
                        val asyncLoader = AsyncFontLoader(
                            pending, typeface, request, adapter.asyncCache, onAsyncCompletion, loader
                        )
                        Launcher.launch(adapter.scope, null, 4, LoadFontsBlock(asyncLoader, null), 1)
                        result = AsyncTypefaceResult(asyncLoader)
                        break
                    }
                }
                // The result stays null here only when the family is not a FontListFamily, because
                // the loop above always sets it or throws.
                if (result == null) {
                    // Fall back to the platform's own typefaces
                    val fallbackResolver = params as FontResolver
                    val platformAdapter = fallbackResolver.platformAdapter
                    val fallbackRequest = context as TypefaceRequest
                    val fallbackFamily = fallbackRequest.fontFamily
                    // A null family counts as the default family. A GenericFontFamily is created
                    // by name with the requested weight and style. Any other family type cannot be
                    // resolved and throws.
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
                // Case 11 stores the final typeface result for the request under the owner's lock.
                // A cacheable result is put in the store for the request, and any other result
                // removes the request's entry, so a result that may not be kept is not served from
                // the store afterward.
                val finalResult = p1 as TypefaceResult
                val owner = params as f1_2
                val lock = owner.D as SyncLock
                val request = context as TypefaceRequest
                synchronized(lock) {
                    if (finalResult.cacheable()) {
                        (owner.E as LruStore).put(request, finalResult)
                    } else {
                        (owner.E as LruStore).remove(request)
                    }
                }
                Unit
            }
// from line 662
            13 -> {
                // textFieldValue change handling
                val newValue = p1 as AnnotatedText
                // Case 13 replaces text with newValue and always returns true, whichever path
                // applies it.
                val edits = params as TextFieldState
                val editorState = edits.inputSession
                val onValueChange = edits.onValueChange
                var isHandled = false

                if (editorState != null) {
                    // With an input session, the change goes through two edit commands, which the
                    // processor applies with onValueChange. The first ends any composition, and
                    // the second commits the text with cursor position 1.
                    val commands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(newValue, 1))
                    TextFieldDelegate.Companion.b(commands, edits.processor, onValueChange, editorState)
                    isHandled = true
                }

                if (!isHandled) {
                    // No input session: replace the selection directly
                    val value = context as EditValue
                    val current = value.annotatedText.text
                    val selection = value.selection
                    // The selection is packed into one Long, with start in the upper 32 bits and
                    // end in the lower 32. A reversed range throws rather than being swapped. For
                    // example, text "hello" with start 1, end 3 and new text "XY" gives "hXYlo".
                    val start = (selection shr 32).toInt()
                    val end = (selection and 0xffffffffL).toInt()
                    if (end < start) {
                        throw IndexOutOfBoundsException("End index ($end) is less than start index ($start).")
                    }
                    val updated = StringBuilder().append(current, 0, start).append(newValue)
                        .append(current, end, current.length).toString()
                    // The cursor lands right after the inserted text, at start plus its length; in
                    // the example above that is 1 + 2 = 3, collapsed to one point.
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
                // Case 14 consumes only the key-up of key code 4 while the handle state is
                // Selection, and it clears the selection then. The key-down, any other key and any
                // other state pass through unconsumed.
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
                // Case 15 acts only for a physical device that supports source 513. Virtual
                // devices, events without a device and key-up events are never consumed.
                if (device != null && device.supportsSource(513) && !device.isVirtual) {
                    val type = KeyEvents.type(keyEventNative)
                    if (KeyEventType.same(type, KeyEventType.down)) {
                        // Key codes 19 to 22 move focus up, down, left and right, and count as
                        // consumed only when the move succeeds. Key code 23 shows the keyboard
                        // when a session is open and is consumed either way. Any other key is not
                        // consumed.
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
                            consumed = true
                        }
                    }
                }
                consumed
            }
            /**
             * Case 16 only builds a DisposeAction from the holder, 1 and the context item.
             */
            16 -> DisposeAction(params as StateHolder, 1, context as InteractionItem)
            17 -> {
                // One line of the edit command log, marking the failing command
                val command = p1 as EditCommand
                // Case 17 formats one command for the log. The command that is the very instance
                // passed as params, compared by identity, is marked with " > ", and every other
                // command gets three spaces so the lines stay aligned.
                val builder = StringBuilder(if ((params as EditCommand?) === command) " > " else "   ")
                // Commit and composing commands show only the text length and cursor position,
                // never the text itself. Command types with their own string form use it, and the
                // two without arguments get fixed names.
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
                        // An anonymous command class has no simple name, so it is logged as
                        // {anonymous EditCommand}.
                        val name = command::class.simpleName
                        "Unknown EditCommand: ".plus(name ?: "{anonymous EditCommand}")
                    }
                }
                builder.append(line).toString()
            }
