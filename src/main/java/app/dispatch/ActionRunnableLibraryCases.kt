// Outside the build: the parts of ActionRunnable that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ActionRunnable.kt).
package app.dispatch

// from line 3
import D1.t_2
import F0.C_2
// from line 32
import app.cardflow.M_2
// from line 34
import app.semantics.a0_2
import app.semantics.t0
import app.semantics.u0_2
import v8.H_2
// from line 48
    private fun persistEntries() {
        // The deque is read and written under its own lock, so entries cannot be added or removed
        // by other code locking it while the string is built. The whole queue becomes one value
        // under the key from queue.D. Example: entries "a" and "b" with the separator "," are
        // stored as "a,b,".
        val queue = target as C4.s_2
        synchronized(queue.I as ArrayDeque<*>) {
            val editor = (queue.E as SharedPreferences).edit()
            val key = queue.D as String
            val builder = StringBuilder()
            // Every entry is followed by the separator, including the last one.
            for (item in queue.I as ArrayDeque<*>) {
                builder.append(item as String)
                builder.append(queue.F as String)
            }
            // commit writes before returning and while the lock is still held, so the stored
            // string matches the deque exactly as it was iterated.
            editor.putString(key, builder.toString()).commit()
        }
    }

// from line 72
            0 -> {
                // Case 0 works through loader: it returns early when loader.h is unset, otherwise
                // it builds the result and passes it to loader.h?.H, or passes any failure to
                // loader.h?.G, and then calls loader.b() on both of those paths.
                val loader = target as t_2
                synchronized(loader.d) {
                    // The early return also skips the final loader.b() call, so b runs only when
                    // an attempt was made.
                    if (loader.h == null) return
                }
                try {
                    val fontInfo = loader.c()
                    val resultCode = fontInfo.e
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    // Any result code other than 0 throws, and the catch below hands it on through
                    // G with the code in the message; code 1, for example, gives "fetchFonts
                    // result is not OK. (1)".
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataRepo =
                        try {
                            // Each j1.l_2.a call is paired with a j1.l_2.b in a finally block,
                            // inner pair first, so both b calls run even when opening the typeface
                            // or the buffer throws.
                            j1.l_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val typeface = e1.g_2.a.q(loader.a, arrayOf(fontInfo), 0)
                            val buffer = app.holder.UiHelpers.mapFontFile(loader.a, fontInfo.a)
                            // A null typeface and a null buffer end in the same failure, so the
                            // message does not tell which of the two was missing.
                            if (buffer == null || typeface == null) {
                                throw RuntimeException("Unable to open file.")
                            }
                            try {
                                j1.l_2.a("EmojiCompat.MetadataRepo.create")
                                c7.p_2(typeface, x5.c_2.S(buffer))
                            } finally {
                                j1.l_2.b()
                            }
                        } finally {
                            j1.l_2.b()
                        }
                    // The result is delivered under the same lock as the early check and only
                    // while loader.h is still set; loader.b() then runs outside the lock.
                    synchronized(loader.d) {
                        loader.h?.H(metadataRepo)
                    }
                    loader.b()
                } catch (th: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.G(th)
                    }
                    loader.b()
                }
            }
            1 -> {
                // Applies the queued text input commands once the view state is known.
                val inputService = target as C_2
                // showKeyboard and startInput stay null until a command sets them; null means that
                // concern gets no call at all below.
                var showKeyboard: Boolean? = null
                inputService.m = null
                val commands = inputService.l
                // Without focus, only commands.f() runs: the queued commands are not read and no
                // keyboard or restart call is made.
                if (!inputService.a.isFocused) {
                    commands.f()
                } else {
                    var startInput: Boolean? = null
                    val size = commands.E
                    // Commands are read in queue order, so a later command overrides an earlier
                    // one; for example ordinal 0 followed by ordinal 1 leaves both flags false.
                    if (size > 0) {
                        val content = commands.A
                        var i = 0
                        do {
                            val command = content[i] as F0.A_2
                            when (command.ordinal) {
                                0 -> {
                                    showKeyboard = true
                                    startInput = true
                                }
                                1 -> {
                                    showKeyboard = false
                                    startInput = false
                                }
                                // Ordinals 2 and 3 set only showKeyboard, and only when no earlier
                                // command set startInput to false; for example the sequence 1 then
                                // 2 keeps showKeyboard false. The new value is true just for
                                // F0.A_2.ShowKeyboard.
                                2, 3 ->
                                    if (startInput != false) {
                                        showKeyboard = command == F0.A_2.ShowKeyboard
                                    }
                            }
                        } while (++i < size)
                    }
                    val inputManager = inputService.b
                    // A restart with startInput true is made before the keyboard call, while one
                    // with startInput false is made after it, further below.
                    if (startInput == true) {
                        ((inputManager.E as b8.d).value as InputMethodManager)
                            .restartInput(inputManager.D as View)
                    }
                    // true calls v() and false calls s() on the same target, and null calls
                    // neither.
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((inputManager.F as d2.i_2).D as app.lambdas.A_2).v()
                        } else {
                            ((inputManager.F as d2.i_2).D as app.lambdas.A_2).s()
                        }
                    }
                    if (startInput == false) {
                        ((inputManager.E as b8.d).value as InputMethodManager)
                            .restartInput(inputManager.D as View)
                    }
                }
            }
            2 -> I.r_2.a(target as I.r_2)
