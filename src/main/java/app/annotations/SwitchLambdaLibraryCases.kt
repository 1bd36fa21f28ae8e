// Outside the build: the parts of SwitchLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in SwitchLambda.kt).
package app.annotations

// from line 3
import androidx.compose.ui.MotionDurationScale
import cards.CardDetailsSwitchMap
import coroutines.CoroutineScope
import app.annotations.ConsentSuccessCallback
// from line 10
import app.focus.FocusDirection
import app.focus.FocusRequesterCallback
import app.layout.ParentNode
import app.layout.ProviderNode
import app.semantics.DropdownDisplayItem
import app.semantics.GeneratedFragmentComponent
import app.typesystem.TypeConstructorRef
import app.typesystem.TypeEntry
import app.typesystem.TypeSource
import app.typesystem.TypeWrapper
import app.ui.layout.ModifierNode
import app.util2.TaskExecutors
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import collections.ListUtils
// from line 32
import com.google.android.gms.internal.measurement.g1_2
// from line 40
import java.io.File
import java.util.NoSuchElementException
// from line 43
import animation.AnimationSet
import errors.ErrorFactory
import errors.ErrorKind
import nodes.DelegatingNode
import nodes.LocalProvider
import nodes.LocalScope
import datastore.DataModel
import interaction.CreditLimitEvents
import interaction.ExpenseFilters
import interaction.AppMeasurementCore
import interaction.PendingRequest
// from line 56
import payments.AmountFormatter
import payments.AppIdentity
import payments.MakePaymentFragment
import payments.ObserverWrapper
import payments.SnapshotSource
import payments.SnapshotStateHolder
import payments.StateRecordHolder
import payments.StateRecordSource
import geometry.LayoutDirectionUtils
import geometry.Point
import modules.ModuleContext
import scopes.Scope
import holders.LazyHolder
import filters.FilterBuilder
import factories.LazyFactory
import app.focus.FocusTargetNode
import vectors.MutableNodeList
// from line 88
            0 -> {
                // Resolves u.arg through the resolver of the event's owner, within the event's
                // scope, and turns the result into a list. Both casts throw ClassCastException if
                // the owner is not a ModuleContext or the scope is not a Scope.
                val u = captured as ConsentSuccessCallback
                ListUtils.toList(
                    (u.event.owner as ModuleContext).resolver.resolve(u.arg, u.event.scope as Scope),
                )
            }
            1 -> {
                val u = captured as GeneratedFragmentComponent
                // Clears the held instance, and the branch yields Unit instead of a value.
                u.instance = null
                Unit
            }
            /**
             * Calls resolve on the source right away and wraps whatever it returns.
             */
            2 -> TypeWrapper((captured as TypeSource).resolve())
            3 -> {
                val u = captured as TypeEntry
                // The upper bound must be a CardDetailsSwitchMap, or the cast throws before g1_2.B
                // is reached.
                g1_2.B((u.upperBound as CardDetailsSwitchMap))
            }
            4 -> {
                val u = captured as TypeConstructorRef
                // The error object is built from the reference's toString() and returned as this
                // branch's value, not thrown.
                ErrorFactory.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, u.toString())
            }
// from line 121
            7 -> {
                val u = captured as LazyHolder
                // With no provider the safe call gives null, so this branch can yield null as well
                // as the provider's own result.
                u.provider?.invoke()
            }
            8 -> {
                // Looks up MotionDurationScale in the scope's coroutine context. When the context
                // has no such element, the factor falls back to 1f, so durations stay unscaled.
                val u = captured as CoroutineScope
                (u.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f)
            }
            /**
             * Both collections feed one running maximum that starts at 0L, so an empty set yields
             * 0. For example, animations lasting 300 and 500 ns plus a transition lasting 400 ns
             * give 500.
             */
            9 -> {
                val u = captured as AnimationSet
                // Longest duration among the animations and the nested transitions
                var maxDuration = 0L
                for (animationHandle in u.animations) {
                    maxDuration = maxOf(maxDuration, animationHandle.animation.durationNanos)
                }
                for (transition in u.transitions) {
                    maxDuration = maxOf(maxDuration, transition.totalDurationNanos.value)
                }
                maxDuration
            }
