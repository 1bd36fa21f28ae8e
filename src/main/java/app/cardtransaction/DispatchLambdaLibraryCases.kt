// Outside the build: the parts of DispatchLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in DispatchLambda.kt).
package app.cardtransaction

// from line 13
import app.state.DatabaseFunction
import app.state.StateHolder
// from line 18
import com.bumptech.glide.c_2
// from line 27
import com.google.android.gms.internal.measurement.g1_2
// from line 35
import reflect.lazy.LazyScope
import reflect.loader.BuiltinClasses
import reflect.loader.ClassScopeProvider
import reflect.loader.ServiceClient
import reflect.loader.classes.DeclaredMembersIndex
import reflect.loader.classes.DeserializedClass
import reflect.members.CallableMember
import reflect.members.DeclarationMember
import reflect.members.FunctionMember
import reflect.members.PropertyMember
import reflect.members.impl.AmountFormatter
import reflect.names.ClassKey
import reflect.names.JvmType
import reflect.overrides.OverrideResolver
import reflect.proto.names.NameTable
import reflect.scopes.ClassMemberScope
import reflect.scopes.OverrideCollector
import reflect.scopes.StaticMemberScope
import reflect.types.InstallReferrerRequest
import reflect.util.CollectionHelpers
import ui.element.ElementNode
import ui.layout.LayoutHolder
import ui.modifier.LocalKey
import ui.modifier.TempLimitTextWatcher
import app.layout.LayoutNodeOwner
import ui.node.LayoutRoot
import ui.node.WrappedNode
// from line 82
            1 -> {
                target as LazyScope
                throw NullPointerException()
            }
// from line 108
            8 -> (target as StateHolder).current
            /**
             * Case 8 reads the StateHolder's current value. Case 9 evaluates the DatabaseFunction
             * and returns its result.
             */
            9 -> (target as DatabaseFunction).evaluate()
// from line 144
            // Function list of the class: its declared functions followed by those that supertypes
            // contribute through override resolution.
            14 -> {
                // Case 14 builds the class's function list. The class's own computed functions
                // come first, then whatever the override resolution adds for each name the
                // supertypes bring.
                val container = target as ClassMemberScope
                val classDescriptors = container.computeFunctions()
                // This list is handed to every OverrideCollector, so anything the resolver
                // collects across all names ends up here. The 3 only sizes the list at first.
                val contributions = ArrayList<FunctionMember>(3)
                val ownerClass = container.ownerClass

                // Gathers the members from the member scope of each direct supertype of the owner
                // class. Entries that are not CallableMember are dropped.
                val members = ownerClass.typeConstructor().supertypes
                    .flatMap { type -> c_2.u(type.memberScope(), null, 3) as Iterable<*> }
                    .filterIsInstance<CallableMember>()

                // Members of the supertypes, grouped by name and then by whether they are functions
                for ((name, sameName) in members.groupBy { it.name }) {
                    // Within one name, function and non-function members are resolved as separate
                    // groups, so a property and a function sharing a name never meet in one
                    // resolve call.
                    for ((isFunction, group) in sameName.groupBy { it is FunctionMember }) {
                        // Only a function group is matched against the class's own functions of
                        // that name; a property group has no declared counterparts. For example,
                        // if the supertypes give foo() and val foo and the class declares foo(),
                        // the function group is resolved against that foo() and the property group
                        // against an empty list.
                        val declared = if (isFunction) {
                            classDescriptors.filter { (it as FunctionMember).name == name }
                        } else {
                            emptyList()
                        }
                        OverrideResolver.DEFAULT.resolve(
                            name,
                            group,
                            declared,
                            ownerClass,
                            OverrideCollector(contributions, container)
                        )
                    }
                }

                // The declared functions stay at the front in their computed order, and the
                // compacted contributions follow.
                classDescriptors + CollectionHelpers.compact(contributions)
            }
            15 -> {
                // Case 15 gives the static scope's members, filtered by filterMembers from what
                // its inner scope yields.
                val scope = target as StaticMemberScope
                scope.filterMembers(c_2.u(scope.innerScope, null, 3))
            }
            16 -> {
                // Case 16 passes the request's current value through InstallReferrerRequest.wrap.
                val current = (target as InstallReferrerRequest).current()
                InstallReferrerRequest.wrap(current)
            }

// from line 219
            21 -> {
                // Case 21 marks every slot of the resolved layout root as dirty. It then asks for
                // an update of the owner only when the owner's layout pass is not already in
                // progress, so no update is requested from inside a running pass.
                val root = (target as LayoutHolder).resolveState()
                root.slots.entries.forEach { entry ->
                    entry.value.dirty = true
                }

                val owner = root.owner
                if (!owner.layoutDelegate.inProgress) {
                    LayoutNodeOwner.requestUpdate(owner, false, 3)
                }
                Unit
            }
