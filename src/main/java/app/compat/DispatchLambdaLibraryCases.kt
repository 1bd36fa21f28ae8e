// Outside the build: the parts of DispatchLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in DispatchLambda.kt).
package app.compat

// from line 3
import androidx.core.view.children
import app.coroutines.FrameAwaiterImpl
import app.dashboard.actions.InputMethodHost
import app.dashboard.actions.TaggedHolder
import app.di.ActivityEntryPoints
import app.dispatch2.JoinedKey
import app.dispatch2.KeyInfo
import app.dispatch2.KeyInfoSource
import app.dispatch2.RecomposerHost
import app.dispatch2.RecomposerState
import app.dispatch2.ScrollPositionState
import app.keys.ClassId
import app.keys.SimpleName
import app.keys.SpecialNames
import app.keys2.SequenceUtils
import app.material.AnimatedOffset
import app.material.StateSource
import app.animation.AnimatableValue
import app.popup.PopupLayout
import app.reflect.annotated.AnnotatedDescriptor
import app.reflect.annotations.BuiltInAnnotation
import app.reflect.annotations.DescriptorAnnotations
import app.reflect.annotations.RetentionKind
import app.reflect.builtins.BuiltInsSettings
import app.reflect.builtins.BuiltInsSettingsHolder
import app.reflect.checker.DefaultTypeRefiner
import app.reflect.constants.EnumValueConstant
import app.reflect.descriptors.Modality
import app.reflect.descriptors.ScopeHolder
import app.reflect.deserialization.DeserializedTypeAlias
import app.reflect.impl.AbstractTypeAlias
import app.reflect.impl.BaseComponent2
import app.reflect.impl.ConstructorDescriptor
import app.reflect.impl.FunctionDescriptorBase
import app.reflect.impl.ReceiverParameter
import app.reflect.impl.TypeAliasConstructor
import app.reflect.java.NullabilityAnnotationSettings
import app.reflect.java.ReportLevel
import app.reflect.javaannotations.JavaAnnotationNames
import app.reflect.javaannotations.JavaAnnotationTargets
import app.reflect.javaannotations.JavaRetentionAnnotation
import app.reflect.javaannotations.JavaTargetAnnotation
import app.reflect.javastructure.JavaArrayArgument
import app.reflect.javastructure.JavaEnumArgument
import app.reflect.names.StandardFqNames
import app.reflect.receivers.ContextReceiver
import app.reflect.resolve.DescriptorFactory
import app.reflect.scopes.TypeMemberScope
import app.reflect.types.TypeSubstitutor
import app.reflect.types.Variance
import app.saveable.SaveableRegistry
import app.textinput.TextInputHost
// from line 56
import app.ui.actions.GeneratedFragmentComponent
// from line 58
import app.views.HiltHostView
// from line 63
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
// from line 73
import com.google.android.gms.internal.measurement.b1_2
// from line 76
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
// from line 89
            0 -> {
                // Case 0 wraps the MapEntries' layout in a new DatabaseFunction.
                val layout = (captured as MapEntries).layout
                return DatabaseFunction(layout)
            }
// from line 97
            2 -> {
                // Case 2 packs the scroll position into one float: the index plus the offset
                // divided by 100000. For example, index 3 with offset 250 gives 3 + 0.0025 =
                // 3.0025. An offset below 100000 keeps the value below the next index.
                val ownerState = (captured as TaggedHolder).controller
                val index = (ownerState.position.indexState as ScrollPositionState).floatValue()
                return (ownerState.position.offsetState as ScrollPositionState).floatValue() / 100000.0f + index
            }
            /**
             * Case 3 builds the fragment component from the saveable registry, with an empty map.
             */
            3 -> return GeneratedFragmentComponent(captured as SaveableRegistry, emptyMap<Any, Any>())