// from line 214
            20 -> {
                // Skips the view walk entirely and answers true when the inScrollableContainer
                // value reads true.
                val u = captured as LocalScope
                if (!(u.read(AppMeasurementCore.inScrollableContainer) as Boolean)) {
                    // Starts from the parent of the View held by the current
                    // DropdownDisplayItem.view value and climbs one parent at a time.
                    var viewParent: ViewParent? = (ProviderNode.currentValueOf(u, DropdownDisplayItem.view) as View).parent
                    while (true) {
                        // A null parent or one that is not a ViewGroup ends the climb, and false
                        // is returned from the enclosing function, not just from this branch.
                        if (viewParent == null || viewParent !is ViewGroup) {
                            return false
                        }
                        // The first ViewGroup ancestor that delays its children's pressed state
                        // stops the climb and leads to true.
                        if ((viewParent as ViewGroup).shouldDelayChildPressedState()) {
                            break
                        }
                        viewParent = (viewParent as ViewParent).parent
                    }
                    return true
                }
                true
            }
            21 -> {
                val u = captured as LocalProvider
                u.action.invoke()
                // Runs the action for its side effects and always reports true.
                true
            }
            22 -> {
                // Searches for a FocusTargetNode. It first walks from u.parent through delegates
                // whose kindSet has the 1024 bit, then searches the children of u.parent depth
                // first. The first target found ends the whole call.
                val u = captured as DelegatingNode
                var node: ModifierNode? = u.parent
                var mutableNodeList: MutableNodeList<ModifierNode>? = null
                while (true) {
                    // Reset to the default callback on each pass of the outer loop, then passed to
                    // every focusInDirection call below.
                    val focusRequester = FocusRequesterCallback.Default
                    while (true) {
                        if (node != null) {
                            if (node is FocusTargetNode) {
                                val focusTargetNode = node as FocusTargetNode
                                // A target whose focusState.value is false gets focusInDirection
                                // with Enter. Any other target goes through
                                // FilterBuilder.requestFocus, and in both cases the call's result
                                // is returned.
                                if (!focusTargetNode.focusState.value) {
                                    return LazyFactory.focusInDirection(focusTargetNode, FocusDirection.Enter, focusRequester)
                                }
                                return FilterBuilder.requestFocus(focusTargetNode)
                            } else if ((node.kindSet and 1024).toLong() != 0L && node is ParentNode) {
                                // Counts the delegates that carry the 1024 bit. The first one
                                // becomes the next node, and once a second appears, both it and
                                // every later one go on the list. With delegates A, B and C all
                                // matching, node goes A, then null, and the list ends up holding
                                // A, B and C.
                                var count = 0
                                var delegate: ModifierNode? = (node as ParentNode).delegateChild
                                while (delegate != null) {
                                    if ((delegate.kindSet and 1024).toLong() != 0L) {
                                        ++count
                                        if (count == 1) {
                                            node = delegate
                                        } else {
                                            if (mutableNodeList == null) {
                                                mutableNodeList = MutableNodeList(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (node != null) {
                                                mutableNodeList.add(node)
                                                node = null
                                            }
                                            mutableNodeList.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one matching delegate, the loop simply steps into
                                // it. With zero or several, ProviderNode.pop supplies the next
                                // node from the list, which may still be null, and the outer loop
                                // restarts with it.
                                if (count != 1) {
                                    node = ProviderNode.pop(mutableNodeList)
                                    break
                                }
                                continue
                            } else {
                                // A node without the bit, or one that is not a ParentNode, is
                                // dropped, and the next candidate comes from the list.
                                node = ProviderNode.pop(mutableNodeList)
                                break
                            }
                        }
                        // No focus target up the delegate chain: search the children
                        val root = u.parent
                        // The child search needs an attached root, so an unattached parent throws
                        // before any node is visited.
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // Used as a stack: the search seeds it with the root's direct child if
                        // there is one, otherwise with whatever addChildren adds for the root.
                        val mutableNodeList2 = MutableNodeList(arrayOfNulls<ModifierNode>(16))
                        val child = root.child
                        if (child == null) {
                            ProviderNode.addChildren(mutableNodeList2, root)
                        } else {
                            mutableNodeList2.add(child)
                        }
                        while (mutableNodeList2.isNotEmpty()) {
                            // Removing from the end makes this a depth-first walk.
                            val next = mutableNodeList2.removeAt(mutableNodeList2.size - 1)
                            // When aggregateKindSet lacks the bit, no focus target is expected in
                            // this subtree, so only its children are queued.
                            if ((next.aggregateKindSet and 1024).toLong() == 0L) {
                                ProviderNode.addChildren(mutableNodeList2, next)
                            } else {
                                // Walks down the child chain to the first node whose own kindSet
                                // has the bit, then unwraps that node's delegates the same way as
                                // the upward pass.
                                var current: ModifierNode? = next
                                while (current != null) {
                                    if ((current.kindSet and 1024).toLong() != 0L) {
                                        var nestedList: MutableNodeList<ModifierNode>? = null
                                        var focusTarget: ModifierNode? = null
                                        while (current != null) {
                                            if (current is FocusTargetNode) {
                                                focusTarget = current
                                                if (!(focusTarget as FocusTargetNode).focusState.value) {
                                                    return LazyFactory.focusInDirection(focusTarget, FocusDirection.Enter, focusRequester)
                                                }
                                                return FilterBuilder.requestFocus(focusTarget)
                                            } else if ((current.kindSet and 1024).toLong() != 0L && current is ParentNode) {
                                                var nestedCount = 0
                                                var nestedDelegate: ModifierNode? = (current as ParentNode).delegateChild
                                                while (nestedDelegate != null) {
                                                    if ((nestedDelegate.kindSet and 1024).toLong() != 0L) {
                                                        ++nestedCount
                                                        if (nestedCount == 1) {
                                                            current = nestedDelegate
                                                        } else {
                                                            if (nestedList == null) {
                                                                nestedList = MutableNodeList(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (current != null) {
                                                                nestedList.add(current)
                                                                current = null
                                                            }
                                                            nestedList.add(nestedDelegate)
                                                        }
                                                    }
                                                    nestedDelegate = nestedDelegate.child
                                                }
                                                // One matching nested delegate continues the inner
                                                // loop on that delegate. Otherwise the next node
                                                // comes from nestedList, and a null result ends the
                                                // inner loop.
                                                if (nestedCount != 1) {
                                                    current = ProviderNode.pop(nestedList)
                                                } else {
                                                    continue
                                                }
                                            } else {
                                                current = ProviderNode.pop(nestedList)
                                            }
                                        }
                                        // Leaves this child chain after its first node that has
                                        // the bit, even if no target was found there, and the
                                        // search goes back to the stack.
                                        break
                                    }
                                    current = current.child
                                }
                            }
                        }
                        // Returned only once the stack runs empty without any focus target being
                        // reached.
                        return false
                    }
                }
            }
            23 -> {
                val u = captured as DataModel
                // The provider is called outside the lock, so it may run more than once at the
                // same time; only the registration below is serialized.
                val file = u.fileProvider.invoke() as File
                val absolutePath = file.absolutePath
                // The check and the add happen under the same lock, so two callers with the same
                // absolute path cannot both get past the check.
                synchronized(DataModel.lock) {
                    val activeFiles = DataModel.activeFiles
                    // A duplicate absolute path throws, and the path stays registered for the
                    // earlier holder.
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file." +
                                " You should either maintain your DataStore as a singleton or" +
                                " confirm that there is no two DataStore's active on the same file (by confirming that the scope is" +
                                " cancelled).",
                        )
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            24 -> {
                // Resumes the pending requests from the newest to the oldest, stopping at the
                // first one whose position still resolves to a non-zero offset. After that it may
                // clear needsUpdate, and finally it republishes the measured bounds.
                val u = captured as ExpenseFilters
                val groupPacketReader = u.pending
                while ((groupPacketReader.list as MutableNodeList<PendingRequest>).isNotEmpty()) {
                    val requests = groupPacketReader.list as MutableNodeList<PendingRequest>
                    if (requests.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Peek at the last request without removing it yet
                    val position = (requests.content[requests.size - 1] as PendingRequest).positionProvider.invoke() as Point?
                    if (position != null &&
                        !LayoutDirectionUtils.isEqual(
                            u.resolveOffset(position, u.anchor),
                            LayoutDirectionUtils.Zero,
                        )
                    ) {
                        break
                    }
                    // Only a request with a null position, or one whose offset equals Zero, is
                    // removed and resumed with success.
                    requests.removeAt(requests.size - 1).continuation
                        .resumeWith(Result.success(Unit))
                }
                if (u.needsUpdate) {
                    // needsUpdate is cleared only when the current position exists and resolves to
                    // a zero offset. A null position leaves the flag set.
                    val latestPosition = u.currentPosition()
                    if (latestPosition != null) {
                        if (LayoutDirectionUtils.isEqual(
                                u.resolveOffset(latestPosition, u.anchor),
                                LayoutDirectionUtils.Zero,
                            )
                        ) {
                            u.needsUpdate = false
                        }
                    }
                }
                // Written after the queue is drained, so the bounds reflect the same pass that
                // resumed the requests.
                u.bounds.value = ExpenseFilters.measure(u)
                Unit
            }
            25 -> {
                val u = captured as CreditLimitEvents
                // Whatever the predicate returns is cast to Boolean, and a non-Boolean result
                // throws ClassCastException.
                u.predicate.invoke() as Boolean
            }
            26 -> {
                val u = captured as SnapshotSource
                // Takes the snapshot at the moment this branch runs and wraps it.
                SnapshotStateHolder.wrap(u.snapshot())
            }
            27 -> {
                val u = captured as StateRecordSource
                // The holder is built around the source itself, not around a value read from it.
                StateRecordHolder(u)
            }
            28 -> {
                val u = captured as AppIdentity
                // Wraps the identity object as it is, without reading anything from it first.
                ObserverWrapper(u)
            }
            else -> {
                // Every index that has no branch of its own lands here and casts captured to
                // AmountFormatter, so a capture of any other type throws ClassCastException.
                val u = captured as AmountFormatter
                MakePaymentFragment(u)
            }
