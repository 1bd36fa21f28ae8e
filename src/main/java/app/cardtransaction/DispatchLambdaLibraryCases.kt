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
            9 -> (target as DatabaseFunction).evaluate()
// from line 144
            // Function list of the class: its declared functions followed by those that supertypes
            // contribute through override resolution.
            14 -> {
                val container = target as ClassMemberScope
                val classDescriptors = container.computeFunctions()
                val contributions = ArrayList<FunctionMember>(3)
                val ownerClass = container.ownerClass

                // Members of every supertype, keeping only callable ones.
                val members = ownerClass.typeConstructor().supertypes
                    .flatMap { type -> c_2.u(type.memberScope(), null, 3) as Iterable<*> }
                    .filterIsInstance<CallableMember>()

                // Members of the supertypes, grouped by name and then by whether they are functions
                for ((name, sameName) in members.groupBy { it.name }) {
                    // Functions and properties sharing a name are resolved separately. Only
                    // functions are matched against the declared ones, so properties resolve
                    // against an empty list.
                    for ((isFunction, group) in sameName.groupBy { it is FunctionMember }) {
                        val declared = if (isFunction) {
                            classDescriptors.filter { (it as FunctionMember).name == name }
                        } else {
                            emptyList()
                        }
                        // Whatever the resolver passes to the collector ends up in contributions.
                        OverrideResolver.DEFAULT.resolve(
                            name,
                            group,
                            declared,
                            ownerClass,
                            OverrideCollector(contributions, container)
                        )
                    }
                }

                // Declared functions come first, then the compacted contributions.
                classDescriptors + CollectionHelpers.compact(contributions)
            }
            15 -> {
                val scope = target as StaticMemberScope
                scope.filterMembers(c_2.u(scope.innerScope, null, 3))
            }
            16 -> {
                val current = (target as InstallReferrerRequest).current()
                InstallReferrerRequest.wrap(current)
            }
