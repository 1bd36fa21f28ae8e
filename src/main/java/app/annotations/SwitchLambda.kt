package app.annotations

import androidx.compose.ui.MotionDurationScale
import cards.CardDetailsSwitchMap
import coroutines.CoroutineScope
import app.annotations.ConsentSuccessCallback
import app.expense.ExpenseDetailsFragment
import app.expense.ExpenseLibraryFragment
import app.expense.ExpenseReportDetailsAction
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
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileFragment
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseReportDetailsActivity
import com.renlavex.ui.dashboard.management.expense.SplitDetailsActivity
import com.google.android.gms.internal.measurement.g1_2
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentExpenseMgmtBinding
import com.evravex.renlavex.otp.OtpAuthenticationActivity
import com.evravex.renlavex.paperless.PaperLessOptInActivity
import kotlin.jvm.internal.Lambda
import java.io.File
import java.util.NoSuchElementException
import otp.SmsRetrieverReceiver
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
import com.github.nitrico.lastadapter.LastAdapter as CategoryAdapter
import com.github.nitrico.lastadapter.ItemType as FilterListItemBinder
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

/**
 * Runs one of several unrelated bodies chosen by caseIndex, each casting captured to the type that
 * case expects. A mismatched captured value throws ClassCastException, and every index other than
 * 0 to 28 falls through to the last branch.
 */
