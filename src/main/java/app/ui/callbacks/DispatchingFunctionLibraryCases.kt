// Outside the build: the parts of DispatchingFunction that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in DispatchingFunction.kt).
package app.ui.callbacks

import binary.BinaryClass
import collection.MutableNodeList
import focus.FocusEventListener
import app.focus.FocusProperties
import app.focus.FocusPropertiesModifier
import invalidation.FocusInvalidations
import java.lang.reflect.Modifier
import app.keys.AppUtils
import app.layout.ParentNode
import app.layout.ProviderNode
import modifier.TreeNode
import packages.PackageScope
import resolve.ResolverComponents
import saveable.SaveableHolder
import savers.FunctionSaver
import scopes.MemberScope
import settings.Config
import settings.ConfigDefaults
import settings.ConfigEntry
import settings.SettingsHolder
import snapshot.ObservedScopes
import app.cache.SnapshotObserverHolder
// from line 3
import actions.PendingAction
// from line 28
import interop.AppIdentity
import interop.Event

// from line 72
            // Parts for which createPartScope returns null are left out of the returned array.
            4 -> { val ctx = payload as PackageScope; val items: List<MemberScope> = (ctx.packageFragment.binaryClasses as Map<*, BinaryClass>).values.mapNotNull { key -> (ctx.context.components as ResolverComponents).descriptorResolver.createPartScope(ctx.packageFragment, key) }; return items.toList().toTypedArray() }
// from line 76
            // A null value throws IllegalArgumentException before the saver is called. The saver
            // receives the holder and the non-null value.
            7 -> { val ctx = payload as SaveableHolder; val saver = ctx.saver; val value = ctx.value ?: throw IllegalArgumentException("Value should be initialized"); return ((saver as FunctionSaver).save as (Any?, Any?) -> Any?).invoke(ctx, value) }