// from line 119
            5 -> {
                // Case 5 runs the settings computation at most once successfully. Afterwards the
                // computation is set to null, so a later call finds null and throws the
                // AssertionError.
                val holder = captured as BuiltInsSettingsHolder
                val computation = holder.settingsComputation
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = computation.invoke() as BuiltInsSettings
                // The computation is cleared only after it returns. If it throws, it stays in
                // place and a later call runs it again.
                holder.settingsComputation = null
                return settings
            }
            6 -> {
                // Case 6 builds the member scope by calling the holder's scope factory with
                // DefaultTypeRefiner.
                @Suppress("UNCHECKED_CAST")
                val scopeFactory = (captured as ScopeHolder).scopeFactory as (Any?) -> Any?
                return scopeFactory.invoke(DefaultTypeRefiner) as TypeMemberScope
            }
            /**
             * Case 7 reads the source's current value. Case 8 starts an AnimatedOffset on the
             * animatable value with an offset of 0.
             */
            7 -> return (captured as StateSource).current()
            8 -> return AnimatedOffset(captured as AnimatableValue, 0.0f)
            9 -> {
                // Case 9 fetches the platform's input method manager through the context of the
                // host's view.
                val view = (captured as InputMethodHost).view as View
                return view.context.getSystemService("input_method") as InputMethodManager
            }
            /**
             * Case 10 opens a basic input connection on the host view. Passing false for
             * fullEditor makes it a dummy editor instead of a full one.
             */
            10 -> return BaseInputConnection((captured as TextInputHost).view, false)
            11 -> {
                // Case 11 gives the default type of the built-in class named by the annotation's
                // fully qualified name.
                val annotation = captured as BuiltInAnnotation
                return annotation.builtIns.classByFqName(annotation.fqName).defaultType
            }