class SwitchLambda(
    val caseIndex: Int,
    val captured: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The result type depends on the case, and cases that only cause a side effect return Unit.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val u = captured as ConsentSuccessCallback
                // Resolves u.arg in the event's scope and returns the results as a list.
                ListUtils.toList(
                    (u.event.owner as ModuleContext).resolver.resolve(u.arg, u.event.scope as Scope),
                )
            }
            1 -> {
                val u = captured as GeneratedFragmentComponent
                // Drops the held instance so the next access can no longer reach it.
                u.instance = null
                Unit
            }
            2 -> TypeWrapper((captured as TypeSource).resolve())
            3 -> {
                val u = captured as TypeEntry
                g1_2.B((u.upperBound as CardDetailsSwitchMap))
            }
            4 -> {
                val u = captured as TypeConstructorRef
                // The error type carries the reference's string form so the failing bound can be
                // identified.
                ErrorFactory.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, u.toString())
            }
            5 -> {
                val u = captured as CardProfileFragment
                u.bindCardProfileFields()
                Unit
            }
            6 -> {
                val u = captured as OtpAuthenticationActivity
                SmsRetrieverReceiver(u)
            }
            7 -> {
                val u = captured as LazyHolder
                // A null provider gives a null result instead of throwing.
                u.provider?.invoke()
            }
            8 -> {
                val u = captured as CoroutineScope
                (u.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f)
            }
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
            10 -> {
                val u = captured as FragmentAddExpensesBinding
                u.codingSegments.reset()
                Unit
            }
            11 -> {
                val u = captured as CreateExpenseReportDetailsFragment
                val adapter = CategoryAdapter(
                    u.listItems,
                    3,
                )
                val action = ExpenseReportDetailsAction(
                    u,
                    19,
                )
                val binder = FilterListItemBinder(2131558468, null)
                // The action configures the binder before it is mapped, so the configuration is
                // already in place when the adapter is attached to recyclerList.
                action.invoke(binder)
                adapter.map(
                    Transaction::class.java,
                    binder,
                ).into((u.viewBinding as FragmentCreateExpenseReportDetailsBottomSheetBinding).recyclerList)
            }
            12 -> {
                val u = captured as ExpenseDetailsActivity
                u.finish()
            }
            13 -> {
                val u = captured as ExpenseDetailsFragment
                // Fails if the fragment's activity is null or of another type.
                u.activity as ExpenseDetailsActivity
            }
            14 -> {
                val u = captured as ExpenseLibraryFragment
                val context = u.context
                // The context is checked before the load starts. Per the message, it is absent
                // before the fragment is attached and after it is destroyed.
                TaskExecutors.checkNotNullMessage(
                    context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is " +
                        "called before the Fragment is attached or after the Fragment is destroyed).",
                )
                com.bumptech.glide.b_2
                    .b(context)
                    .J
                    .g(u)
            }
            15 -> {
                val u = captured as FragmentExpenseMgmtBinding
                // Stops the refresh indicator without starting a new refresh.
                u.contentRefreshLayout.isRefreshing = false
                Unit
            }
            16 -> {
                val u = captured as ExpensePendingTabFragment
                // Does nothing when no bottom sheet is showing.
                u.bottomSheet?.dismiss()
                Unit
            }
            17 -> {
                val u = captured as ExpenseReportDetailsActivity
                u.finish()
            }
            18 -> {
                val u = captured as SplitDetailsActivity
                u.finish()
            }
            19 -> {
                val u = captured as PaperLessOptInActivity
                u.finish()
            }
            20 -> {
                val u = captured as LocalScope
                // Inside a scrollable container the ancestor walk is skipped and the answer is
                // true. The value read must be a non-null Boolean or the cast throws.
                if (!(u.read(AppMeasurementCore.inScrollableContainer) as Boolean)) {
                    // Walks up the ancestors of the current view, starting from its direct parent.
                    var viewParent: ViewParent? = (ProviderNode.currentValueOf(u, DropdownDisplayItem.view) as View).parent
                    while (true) {
                        // The climb ends with false at a missing parent or at any parent that is
                        // not a ViewGroup, as happens at the top of the hierarchy.
                        if (viewParent == null || viewParent !is ViewGroup) {
                            return false
                        }
                        // A single ancestor that delays child pressed state is enough for true.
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
                // Always reports true after running the action, whatever the action does.
                u.action.invoke()
                true
            }
            22 -> {
                val u = captured as DelegatingNode
                // Looks for the first node that is a FocusTargetNode, starting at u.parent and
                // following delegates of nodes whose kindSet has bit 1024. If none is found, it
                // falls back to a depth-first search of u.parent's children.
                var node: ModifierNode? = u.parent
                var mutableNodeList: MutableNodeList<ModifierNode>? = null
                while (true) {
                    val focusRequester = FocusRequesterCallback.Default
                    while (true) {
                        if (node != null) {
                            if (node is FocusTargetNode) {
                                val focusTargetNode = node as FocusTargetNode
                                // A target whose focusState value is false is entered with
                                // FocusDirection.Enter, and any other target gets a direct focus
                                // request.
                                if (!focusTargetNode.focusState.value) {
                                    return LazyFactory.focusInDirection(focusTargetNode, FocusDirection.Enter, focusRequester)
                                }
                                return FilterBuilder.requestFocus(focusTargetNode)
                            } else if ((node.kindSet and 1024).toLong() != 0L && node is ParentNode) {
                                var count = 0
                                var delegate: ModifierNode? = (node as ParentNode).delegateChild
                                while (delegate != null) {
                                    if ((delegate.kindSet and 1024).toLong() != 0L) {
                                        ++count
                                        // With exactly one matching delegate the walk simply moves
                                        // into it. A second match moves the current node and every
                                        // further match onto a list, so all of them are tried.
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
                                if (count != 1) {
                                    // With zero or several matching delegates, the next candidate
                                    // comes from the saved list.
                                    node = ProviderNode.pop(mutableNodeList)
                                    break
                                }
                                continue
                            } else {
                                node = ProviderNode.pop(mutableNodeList)
                                break
                            }
                        }
                        // No focus target up the delegate chain: search the children
                        val root = u.parent
                        // The child search needs an attached root, so a detached parent throws
                        // here instead of walking a stale tree.
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val mutableNodeList2 = MutableNodeList(arrayOfNulls<ModifierNode>(16))
                        val child = root.child
                        if (child == null) {
                            ProviderNode.addChildren(mutableNodeList2, root)
                        } else {
                            mutableNodeList2.add(child)
                        }
                        while (mutableNodeList2.isNotEmpty()) {
                            // Takes from the end, so the list acts as a stack and the children
                            // added last are visited first.
                            val next = mutableNodeList2.removeAt(mutableNodeList2.size - 1)
                            // A subtree whose aggregateKindSet lacks bit 1024 cannot hold a match,
                            // so only its children are queued and the subtree itself is not
                            // scanned.
                            if ((next.aggregateKindSet and 1024).toLong() == 0L) {
                                ProviderNode.addChildren(mutableNodeList2, next)
                            } else {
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
                                                if (nestedCount != 1) {
                                                    current = ProviderNode.pop(nestedList)
                                                } else {
                                                    continue
                                                }
                                            } else {
                                                current = ProviderNode.pop(nestedList)
                                            }
                                        }
                                        // After a chain with a matching node has been fully tried,
                                        // the search moves to the next stacked subtree instead of
                                        // following child further.
                                        break
                                    }
                                    current = current.child
                                }
                            }
                        }
                        // Returns false when neither the delegate walk nor the child search finds
                        // a focus target.
                        return false
                    }
                }
            }
            23 -> {
                val u = captured as DataModel
                val file = u.fileProvider.invoke() as File
                val absolutePath = file.absolutePath
                // The check and the add share DataModel.lock, so two callers can never both
                // register the same path.
                synchronized(DataModel.lock) {
                    val activeFiles = DataModel.activeFiles
                    // Keys are absolute paths, so a relative and an absolute spelling of one file
                    // count as the same file.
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
                val u = captured as ExpenseFilters
                val groupPacketReader = u.pending
                // Resolves pending requests from the end of the list. Each request with no
                // position, or with an offset that resolves to zero, is resumed and removed.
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
                        // The first request with a non-zero offset stops the drain, and it stays
                        // queued together with every request before it.
                        break
                    }
                    requests.removeAt(requests.size - 1).continuation
                        .resumeWith(Result.success(Unit))
                }
                // needsUpdate is cleared only when the current position resolves to a zero offset.
                // A null position leaves it set.
                if (u.needsUpdate) {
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
                // Bounds are measured again on every run, even when no request was resumed.
                u.bounds.value = ExpenseFilters.measure(u)
                Unit
            }
            25 -> {
                val u = captured as CreditLimitEvents
                // The predicate must return a non-null Boolean or the cast throws.
                u.predicate.invoke() as Boolean
            }
            26 -> {
                val u = captured as SnapshotSource
                SnapshotStateHolder.wrap(u.snapshot())
            }
            27 -> {
                val u = captured as StateRecordSource
                StateRecordHolder(u)
            }
            28 -> {
                val u = captured as AppIdentity
                ObserverWrapper(u)
            }
            else -> {
                val u = captured as AmountFormatter
                MakePaymentFragment(u)
            }
        }
    }
}