// from line 85
            10 -> {
                // Each pass sends the pending invalidations of every scope map to that map's
                // onChanged callback. The outer do-while repeats the pass for as long as
                // SnapshotObserverHolder.drainChanges(observer) returns true, and only then
                // returns Unit.
                do {
                    val observer = payload as SnapshotObserverHolder
                    // The lock is the scopeMaps list itself, so this pass cannot run while another
                    // thread holds the same lock.
                    synchronized(observer.scopeMaps) {
                        // If sendingNotifications is already true, the whole notification block is
                        // skipped rather than sending the same invalidations twice. This happens,
                        // for instance, on a nested call from inside onChanged on the same thread,
                        // which the reentrant JVM lock lets in. The outer loop still consults
                        // drainChanges.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val size = scopeMaps.size
                                // The size check is needed because the loop below is a do-while
                                // that reads content[0] before it tests the index.
                                if (size > 0) {
                                    val content = scopeMaps.content
                                    var index = 0
                                    do {
                                        val scopeMap = content[index] as ObservedScopes
                                        // invalidated keeps its values in elements and one
                                        // metadata byte per slot in metadata, eight bytes per Long
                                        // word. Word number g therefore describes elements g*8
                                        // through g*8+7.
                                        val invalidated = scopeMap.invalidated
                                        val elements = invalidated.elements
                                        val metadata = invalidated.metadata
                                        // With fewer than two metadata words, lastGroup is
                                        // negative, no word is read and the map is only cleared.
                                        // Example: metadata.size 3 gives lastGroup 1, so words 0
                                        // and 1 are scanned.
                                        val lastGroup = metadata.size - 2
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var word = metadata[group]
                                                // skips groups that hold no full slots
                                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                    // For group < lastGroup, group - lastGroup is
                                                    // negative, its inv() is non-negative and ushr 31
                                                    // gives 0, so 8 slots are read. For group ==
                                                    // lastGroup, inv() of 0 is -1 and ushr 31 gives 1,
                                                    // so only 7 slots of the last word are read.
                                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                                    for (slot in 0 until slots) {
                                                        // A slot holds a value only when its metadata byte,
                                                        // now in the low 8 bits of word, is below 128. Bytes
                                                        // of 128 or more are passed over.
                                                        if ((word and 0xffL) < 128L) {
                                                            // Example: group 2, slot 3 reads elements[(2 shl 3)
                                                            // + 3], that is elements[19].
                                                            val element = elements[(group shl 3) + slot]
                                                            // onChanged runs while the lock is held and
                                                            // sendingNotifications is true.
                                                            scopeMap.onChanged.invoke(element)
                                                        }
                                                        // The shift brings the next slot's byte into the low
                                                        // 8 bits. The sign bits it fills in above are never
                                                        // tested, because at most 8 bytes per word are
                                                        // examined.
                                                        word = word shr 8
                                                    }
                                                    // Only the last word yields fewer than 8 slots, so
                                                    // this ends the scan after it. If the skip test
                                                    // passed over the last word, the group check below
                                                    // ends the scan instead.
                                                    if (slots != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // The set is cleared after its callbacks, so elements are
                                        // still present while onChanged runs. If onChanged throws,
                                        // this clear is not reached.
                                        invalidated.clear()
                                    } while (++index < size)
                                }
                            } finally {
                                // The flag is reset in finally so that an exception from onChanged
                                // does not leave it set. A flag left set would make every later
                                // pass skip the notification block.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (SnapshotObserverHolder.drainChanges(observer))
                return Unit
            }
// from line 159
            14 -> {
                // Case 14 works in three phases over the sets held by invalidations. First,
                // properties nodes are turned into the focus targets at and below them. Second,
                // event listeners either get a new state or are linked to a changed target. Third,
                // changed targets refresh their events. Each set is cleared once its phase is
                // done.
                val invalidations = payload as FocusInvalidations
                // targets is the invalidations' own set, so targets already queued there are
                // handled together with those found here. As a LinkedHashSet, it keeps a target
                // reached from several properties nodes only once, in first-seen order.
                val targets = invalidations.focusTargetNodes as LinkedHashSet<FocusPropertiesModifier>
                // collects the focus targets in and below each invalidated properties node
                for (entry in invalidations.focusPropertiesNodes as LinkedHashSet<*>) {
                    val propertiesNode = entry as TreeNode
                    val self = propertiesNode.node
                    var current: TreeNode? = self
                    // A detached properties node contributes no targets, but it is still dropped
                    // when the set is cleared.
                    if (self.isAttached) {
                        var stack: MutableNodeList<TreeNode>? = null
                        // This loop walks the node itself. A FocusPropertiesModifier is recorded.
                        // A ParentNode whose kindSet has the 0x400 bit is replaced by those
                        // delegates in its delegate child chain that also have that bit. The loop
                        // ends when ProviderNode.pop(stack) yields null.
                        while (current != null) {
                            if (current is FocusPropertiesModifier) {
                                targets.add(current)
                            } else if ((current.kindSet and 0x400) != 0 && current is ParentNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        // Example: among delegates d1, d2 and d3, only d1 and d3
                                        // have the bit. d1 first becomes current. At d3 the stack
                                        // is created, d1 is pushed and current is cleared, then d3
                                        // is pushed, so both are popped later in turn.
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableNodeList(arrayOfNulls<TreeNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one matching delegate, the walk continues straight
                                // into it without touching the stack. With none or several, the
                                // next node comes from the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = ProviderNode.pop(stack)
                        }
                        // root is the same node as self. Visiting its children requires it to be
                        // attached and throws IllegalStateException otherwise.
                        val root = propertiesNode.node
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // branches is a work stack of subtree starts. When root has no child in
                        // its chain, ProviderNode.addLayoutChildren supplies the first entries.
                        val branches = MutableNodeList(arrayOfNulls<TreeNode>(16))
                        val firstChild = root.child
                        if (firstChild == null) {
                            ProviderNode.addLayoutChildren(branches, root)
                        } else {
                            branches.add(firstChild)
                        }
                        while (branches.isNotEmpty()) {
                            // Taking entries from the end makes the search depth first.
                            val next = branches.removeAt(branches.size - 1)
                            // A branch whose aggregateChildKindSet lacks the 0x400 bit is not
                            // walked; only the entries ProviderNode.addLayoutChildren adds for it
                            // are searched.
                            if ((next.aggregateChildKindSet and 0x400) == 0) {
                                ProviderNode.addLayoutChildren(branches, next)
                                continue
                            }
                            var branch: TreeNode? = next
                            // The walk moves along the child chain to the first node with the
                            // 0x400 bit, runs the same delegate walk on it and then breaks.
                            // Nothing past that node, and none of that branch's layout children,
                            // is pushed. If the chain ends without such a node, nothing more is
                            // pushed for this branch.
                            while (branch != null) {
                                if ((branch.kindSet and 0x400) != 0) {
                                    var branchStack: MutableNodeList<TreeNode>? = null
                                    while (branch != null) {
                                        if (branch is FocusPropertiesModifier) {
                                            targets.add(branch)
                                        } else if ((branch.kindSet and 0x400) != 0 && branch is ParentNode) {
                                            var delegate = branch.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        branch = delegate
                                                    } else {
                                                        if (branchStack == null) {
                                                            branchStack = MutableNodeList(arrayOfNulls<TreeNode>(16))
                                                        }
                                                        if (branch != null) {
                                                            branchStack.add(branch)
                                                            branch = null
                                                        }
                                                        branchStack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        branch = ProviderNode.pop(branchStack)
                                    }
                                    break
                                }
                                branch = branch.child
                            }
                        }
                    }
                }
                // The set is cleared only after every properties node has been walked. Nodes added
                // to it from here on are caught by the final check.
                val propertiesNodes = invalidations.focusPropertiesNodes as LinkedHashSet<*>
                propertiesNodes.clear()
                // changedTargets collects targets that belong to some listener and are also in
                // targets. These are refreshed below even if their focus state turns out
                // unchanged.
                val changedTargets = LinkedHashSet<FocusPropertiesModifier>()
                val eventNodes = invalidations.focusEventNodes as LinkedHashSet<FocusEventListener>
                for (listener in eventNodes) {
                    val eventNode = listener as TreeNode
                    val self = eventNode.node
                    var current: TreeNode? = self
                    val attached = self.isAttached
                    // Inactive is the fallback state. It is sent to a detached listener and to an
                    // attached listener that has no targets.
                    var state = FocusProperties.Inactive
                    if (!attached) {
                        listener.onFocusEvent(state)
                    } else {
                        // requiresUpdate stays true only while none of the listener's targets is
                        // in targets. Once one is, the listener is not called here and is left to
                        // that target's refresh below.
                        var requiresUpdate = true
                        // hasMultipleTargets becomes true on the second target found, whether on
                        // the listener's own node or below it.
                        var hasMultipleTargets = false
                        var lastTarget: FocusPropertiesModifier? = null
                        var stack: MutableNodeList<TreeNode>? = null
                        // This is the same node walk as for properties nodes, but each target it
                        // finds updates lastTarget, hasMultipleTargets and requiresUpdate.
                        while (current != null) {
                            if (current is FocusPropertiesModifier) {
                                val target = current
                                if (lastTarget != null) {
                                    hasMultipleTargets = true
                                }
                                if (targets.contains(target)) {
                                    changedTargets.add(target)
                                    requiresUpdate = false
                                }
                                lastTarget = target
                            } else if ((current.kindSet and 0x400) != 0 && current is ParentNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableNodeList(arrayOfNulls<TreeNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = ProviderNode.pop(stack)
                        }
                        val root = eventNode.node
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = MutableNodeList(arrayOfNulls<TreeNode>(16))
                        val firstChild = root.child
                        if (firstChild == null) {
                            ProviderNode.addLayoutChildren(branches, root)
                        } else {
                            branches.add(firstChild)
                        }
                        // This is the same branch search as for properties nodes, and targets
                        // found below the listener feed the same three variables.
                        while (branches.isNotEmpty()) {
                            val next = branches.removeAt(branches.size - 1)
                            if ((next.aggregateChildKindSet and 0x400) == 0) {
                                ProviderNode.addLayoutChildren(branches, next)
                            } else {
                                var branch: TreeNode? = next
                                while (branch != null) {
                                    if ((branch.kindSet and 0x400) != 0) {
                                        var branchStack: MutableNodeList<TreeNode>? = null
                                        while (branch != null) {
                                            if (branch is FocusPropertiesModifier) {
                                                val target = branch
                                                if (lastTarget != null) {
                                                    hasMultipleTargets = true
                                                }
                                                if (targets.contains(target)) {
                                                    changedTargets.add(target)
                                                    requiresUpdate = false
                                                }
                                                lastTarget = target
                                            } else if ((branch.kindSet and 0x400) != 0 && branch is ParentNode) {
                                                var delegate = branch.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++count == 1) {
                                                            branch = delegate
                                                        } else {
                                                            if (branchStack == null) {
                                                                branchStack = MutableNodeList(arrayOfNulls<TreeNode>(16))
                                                            }
                                                            if (branch != null) {
                                                                branchStack.add(branch)
                                                                branch = null
                                                            }
                                                            branchStack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            branch = ProviderNode.pop(branchStack)
                                        }
                                        break
                                    }
                                    branch = branch.child
                                }
                            }
                        }
                        // Example: a listener with one target T that is not in targets gets
                        // T.focusState. With two such targets it gets
                        // AppUtils.combinedFocusState(listener). With no targets it gets Inactive.
                        if (requiresUpdate) {
                            if (hasMultipleTargets) {
                                state = AppUtils.combinedFocusState(listener)
                            } else if (lastTarget != null) {
                                state = lastTarget.focusState
                            }
                            listener.onFocusEvent(state)
                        }
                    }
                }
                eventNodes.clear()
                // Detached targets are skipped. For each attached target, the state is read before
                // invalidateFocus so that a change can be detected. AppUtils.refreshFocusEvents
                // runs only if the state changed or the target is in changedTargets.
                for (target in targets) {
                    if (target.isAttached) {
                        val previousState = target.focusState
                        target.invalidateFocus()
                        if (previousState == target.focusState && !changedTargets.contains(target)) {
                            continue
                        }
                        AppUtils.refreshFocusEvents(target)
                    }
                }
                targets.clear()
                changedTargets.clear()
                // Properties or event nodes added to their sets after those sets were cleared, for
                // instance from the listener or target callbacks, are not handled in this pass.
                // Any such entries make these checks throw IllegalStateException.
                if (propertiesNodes.isNotEmpty()) throw IllegalStateException("Unprocessed FocusProperties nodes")
                if (eventNodes.isNotEmpty()) throw IllegalStateException("Unprocessed FocusEvent nodes")
                if (targets.isNotEmpty()) throw IllegalStateException("Unprocessed FocusTarget nodes")
                return Unit
            }
            15 -> { val mod = payload as FocusPropertiesModifier; mod.updateFocusState(); return Unit }
// from line 435
            26 -> {
                // Case 26 builds a frozen copy of the holder's Config and wraps it in a new
                // SettingsHolder. The source holder and its Config are only read.
                val defaults = ConfigDefaults
                val holder = payload as SettingsHolder
                val source = holder.config
                val copy = Config()
                // declaredFields covers only fields declared in Config itself, not inherited ones,
                // and static fields are skipped below.
                val declaredFields = Config::class.java.declaredFields
                // copies every non-static entry of the source config onto the new one
                for (field in declaredFields) {
                    if ((field.modifiers and Modifier.STATIC) == 0) {
                        // Setting isAccessible lets reflection read and write private fields.
                        field.isAccessible = true
                        // Fields that are null or are not a ConfigEntry keep whatever value
                        // Config() gave the copy.
                        val entry = field.get(source) as? ConfigEntry
                        if (entry != null) {
                            val fieldName = field.name
                            fieldName.startsWith("is")
                            val owner = Config::class
                            val propertyName = field.name
                            // Example: a field named enabled gives the getter name getEnabled,
                            // while an empty field name gives just get.
                            val builder = StringBuilder("get")
                            var capitalized = field.name
                            if (capitalized.length > 0) {
                                capitalized = Character.toUpperCase(capitalized[0]) + capitalized.substring(1)
                            }
                            val getterName = builder.append(capitalized).toString()
                            kotlin.jvm.internal.n_2(owner, propertyName, getterName)
                            // Each copied entry takes the source entry's value but is tied to
                            // copy, so entries on the copy do not point back at the source Config.
                            field.set(copy, ConfigEntry(entry.value, copy))
                        }
                    }
                }
                // ConfigDefaults runs on the copy after all entries are copied, so it sees the
                // copied values, and before frozen is set.
                defaults.invoke(copy)
                copy.frozen = true
                return SettingsHolder(copy)
            }

// from line 68
            0 -> { val it = payload as ConsentSuccessCallback; val res = it.density; return ConsentErrorCallback(res) }

// from line 71
            3 -> { val evt = payload as PendingAction; evt.invoke(); return Unit }

// from line 475
            // The event is marked handled before its action runs, so it stays handled even if the
            // action throws.
            27 -> { val evt = payload as Event; evt.handled = true; (evt.action as () -> Any?).invoke(); return Unit }
            /**
             * Case 28 only sets shown.value to true. The payload must be an AppIdentity, or the
             * cast throws ClassCastException.
             */
            28 -> { val mod = payload as AppIdentity; mod.shown.value = true; return Unit }