// from line 158
            15 -> {
                // Builds the type alias constructors from the constructors of the expanded class
                val owner = captured as AbstractTypeAlias
                // Case 15 builds the type alias's constructors from the constructors of the class
                // that the alias expands to. With no class descriptor, the result is an empty
                // list.
                val typeAlias = owner as DeserializedTypeAlias
                val desc = typeAlias.classDescriptor
                var nestedProps: List<Any?> = emptyList()

                if (desc != null) {
                    val source = desc.constructors
                    val destination = ArrayList<TypeAliasConstructor>()
                    // Each class constructor yields at most one alias constructor. It is skipped
                    // when substitution gives null or its value parameters can't be substituted.
                    for (prop in source as Iterable<ConstructorDescriptor>) {
                        val storageManager = owner.storageManager
                        // This repeats the desc != null check, so inside the loop the substitutor
                        // is always created from the alias's expanded type.
                        val substitutor = if (typeAlias.classDescriptor == null) {
                            null
                        } else {
                            TypeSubstitutor.create(typeAlias.expandedType)
                        }
                        var cloned: TypeAliasConstructor? = null
                        if (substitutor != null) {
                            // The class constructor is mapped through the substitutor. A null
                            // result drops this constructor.
                            val referenced = prop.substitute(substitutor)
                            if (referenced != null) {
                                val annotations = (prop as AnnotatedDescriptor).annotations
                                val function = prop as FunctionDescriptorBase
                                val kind = function.kind
                                val aliasSource = owner.source
                                // The new constructor keeps the class constructor's annotations
                                // and kind, but takes the alias as its owner and the alias's
                                // source.
                                val built = TypeAliasConstructor(
                                    storageManager,
                                    owner,
                                    referenced,
                                    null,
                                    annotations,
                                    kind,
                                    aliasSource
                                )
                                // Value parameters are re-created for the new constructor under
                                // the same substitutor. A null result leaves cloned as null, so
                                // the constructor is dropped.
                                val valueParameters = FunctionDescriptorBase.substituteValueParameters(
                                    built,
                                    function.valueParameters,
                                    substitutor,
                                    false,
                                    false,
                                    null
                                )
                                if (valueParameters != null) {
                                    val returnType = b1_2.G(
                                        com.bumptech.glide.d.L((referenced as FunctionDescriptorBase).returnType.unwrap()),
                                        typeAlias.defaultType
                                    )
                                    // If the class constructor has a dispatch receiver, its type
                                    // is substituted and a receiver parameter without annotations
                                    // is created for the new constructor.
                                    val dispatchReceiver = function.dispatchReceiverParameter
                                    val dispatchReceiverParameter = if (dispatchReceiver != null) {
                                        val type = substitutor.substitute(dispatchReceiver.type, Variance.INVARIANT)
                                        DescriptorFactory.createReceiverParameter(built, type, DescriptorAnnotations.EMPTY)
                                    } else {
                                        null
                                    }
                                    val ownerClass = typeAlias.classDescriptor
                                    val contextReceivers = if (ownerClass != null) {
                                        // Each context receiver gets a substituted type and keeps
                                        // its custom label, and is named by its position. For
                                        // example, with prefix P the receivers at index 0 and 1
                                        // become P_0 and P_1.
                                        function.contextReceiverParameters.mapIndexed { index, parameter ->
                                            val receiver = parameter as ReceiverParameter
                                            val type = substitutor.substitute(receiver.type, Variance.INVARIANT)
                                            val labelName = (receiver.value as ContextReceiver).customLabelName
                                            val emptyAnnotations = DescriptorAnnotations.EMPTY
                                            val receiverValue = ContextReceiver(ownerClass, type, labelName)
                                            val name = SimpleName.identifier(SpecialNames.receiverNamePrefix + "_" + index)
                                            ReceiverParameter(ownerClass, receiverValue, emptyAnnotations, name)
                                        }
                                    } else {
                                        emptyList()
                                    }
                                    // The alias constructor is always final, and it takes the
                                    // alias's declared type parameters and visibility.
                                    built.initialize(
                                        dispatchReceiverParameter,
                                        null,
                                        contextReceivers,
                                        owner.declaredTypeParameters,
                                        valueParameters,
                                        returnType,
                                        Modality.FINAL,
                                        owner.visibility
                                    )
                                    cloned = built
                                }
                            }
                        }
                        if (cloned != null) {
                            destination.add(cloned)
                        }
                    }
                    nestedProps = destination
                }
                return nestedProps
            }
            /**
             * Case 16 reads the current value of the props flow as a list.
             */
            16 -> return (captured as BaseComponent2).propsCollectionFlow.value as List<*>
// from line 278
            19 -> {
                // Case 19 gets the activity entry points from the activity beneath the view's
                // context. The view's context must be a Hilt fragment context wrapper whose base
                // context is an activity; otherwise a cast throws ClassCastException.
                val context = (captured as HiltHostView).context
                val baseContext =
                    (context as ViewComponentManager.FragmentContextWrapper).baseContext
                return ActivityEntryPoints.fromActivity(baseContext as Activity)
            }
// from line 290
            21 -> {
                // Case 21 picks one child through SequenceUtils.pickElement when the view is a
                // ViewGroup. Any other view, or null, gives null.
                val view = captured as View?
                val group = if (view is ViewGroup) view else null
                return if (group != null) SequenceUtils.pickElement(group.children) as View? else null
            }
