// Outside the build: the parts of SwitchLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in SwitchLambda.kt).
package app.dashboard.actions

// from line 7
import builtins.BuiltInTypes
import callbacks.CompletionLambda
// from line 30
import font.FontRequest
import font.FontResolver
import geometry.PointOffset
import handles.HandleState
import indexing.IndexedValues
import lazylayout.DisposeResult
import lazylayout.EffectHolder
import lazylayout.EffectPinnable
import lazylayout.EmptyPrefetchHandle
import lazylayout.PrefetchRequest
import lazylayout.Prefetcher
import names.QualifiedName
// from line 44
import paragraphs.ParagraphMetrics
// from line 46
import reflection.ReflectedClass
import runtime.ChangeRecorder
import runtime.ChoreographerClock
import runtime.ComposerPhase
import app.dispatch2.EffectScope
import runtime.FloatRecord
import runtime.FrameCallbackImpl
import runtime.RecomposerImpl
import semantics.SemanticsReceiver
import semantics.toggleStatus
import snapshot.SnapshotReader
// from line 58
import textfield.TextFieldScrollPosition
import textlayout.AnnotatedText
import textlayout.LayoutInput
import textlayout.LayoutResult
import textlayout.MultiParagraphLayout
import textnodes.AnnotatedTextNode
import textnodes.ParagraphTextNode
import textoverflow.OverflowMode
import togglestate.ToggleStatus
import types.TypeRef
import types.UnwrappedKType
import units.ConstraintValues
import units.DensityScope
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException
// from line 75
import kotlin.math.absoluteValue
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
// from line 85
        // consumes a drag delta and schedules a prefetch of the next item in the scroll direction
        0 -> { var dragAmount = -(arg as Number).toFloat(); val controller = target as LazyScrollController
                        // consumed stays 0 when the drag points where the controller cannot
                        // scroll, so this branch then reports nothing consumed.
                        var consumed = 0.0f
                        // dragAmount is the negated argument, so a negative dragAmount needs
                        // canScrollForward and a positive one needs canScrollBackward; zero passes
                        // both tests.
                        if ((!(dragAmount < 0.0f) || controller.canScrollForward()) && (!(dragAmount > 0.0f) || controller.canScrollBackward())) {
                        // Pending scroll above 0.5 left over from an earlier call fails this check
                        // and throws IllegalStateException.
                        check(controller.scrollToBeConsumed.absoluteValue <= 0.5f) { "entered drag with non-zero pending scroll: ${controller.scrollToBeConsumed}" }
                        controller.scrollToBeConsumed += dragAmount
                        // At 0.5 or below no remeasure runs: the amount stays pending in
                        // scrollToBeConsumed, but the whole drag is still reported as consumed.
                        if (controller.scrollToBeConsumed.absoluteValue > 0.5f) {
                            // The remeasure can change scrollToBeConsumed, so the value is saved
                            // first to measure how much the remeasure took.
                            val pendingBefore = controller.scrollToBeConsumed
                            controller.remeasurement?.forceRemeasure()
                            if (controller.isScrollEnabled) {
                                // now is the part the remeasure applied; for example, pending -12
                                // before and -2 after gives now = -10, which counts as a downward
                                // move.
                                val now = pendingBefore - controller.scrollToBeConsumed
                                if (controller.isScrollEnabled) {
                                    val layoutInfo = controller.layoutInfo()
                                    if (layoutInfo.visibleItems().isNotEmpty()) {
                                        val down = now < 0
                                        // Moving down targets the item just after the last visible
                                        // one, otherwise the item just before the first; visible
                                        // items 4 to 9 give 10 down and 3 up.
                                        val firstOrLastVisibleIndex =
                                            if (down) {
                                                layoutInfo.visibleItems().last().index + 1
                                            } else {
                                                layoutInfo.visibleItems().first().index - 1
                                            }
                                        // No request is made when the target is already the one
                                        // requested or lies outside 0 until totalItemCount, such
                                        // as -1 at the top or totalItemCount at the end.
                                        if (firstOrLastVisibleIndex != controller.indexToPrefetch && firstOrLastVisibleIndex in 0 until layoutInfo.totalItemCount()) {
                                            // A change of direction cancels the earlier request,
                                            // since it was for an item on the other side.
                                            if (controller.wasScrollingForward != down) controller.currentPrefetchHandle?.cancel()
                                            controller.wasScrollingForward = down
                                            controller.indexToPrefetch = firstOrLastVisibleIndex
                                            val constraints = controller.premeasureConstraints
                                            // With no prefetcher the handle becomes
                                            // EmptyPrefetchHandle.instance, so
                                            // currentPrefetchHandle is set in both cases.
                                            val prefetcher = controller.prefetchState.prefetcher as Prefetcher?
                                            controller.currentPrefetchHandle = if (prefetcher != null) {
                                                val request = PrefetchRequest(firstOrLastVisibleIndex, constraints)
                                                prefetcher.requestQueue.add(request)
                                                // isScheduled lets only the first queued request
                                                // post the prefetcher to its view; later requests
                                                // only join requestQueue until it runs.
                                                if (!prefetcher.isScheduled) {
                                                    prefetcher.isScheduled = true
                                                    prefetcher.view.post(prefetcher)
                                                }
                                                request
                                            } else {
                                                EmptyPrefetchHandle.instance
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Pending scroll the remeasure did not use is taken out of the reported
                        // amount and then dropped; an argument of 10 gives dragAmount -10, and
                        // with -3 left over it becomes -7, so the case returns 7.
                        if (!(controller.scrollToBeConsumed.absoluteValue <= 0.5f)) {
                            dragAmount -= controller.scrollToBeConsumed
                            controller.scrollToBeConsumed = 0.0f
                        }
                        consumed = dragAmount
                        }
                        -consumed }

        1 -> { arg as String; (target as TypeAttributes.Companion).b.getAndIncrement() }
        /**
         * Cases 2, 3 and 7 differ only in the first DisposeResult argument and in the holder type
         * cast from target; the EffectScope argument is cast and not passed on.
         */
        2 -> { arg as EffectScope; DisposeResult(0, target as EffectHolder?) }
        3 -> { arg as EffectScope; DisposeResult(1, target as EffectPinnable?) }
        /**
         * Linear search for the first index whose key equals needle by ==, so equals() decides; it
         * returns -1 when no key matches or when itemCount is 0.
         */
        4 -> { val needle = arg as Any
                // The provider is invoked once per call, so each search sees the keys current at
                // that moment.
                val keys = (target as () -> Any?).invoke() as KeyedItems
                val count = keys.itemCount()
                var found = -1
                for (index in 0 until count) {
                    if (keys.keyAt(index) == needle) {
                        found = index
                        break
                    }
                }
                found }
        5 -> { val receiver = arg as SemanticsReceiver; receiver.toggleStatus = target as ToggleStatus; Unit }
        /**
         * The request is copied with the family set to null and the weight, style, synthesis and
         * cache key kept, and the resolved value of that copy is returned.
         */
        6 -> { val request = arg as FontRequest
                val withoutFamily = FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)
                (target as FontResolver).resolve(withoutFamily).value }
        7 -> { arg as EffectScope; DisposeResult(3, target as HandleState?) }
        // keeps the text field offset between zero and the current maximum
        8 -> { var delta = (arg as Number).toFloat()
                val position = target as TextFieldScrollPosition
                // The delta is clamped: with offset 40 and maximum 50, a delta of 20 becomes 10
                // and the offset ends at 50; a delta of -70 becomes -40 and the offset ends at 0.
                val newOffset = position.offset() + delta
                val maximumState = position.maximumState
                // The maximum is read through SnapshotReader.readable on its first record, once
                // for the test and again for the clamp.
                if (newOffset > (SnapshotReader.readable(maximumState.firstRecord as FloatRecord, maximumState) as FloatRecord).value) {
                    delta = (SnapshotReader.readable(maximumState.firstRecord as FloatRecord, maximumState) as FloatRecord).value - position.offset()
                } else if (newOffset < 0.0f) {
                    delta = -position.offset()
                }
                position.offsetState.setFloat(position.offset() + delta)
                // The clamped delta is returned, so the caller learns how much of the requested
                // scroll was applied.
                delta }
        9 -> { val module = arg as ModuleInfo; module.builtIns().resolve((target as BuiltInTypes).baseType()) }
        /**
         * Adds the cached layout result when one exists and returns whether it did.
         */
        10 -> { @Suppress("UNCHECKED_CAST") val list = arg as MutableList<LayoutResult>
                val result = (target as AnnotatedTextNode).layoutCache().layoutResult
                if (result != null) {
                    list.add(result)
                }
                result != null }
        11 -> { @Suppress("UNCHECKED_CAST") val list = arg as MutableList<LayoutResult>
                val cache = (target as ParagraphTextNode).layoutCache()
                var result: LayoutResult? = null
                val layoutDirection = cache.layoutDirection
                // A new result is built only when layout direction, density, paragraph and
                // paragraph intrinsics are all present; otherwise nothing is added.
                if (layoutDirection != null) {
                    val density = cache.density
                    if (density != null) {
                        val text = AnnotatedText(cache.text, 6, null)
                        if (cache.paragraph != null && cache.paragraphIntrinsics != null) {
                            val constraints = ConstraintValues.copy(cache.prevConstraints, 0, 0, 0, 0, 10)
                            // The input and the paragraph metrics pass an empty list in the same
                            // position, and both use the cache's style, density and font resolver.
                            val input = LayoutInput(text, cache.style, emptyList(), cache.maxLines, cache.softWrap, cache.overflow, density, layoutDirection, cache.fontResolver, constraints)
                            val intrinsics = ParagraphMetrics(text, cache.style, emptyList(), density, cache.fontResolver)
                            // ellipsize is true only when the cache's overflow equals
                            // OverflowMode.ELLIPSIS.
                            val ellipsize = OverflowMode.same(cache.overflow, OverflowMode.ELLIPSIS)
                            val layout = MultiParagraphLayout(intrinsics, constraints, cache.maxLines, ellipsize)
                            result = LayoutResult(input, layout, cache.layoutSize)
                        }
                    }
                }
                if (result != null) {
                    list.add(result)
                }
                // Returns false in every case, even after adding a result, unlike case 10, which
                // returns whether it added one.
                false }
// from line 236
        14 -> { val index = (arg as Number).toInt(); (target as IndexedValues).valueAt(index) }
        15 -> { arg as DensityScope
                // Invokes the provider and wraps its packed value in a new PointOffset; the
                // density scope is only cast.
                val packed = ((target as () -> Any?).invoke() as PointOffset).packed
                PointOffset(packed) }
// from line 243
        18 -> { val type: TypeRef = arg as UnwrappedKType
                // True only when the check on the type returns false and the type's classifier is
                // a type parameter whose containing declaration differs from target.
                var result = false
                if (!com.bumptech.glide.e.X(type)) {
                    val classifier = type.typeConstructor().classifier()
                    if (classifier is TypeParameterInfo && classifier.containingDeclaration() != target as DeclarationImpl?) {
                        result = true
                    }
                }
                result }
        19 -> { val fqName = arg as QualifiedName
                val module = target as ModuleImpl
                // the factory's type is checked before the view is built
                module.viewFactory as PackageViewFactory
                // A new PackageView is built on every call from the module, the name and the
                // module's storage.
                PackageView(module, fqName, module.storage) }
// from line 265
        // keeps every non-synthetic method except an enum's values() and valueOf(String)
        21 -> { val method = arg as Method
                var result = false
                if (!method.isSynthetic) {
                    if ((target as ReflectedClass).klass.isEnum) {
                        val name = method.name
                        // values counts as a helper only with no parameters and valueOf only with
                        // exactly one String parameter, so overloads with other parameters are
                        // kept.
                        val isEnumHelper = if (name == "values") {
                            val parameterTypes = method.parameterTypes
                            parameterTypes.isEmpty()
                        } else if (name == "valueOf") {
                            Arrays.equals(method.parameterTypes, arrayOf(String::class.java))
                        } else {
                            false
                        }
                        if (!isEnumHelper) {
                            result = true
                        }
                    } else {
                        result = true
                    }
                }
                result }
        /**
         * Removes target from the shared choreographer's frame callbacks; the throwable is only
         * cast.
         */
        22 -> { arg as Throwable?; ChoreographerClock.choreographer.removeFrameCallback(target as FrameCallbackImpl?); Unit }
        // shuts the recomposer down once its effect job has completed
        23 -> { val cause = arg as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                // The effect job's cause is attached, so whoever reads this cancellation can see
                // why the job ended.
                cancellation.initCause(cause)
                val recomposer = target as RecomposerImpl
                // Every state change below runs under stateLock.
                synchronized(recomposer.stateLock) {
                    val runnerJob = recomposer.runnerJob
                    // With a runner job the state moves to ShuttingDown, the job is cancelled,
                    // pending work is cleared and a completion callback built from the recomposer
                    // and the cause is registered; without one the state goes directly to ShutDown
                    // and the cancellation is kept as closeCause.
                    if (runnerJob != null) {
                        recomposer.stateFlow.updateState(null, ComposerPhase.ShuttingDown)
                        runnerJob.cancel(cancellation)
                        recomposer.pendingWork = null
                        (runnerJob as JobImpl).invokeOnCompletion(false, true, CompletionLambda(recomposer, 7, cause))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer.stateFlow.updateState(null, ComposerPhase.ShutDown)
                    }
                }
                Unit }
        /**
         * Passes arg to the recorder unchanged and returns Unit.
         */
        24 -> { (target as ChangeRecorder).record(arg); Unit }