// from line 188
            4 -> {
                // Case 4 wraps the scheduler in an A4.b_2 of kind 7 and passes it to the g of
                // scheduler.d.
                val scheduler = target as I4.l_2
                val callback = A4.b_2(7, scheduler)
                (scheduler.d as J4.i_2).g(callback)
            }
// from line 210
            10 -> {
                // The runnable in holder.D runs at most once per value: it is cleared after run()
                // returns, and a null D does nothing.
                val holder = target as androidx.activity.m_2
                holder.D?.let {
                    it.run()
                    holder.D = null
                }
            }
            11 -> androidx.activity.o_2.a(target as androidx.activity.o_2)
            12 -> {
                val activity = target as Activity
                // A finishing activity is left alone on every API level.
                if (activity.isFinishing.not()) {
                    // From API 28 the plain recreate() is used; below that, the b1.k_2 path is
                    // tried first, and recreate() is the fallback whenever done stays false.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                    } else {
                        val isOreoV2 = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                        var done = false
                        // The path needs b1.k_2.e or b1.k_2.d to be set, and on API 26 and 27 it
                        // also needs b1.k_2.f; if these are missing, nothing is attempted and the
                        // plain recreate() runs.
                        if (!isOreoV2 || b1.k_2.f != null) {
                            if (b1.k_2.e != null || b1.k_2.d != null) {
                                try {
                                    // Both values are read from the activity through b1.k_2.c and
                                    // b1.k_2.b; the token is read only when mainThread is
                                    // non-null, and a null in either one leaves done false.
                                    val mainThread = b1.k_2.c.get(activity)
                                    val token = if (mainThread != null) b1.k_2.b.get(activity) else null
                                    if (mainThread != null && token != null) {
                                        val application = activity.application
                                        // The lifecycle callbacks are registered and a B5.m_2 of
                                        // kind 25 is posted before the attempt. A B5.m_2 of kind
                                        // 26 with the same callbacks is posted after the attempt
                                        // on both the success path and the throwing path.
                                        val lifecycleCallbacks =
                                            b1.j_2(activity).also {
                                            application.registerActivityLifecycleCallbacks(it)
                                        }
                                        b1.k_2.g.post(
                                            B5.m_2(25, lifecycleCallbacks, mainThread, false),
                                        )
                                        val runtimeUpdate =
                                            Build.VERSION.SDK_INT == 26 ||
                                                Build.VERSION.SDK_INT == 27
                                        try {
                                            // runtimeUpdate repeats the API 26/27 test: on those
                                            // levels b1.k_2.f is invoked with the token and
                                            // mainThread, and on other levels recreate() is called
                                            // here instead.
                                            if (runtimeUpdate) {
                                                b1.k_2.f!!.invoke(
                                                    token, mainThread, null, null, 0, false, null,
                                                    null, false, false,
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } catch (t: Throwable) {
                                            b1.k_2.g.post(
                                                B5.m_2(
                                                    26, application, lifecycleCallbacks, false,
                                                )
                                            )
                                            // The rethrow lands in the outer catch, which leaves
                                            // done false, so recreate() still runs below after a
                                            // failed attempt.
                                            throw t
                                        }
                                        b1.k_2.g.post(
                                            B5.m_2(
                                                26, application, lifecycleCallbacks, false,
                                            )
                                        )
                                        // done is set only once the attempt and its kind-26 post
                                        // have both returned.
                                        done = true
                                    }
                                } catch (_: Throwable) {
                                    // fall through to the recreate() below
                                }
                            }
                        }
                        if (!done) {
                            activity.recreate()
                        }
                    }
                }
            }
// from line 302
            14 -> persistEntries()
            15 -> {
                val request = target as c7.A_2
                // The warning includes the intent's action, and request.b.d(null) is called after
                // the log line.
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${request.a.action} finishing.")
                request.b.d(null)
            }
// from line 336
            20 -> {
                // Case 20 clears ownerView.Q0 and replays the stored K0 through z. K0 must be
                // non-null, because !! throws otherwise, and it must be a hover-exit event, or an
                // IllegalStateException is thrown before z runs.
                val ownerView = target as s0.q_2
                ownerView.Q0 = false
                val event = ownerView.K0!!
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw java.lang.IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                ownerView.z(event)
            }
            21 -> {
                // Compares the current semantics tree with the previous snapshot and sends the
                // accessibility events for every changed property.
                val delegate = target as app.semantics.B_2
                val ownerView = delegate.d_2
                // ownerView.m(true) runs before anything is read. delegate.D and delegate.E then
                // get the current root together with delegate.F, the previous root snapshot, which
                // is replaced only at the end of this case.
                ownerView.m(true)
                delegate.D(ownerView.getSemanticsOwner().a(), delegate.F)
                delegate.E(ownerView.getSemanticsOwner().a(), delegate.F)
                // newSemanticsNodes maps each node id to its current node, and previousNodes maps
                // each id to the snapshot taken in the last pass. An id with no snapshot is
                // skipped, because it has nothing to compare against.
                val newSemanticsNodes = delegate.q()
                val scrollScopes = delegate.I
                // scrollScopes is rebuilt from empty in each pass. A scope from the old list is
                // reused by id, and an id without one gets a new scope from t0, which counts as
                // newly observed.
                val oldScrollScopes = ArrayList(scrollScopes)
                scrollScopes.clear()
                val previousNodes = delegate.E
                for (key in newSemanticsNodes.keys) {
                    val id = (key as Number).toInt()
                    val oldNode = previousNodes[id] as s0.y_2? ?: continue
                    val newNode = (newSemanticsNodes[id] as u0_2?)?.a!!
                    val newConfig = newNode.d_2
                    val oldConfig = oldNode.b
                    val semanticsId = newNode.g
                    // propertyChanged records whether this node needs the one generic H call that
                    // follows its property loop.
                    var propertyChanged = false
                    val configEntries = newConfig.iterator()
                    while (configEntries.hasNext()) {
                        val entry = configEntries.next() as Map.Entry<*, *>
                        val property = entry.key as x0.t_2
                        var newlyObservingScroll = false
                        // For the two scroll properties, the scope is found or created before the
                        // equality test, so it is re-added to scrollScopes even when the value did
                        // not change.
                        if (property == x0.q_2.o || property == x0.q_2.p) {
                            var scope = a0_2.r(oldScrollScopes, id)
                            if (scope == null) {
                                scope = t0(scrollScopes, id)
                                newlyObservingScroll = true
                            }
                            scrollScopes.add(scope)
                        }
                        // An unchanged value is skipped unless its scroll scope was just created,
                        // so a scroll node observed for the first time still reaches its branch.
                        if (!newlyObservingScroll && entry.value == q8.a_2.z(oldConfig, property)) {
                            continue
                        }
                        when (property) {
                            x0.q_2.u -> {
                                // Only the first element of each text list is compared. When it
                                // differs and a content-capture object exists on API 29 or later,
                                // the new text is sent for this node's semanticsId, and a null id
                                // from v0.a_2.a throws.
                                val oldText =
                                    (q8.a_2.z(oldConfig, x0.q_2.u) as List<*>?)?.let { it.firstOrNull() as z0.e? }
                                val newText =
                                    (q8.a_2.z(newConfig, x0.q_2.u) as List<*>?)?.let { it.firstOrNull() as z0.e? }
                                if (oldText != newText) {
                                    val text = newText.toString()
                                    val contentCapture = delegate.t
                                    if (contentCapture != null) {
                                        val sdkInt = Build.VERSION.SDK_INT
                                        if (sdkInt >= 29) {
                                            val session = contentCapture.D
                                            val autofillId =
                                                if (sdkInt >= 29) {
                                                    v0.a_2.a(
                                                        session as ContentCaptureSession,
                                                        v0.d.a(contentCapture.E as View),
                                                        semanticsId.toLong(),
                                                    )
                                                } else {
                                                    null
                                                }
                                            if (autofillId == null) {
                                                throw IllegalStateException("Invalid content capture ID")
                                            }
                                            if (sdkInt >= 29) {
                                                v0.a_2.e(session as ContentCaptureSession, autofillId, text)
                                            }
                                        }
                                    }
                                }
                            }
                            x0.q_2.d -> {
                                val paneTitle = entry.value as String
                                // A changed pane title sends an event only when the old config
                                // already held a title; a pane that gains its first title is
                                // announced by the pane pass after the loop.
                                if (oldConfig.c(x0.q_2.d)) {
                                    delegate.I(id, 8, paneTitle)
                                }
                            }
                            x0.q_2.b, x0.q_2.z -> {
                                // These properties, like x0.q_2.c below, send the same two H calls
                                // in order, first with 64 and then with 0.
                                app.semantics.B_2.H(delegate, delegate.C(id), 2048, 64, 8)
                                app.semantics.B_2.H(delegate, delegate.C(id), 2048, 0, 8)
                            }
                            x0.q_2.c -> {
                                app.semantics.B_2.H(delegate, delegate.C(id), 2048, 64, 8)
                                app.semantics.B_2.H(delegate, delegate.C(id), 2048, 0, 8)
                            }
                            x0.q_2.y -> {
                                // The merged event is built only for a node whose role matches
                                // x0.f_2.f and whose x0.q_2.y is now true. That role with a false
                                // value sends the single H call, and a node with any other role,
                                // or with no role, sends the pair of calls.
                                val role = q8.a_2.z(newNode.h(), x0.q_2.s) as x0.f_2?
                                if (role != null && x0.f_2.a(role.a, x0.f_2.f)) {
                                    if (q8.a_2.z(newNode.h(), x0.q_2.y) == true) {
                                        val event = delegate.m(delegate.C(id), 4)
                                        val mergedNode = x0.n_2(newNode.a_3, true, newNode.c, newConfig)
                                        val contentDescription =
                                            (q8.a_2.z(mergedNode.h(), x0.q_2.a) as List<*>?)?.let {
                                                H_2.o(",", it)
                                            }
                                        val text =
                                            (q8.a_2.z(mergedNode.h(), x0.q_2.u) as List<*>?)?.let {
                                                H_2.o(",", it)
                                            }
                                        if (contentDescription != null) {
                                            event.contentDescription = contentDescription
                                        }
                                        if (text != null) {
                                            event.text.add(text)
                                        }
                                        delegate.F(event)
                                    } else {
                                        app.semantics.B_2.H(delegate, delegate.C(id), 2048, 0, 8)
                                    }
                                } else {
                                    app.semantics.B_2.H(delegate, delegate.C(id), 2048, 64, 8)
                                    app.semantics.B_2.H(delegate, delegate.C(id), 2048, 0, 8)
                                }
                            }
                            x0.q_2.a -> {
                                // The whole new content-description list is passed on to
                                // delegate.G in one call.
                                delegate.G(delegate.C(id), 2048, 4, entry.value as List<String>)
                            }
                            x0.q_2.v -> {
                                // Only a node whose new config holds x0.h.h gets the text diff;
                                // any other node sends one H call with 2.
                                if (newConfig.c(x0.h.h)) {
                                    val beforeText: CharSequence =
                                        q8.a_2.z(oldConfig, x0.q_2.v) as z0.e? ?: ""
                                    val currentText: CharSequence =
                                        q8.a_2.z(newConfig, x0.q_2.v) as z0.e? ?: ""
                                    val trimmedText = app.semantics.B_2.O(currentText)
                                    val oldLength = beforeText.length
                                    val newLength = currentText.length
                                    val length = if (oldLength > newLength) newLength else oldLength
                                    var i = 0
                                    // i is the length of the common prefix and j the length of the
                                    // common suffix, with j capped so the two never overlap.
                                    // Example: "cat" to "cart" gives i = 2 and j = 1, so 0
                                    // characters are removed and 1 is added at index 2.
                                    while (i < length && beforeText[i] == currentText[i]) {
                                        i++
                                    }
                                    var j = 0
                                    while (j < length - i && beforeText[oldLength - 1 - j] == currentText[newLength - 1 - j]) {
                                        j++
                                    }
                                    val removedCount = oldLength - j - i
                                    val addedCount = newLength - j - i
                                    val previousNode = oldNode.a
                                    // These flags are set only when the previous node also held
                                    // x0.h.h and x0.q_2.A either appeared or disappeared. In
                                    // either case, the event from delegate.n replaces the diff
                                    // event.
                                    val hasSelectChanged =
                                        if (previousNode.d_2.c(x0.h.h)) {
                                            !previousNode.h().c(x0.q_2.A) && newNode.h().c(x0.q_2.A)
                                        } else {
                                            false
                                        }
                                    val hasDeselect =
                                        if (previousNode.d_2.c(x0.h.h)) {
                                            previousNode.h().c(x0.q_2.A) && !newNode.h().c(x0.q_2.A)
                                        } else {
                                            false
                                        }
                                    val event =
                                        if (!hasSelectChanged && !hasDeselect) {
                                            val event = delegate.m(delegate.C(id), 16)
                                            event.fromIndex = i
                                            event.removedCount = removedCount
                                            event.addedCount = addedCount
                                            event.beforeText = beforeText
                                            event.text.add(trimmedText)
                                            event
                                        } else {
                                            delegate.n(delegate.C(id), 0, 0, newLength, trimmedText)
                                        }
                                    // Both kinds of event carry the same class name before they
                                    // are sent.
                                    event.className = "android.widget.EditText"
                                    delegate.F(event)
                                    // A selection change sends the same event object twice: first
                                    // as built, then with fromIndex and toIndex set to the new
                                    // selection.
                                    if (hasSelectChanged || hasDeselect) {
                                        // The selection range packs the start in the high and the end in the low 32 bits.
                                        val range = (newConfig.k(x0.q_2.w) as z0.v_2).a
                                        // For example, a packed value of (2 shl 32) or 5 gives
                                        // fromIndex 2 and toIndex 5.
                                        event.fromIndex = (range shr 32).toInt()
                                        event.toIndex = (range and 0xffffffffL).toInt()
                                        delegate.F(event)
                                    }
                                } else {
                                    app.semantics.B_2.H(delegate, delegate.C(id), 2048, 2, 8)
                                }
                            }
                            x0.q_2.w -> {
                                // The text stays empty when the node has no text or its A is null,
                                // so the length sent is 0. The selection is unpacked as above, and
                                // delegate.J is then called with the node's semanticsId.
                                var content = ""
                                val annotatedText = q8.a_2.z(newConfig, x0.q_2.v) as z0.e?
                                if (annotatedText != null) {
                                    val rawText = annotatedText.A
                                    if (rawText != null) {
                                        content = rawText
                                    }
                                }
                                val selection = newConfig.k(x0.q_2.w) as z0.v_2
                                val nodeId = delegate.C(id)
                                val range = selection.a
                                delegate.F(
                                    delegate.n(
                                        nodeId,
                                        (range shr 32).toInt(),
                                        (range and 0xffffffffL).toInt(),
                                        content.length,
                                        app.semantics.B_2.O(content),
                                    ),
                                )
                                delegate.J(semanticsId)
                            }
                            x0.q_2.o, x0.q_2.p -> {
                                delegate.x(newNode.c)
                                val listener = a0_2.r(scrollScopes, id)!!
                                listener.I = q8.a_2.z(newConfig, x0.q_2.o) as x0.g_2?
                                listener.J = q8.a_2.z(newConfig, x0.q_2.p) as x0.g_2?
                                if (listener.D.contains(listener)) {
                                    val snapshotObserver = ownerView.getSnapshotObserver()
                                    val action = M_2(listener, 10, delegate)
                                    snapshotObserver.a(listener, delegate.J, action)
                                }
                            }
                            x0.q_2.k -> {
                                // A true value sends an extra event first, and the H call follows
                                // in both cases; this branch uses semanticsId where the others use
                                // id.
                                if (entry.value as Boolean) {
                                    delegate.F(delegate.m(delegate.C(semanticsId), 8))
                                }
                                app.semantics.B_2.H(delegate, delegate.C(semanticsId), 2048, 0, 8)
                            }
                            x0.h.r -> {
                                val newActions = newConfig.k(x0.h.r) as List<*>
                                val oldActions = q8.a_2.z(oldConfig, x0.h.r) as List<*>?
                                if (oldActions != null) {
                                    // Any element fails the cast to the expected action type.
                                    val newLabels = LinkedHashSet<Any?>()
                                    if (newActions.size > 0) {
                                        newActions[0]!!.javaClass
                                        throw ClassCastException()
                                    }
                                    val oldLabels = LinkedHashSet<Any?>()
                                    if (oldActions.size > 0) {
                                        oldActions[0]!!.javaClass
                                        throw ClassCastException()
                                    }
                                    propertyChanged =
                                        !(newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels))
                                } else if (newActions.isNotEmpty()) {
                                    propertyChanged = true
                                }
                            }
                            else -> {
                                val newAction = entry.value
                                if (newAction is x0.a_2) {
                                    val otherAction = q8.a_2.z(oldConfig, property)
                                    // Two x0.a_2 values are equal when they are the same object,
                                    // or when their a values match and their b values are both
                                    // null or both non-null. Any new value that is not an x0.a_2
                                    // counts as changed.
                                    val actionsEqual =
                                        if (newAction === otherAction) {
                                            true
                                        } else if (otherAction is x0.a_2) {
                                            newAction.a == otherAction.a &&
                                                (newAction.b != null || otherAction.b == null) &&
                                                (newAction.b == null || otherAction.b != null)
                                        } else {
                                            false
                                        }
                                    propertyChanged = !actionsEqual
                                } else {
                                    propertyChanged = true
                                }
                            }
                        }
                    }
                    // When nothing else changed, a key present in the old config but missing from
                    // the new one still marks the node as changed.
                    if (!propertyChanged) {
                        val oldEntries = oldConfig.iterator()
                        while (oldEntries.hasNext()) {
                            val oldEntry = oldEntries.next() as Map.Entry<*, *>
                            if (!newNode.h().c(oldEntry.key as x0.t_2)) {
                                propertyChanged = true
                                break
                            }
                        }
                    }
                    // However many properties set the flag, the node gets this call once.
                    if (propertyChanged) {
                        app.semantics.B_2.H(delegate, delegate.C(id), 2048, 0, 8)
                    }
                }
                // Pane pass: a displayed pane whose node is gone or has lost its title gets an
                // event carrying its old title, or null when there is no old snapshot. Removed ids
                // are collected first and taken out after the loop, so displayedPanes is not
                // changed while it is iterated.
                val removedPanes = s.f_2(0)
                val displayedPanes = delegate.y
                val paneIterator = s.a_2(displayedPanes)
                while (paneIterator.hasNext()) {
                    val paneId = paneIterator.next() as Int
                    val node = (delegate.q()[paneId] as u0_2?)?.a
                    if (node != null && node.h().c(x0.q_2.d)) {
                        continue
                    }
                    removedPanes.add(paneId)
                    val previous = previousNodes[paneId] as s0.y_2?
                    delegate.I(
                        paneId,
                        32,
                        if (previous != null) q8.a_2.z(previous.b, x0.q_2.d) as String? else null,
                    )
                }
                val removedCount = removedPanes.E
                for (i in 0 until removedCount) {
                    displayedPanes.remove(removedPanes.D[i])
                }
                // previousNodes is rebuilt from the current nodes, so the next pass compares
                // against this one. A titled node is announced only when add returns true, which
                // means once per entry into displayedPanes.
                previousNodes.clear()
                for (entry in delegate.q().entries) {
                    val node = (entry.value as u0_2).a
                    if (node.h().c(x0.q_2.d) && displayedPanes.add(entry.key)) {
                        delegate.I(
                            (entry.key as Number).toInt(),
                            16,
                            node.d_2.k(x0.q_2.d) as String,
                        )
                    }
                    previousNodes[entry.key] = s0.y_2(node, delegate.q())
                }
                // The root snapshot is replaced last and delegate.G is cleared, which ends this
                // pass.
                delegate.F = s0.y_2(ownerView.getSemanticsOwner().a(), delegate.q())
                delegate.G = false
            }