// from line 299
            23 -> {
                // Case 23 groups the key infos by key. An info with an object key goes under the
                // pair of key and object key; any other goes under the key alone. For example,
                // infos (7, none), (7, A) and (7, none) give 7 → {first, third} and (7, A) →
                // {second}.
                val map = HashMap<Any, Any>()
                val source = captured as KeyInfoSource
                val size = source.keyInfos.size
                for (index in 0 until size) {
                    val keyInfo = source.keyInfos[index] as KeyInfo
                    val key: Any = if (keyInfo.objectKey != null) {
                        JoinedKey(
                            keyInfo.key,
                            keyInfo.objectKey
                        )
                    } else {
                        keyInfo.key
                    }

                    var group = map[key]
                    if (group == null) {
                        // A LinkedHashSet keeps the infos of one group in source order.
                        group = LinkedHashSet<Any>()
                        map[key] = group
                    }
                    @Suppress("UNCHECKED_CAST")
                    (group as LinkedHashSet<Any>).add(keyInfo)
                }
                return map
            }
            24 -> {
                // Case 24 derives the next frame awaiter while holding the state lock. If the
                // recomposer's state is ShuttingDown or lower, it throws a CancellationException
                // that carries the close cause instead.
                val recomposer = captured as RecomposerHost
                val awaiter = synchronized(recomposer.stateLock) {
                    val next = recomposer.deriveStateLocked()
                    if ((recomposer.stateFlow.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                        val cause = recomposer.closeCause
                        val ex = CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume"
                        )
                        ex.initCause(cause)
                        throw ex
                    }
                    next
                }
                // The awaiter is resumed outside the lock. When none is derived, nothing is
                // resumed.
                if (awaiter != null) {
                    @Suppress("UNCHECKED_CAST")
                    (awaiter as FrameAwaiterImpl<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }
// from line 356
            26 -> {
                // Case 26 is true only when the popup has both parent layout coordinates and a
                // content size.
                val layout = captured as PopupLayout
                return PopupLayout.parentLayoutCoordinates(layout) != null && layout.popupContentSize != null
            }
            27 -> {
                // Case 27 lists the nullability settings as strings: the global level, then
                // under-migration:M when a migration level exists, then @A:L for each
                // per-annotation entry in map order. For example, global G, migration M and one
                // entry X → L give [G, under-migration:M, @X:L].
                val settings = captured as NullabilityAnnotationSettings
                return buildList<String> {
                    add(settings.globalLevel.description)
                    val migrationLevel = settings.migrationLevel
                    if (migrationLevel != null) {
                        add("under-migration:" + migrationLevel.description)
                    }
                    for (entry in (settings.levelsByAnnotation as Map<*, *>).entries) {
                        add("@" + entry.key + ":" + (entry.value as ReportLevel).description)
                    }
                }.toTypedArray()
            }
            28 -> {
                // Case 28 reads the first argument of a Java retention annotation. An enum
                // argument's name is looked up in retentionNames, and a match becomes an enum
                // constant of the annotationRetention class.
                val argument = (captured as JavaRetentionAnnotation).firstArgument
                val enumArgument = if (argument is JavaEnumArgument) argument else null
                val retention = if (enumArgument != null) {
                    (JavaAnnotationTargets.retentionNames as Map<*, *>)[
                        SimpleName.identifier(enumArgument.enumValue.name).asString()
                    ] as RetentionKind?
                } else {
                    null
                }
                val constant = if (retention != null) {
                    EnumValueConstant(
                        ClassId.topLevel(StandardFqNames.annotationRetention),
                        SimpleName.identifier(retention.name)
                    )
                } else {
                    null
                }
                // A missing enum argument or an unknown name gives an empty map, never null.
                val map = if (constant != null) {
                    mapOf(JavaAnnotationNames.retentionArgumentName to constant)
                } else {
                    null
                }
                return map ?: emptyMap<Any, Any>()
            }
// from line 402
            else -> {
                // Any other case reads a Java target annotation. An array argument has all its
                // elements mapped, a single enum argument is mapped as a one-element list, and any
                // other argument gives an empty map.
                val argument = (captured as JavaTargetAnnotation).firstArgument
                val targets = if (argument is JavaArrayArgument) {
                    JavaAnnotationTargets.mapTargets(argument.elements())
                } else if (argument is JavaEnumArgument) {
                    JavaAnnotationTargets.mapTargets(listOf(argument))
                } else {
                    null
                }
                // A non-null targets result is stored under the target argument name.
                val map = if (targets != null) {
                    mapOf(JavaAnnotationNames.targetArgumentName to targets)
                } else {
                    null
                }
                return map ?: emptyMap<Any, Any>()
            }