// from line 235
            23 -> {
                // Case 23 lists the short names of the classes in the client's index. The names
                // follow the table's insertion order, because the table is a LinkedHashMap.
                val descriptors = ((target as ServiceClient).classIndex.table as LinkedHashMap<*, *>).keys

                // Keeps a class only when its scope's parent is the root scope and the class is
                // not in BuiltinClasses.excluded.
                descriptors.filter {
                    val classKey = it as ClassKey
                    classKey.scope.parent().isRoot() && classKey !in BuiltinClasses.excluded
                }.map { (it as ClassKey).shortName() }
            }
// from line 247
            24 -> {
                // Case 24 drains the watcher's two queues. The pending flag is cleared before
                // draining starts.
                val mutator = target as TempLimitTextWatcher
                mutator.pending = false

                // This is a set, so a node reached from several queued entries has its locals
                // updated only once.
                val nodes = HashSet<WrappedNode>()
                // layoutNodes and layoutNodeKeys are parallel lists: entry i of one pairs with
                // entry i of the other, so the two must always be the same length.
                for (i in 0 until mutator.layoutNodes.size) {
                    val modifierNode = mutator.layoutNodes.content[i]
                    val element = mutator.layoutNodeKeys.content[i] as LocalKey
                    // For a layout node, the search starts from the element node at the head of
                    // its modifier chain.
                    val node = (modifierNode as LayoutNodeOwner).chain.head as ElementNode

                    // Detached nodes are skipped, and nothing is collected from them.
                    if (node.attached) TempLimitTextWatcher.collect(node, element, nodes)
                }
                // Both lists are cleared together, so the parallel pairs stay aligned for the next
                // batch.
                mutator.layoutNodes.clear()
                mutator.layoutNodeKeys.clear()

                // Does the same pass for the wrapped nodes and their parallel keys.
                for (i in 0 until mutator.wrappedNodes.size) {
                    val delegatableNode = mutator.wrappedNodes.content[i] as WrappedNode
                    val element = mutator.wrappedNodeKeys.content[i] as LocalKey

                    if (delegatableNode.attached) {
                        TempLimitTextWatcher.collect(delegatableNode, element, nodes)
                    }
                }

                mutator.wrappedNodes.clear()
                mutator.wrappedNodeKeys.clear()

                // Locals are updated only after both queues are drained, once for each distinct
                // node.
                nodes.forEach {
                    it.updateLocals()
                }
                Unit
            }
// from line 286
            25 -> {
                // Case 25 flags the owner's measure state as needing an update. If there is a
                // lookahead state, its pending update is flagged too. No measuring happens here.
                val owner = target as LayoutNodeOwner
                owner.layoutDelegate.measureState.needsUpdate = true
                owner.layoutDelegate.lookaheadState?.pendingUpdate = true
                Unit
            }
// from line 294
            26 -> {
                (target as LayoutRoot).wrappedBy?.invalidate()
                // Case 26 invalidates the wrapping node if there is one; when wrappedBy is null it
                // does nothing.
                Unit
            }
// from line 298
            27 -> {
                (target as (Any?) -> Any?).invoke(LayoutRoot.defaultScope)
                // Case 27 calls the target with LayoutRoot.defaultScope and drops the call's own
                // result.
                Unit
            }
// from line 302
            28 -> {
                // Case 28 gathers the member names of a deserialized class. It takes property and
                // AmountFormatter names from each supertype's scope, then the function and
                // property names of the class's own proto.
                target as ClassScopeProvider

                // This is a set, so a name found both in a supertype and in the class itself is
                // kept only once.
                val contributions = HashSet<JvmType>()

                val owner = target.owner as DeserializedClass

                for (type in owner.supertypeSource.supertypeList()) {
                    for (declaration in c_2.u(type.memberScope(), null, 3) as Collection<DeclarationMember>) {
                        if (declaration is AmountFormatter || declaration is PropertyMember) {
                            contributions.add(declaration.name)
                        }
                    }
                }

                // The proto's function and property entries hold indexes into the name table, not
                // names, so each index is read through the class context's name table.
                val key = owner.classProto
                key.functionList.forEach { contribution ->
                    contributions.add(g1_2.s(owner.context.nameTable as NameTable, contribution.nameIndex))
                }
                key.propertyList.forEach { function ->
                    contributions.add(g1_2.s(owner.context.nameTable as NameTable, function.nameId))
                }

                contributions + contributions
            }
// from line 332
            else -> {
                // Any other case joins the index's function names, the keys of its byName data and
                // its extra names. When extraNames() gives null, the whole result is null, even if
                // the other two are non-empty.
                val descriptor = target as DeclaredMembersIndex
                val contributions = descriptor.extraNames()
                contributions?.let {
                    descriptor.functionNames() + descriptor.data.byName.keys + it
                }
            }
