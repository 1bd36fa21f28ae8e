// Outside the build: the parts of app.dispatch3.MultiCaseLambda that copy library internals which no
// served library exposes, moved here as they stood (README; each block starts with the line it stood
// at in MultiCaseLambda.kt): kind 10, a Compose lazy-list content lambda that nothing builds;
// kinds 2, 3, 12, 13, 15, 16, 24, the old else and the four-argument constructor (kotlin-reflect),
// 17 and 25 (Compose runtime). No app code constructs these kinds.
package app.dispatch3

// from line 14
import app.dashboard.actions.LazyActionFunction
// from line 9
import app.annotations.AnnotationMapper
import app.binding.ViewBinding
import app.cardactivation.CardActivationFilter
// from line 15
import app.descriptors.ClassDescriptor
import app.erasure.ErasureHelper
import app.erasure.ErasureOptions
import app.erasure.PlaceholderType
// from line 21
import app.javamodel.AnnotationDescriptor
import app.javamodel.ClassRef
import app.javamodel.MethodRef
import app.javamodel.ObjectRef
import app.javamodel.TypeParameterDescriptor
import app.lazyjava.DeferredContext
import app.lazyjava.DeferredResult
import app.lazyjava.LazyReflection
import app.lazyjava.TypeParameterRef
import app.lifecycle.Disposer
import app.names.FqName
import app.nameutils.NameUtils
import app.obroto.NetworkPolicy
// from line 37
import app.resolve.ContextExtensions
import app.statements.StatementFilter
import app.statements.TypeArgumentRef
// from line 41
import app.typechecker.ArrayHelpers
import app.typechecker.TypeSystemContext
import app.typeinfo.DescriptorRegistry
import app.types.SimpleTypeRef
import app.types.TypeRef
import app.typesubst.TypeSubstitutor
import app.typesystem.TypeParameterLookup
import app.typesystem.TypeSubstitution
// from line 50
import com.bumptech.glide.d
// from line 63
import com.google.android.gms.internal.measurement.f1_2
// from line 73
import java.lang.reflect.Method
import java.util.LinkedHashMap
// from line 84
    constructor(
        classDescriptor: ClassDescriptor?,
        erasureHelper: ErasureHelper,
        simpleType: SimpleTypeRef,
        erasureOptions: ErasureOptions
    ) : this(24, classDescriptor)
// from line 280
            10 -> {
                (captured as LazyActionFunction).invoke()
                // The call's own result is dropped, so this kind always yields Unit.
                Unit
            }
// from line 136
            2 -> {
                // Yields true only when the name obtained from the captured NetworkPolicy is a key
                // of DescriptorRegistry.registeredNames; the registered value itself is never
                // read.
                DescriptorRegistry.registeredNames.containsKey(d.r(captured as NetworkPolicy))
            }
// from line 140
            3 -> {
                // value must be an FqName, and every key of the captured map must be one as well,
                // or the casts here and in the loop throw ClassCastException.
                val fqName = value as FqName
                val packages =
                    (captured as f1_2).D as Map<*, *>
                // Keep the entries registered for this name or for its parent.
                val matching = LinkedHashMap<FqName, Any?>()
                for (entry in packages.entries) {
                    val key = entry.key as FqName
                    // The root name has no parent, so for the root only an exact key matches; for
                    // a.b.c both a.b.c and a.b are kept, while a and a.b.c.d are skipped.
                    if (fqName != key && (if (fqName.isRoot()) null else fqName.parent()) != key) {
                        continue
                    }
                    matching[key] = entry.value
                }
                // The kept entry whose key, relativized against fqName, gives the shortest string
                // wins. minByOrNull returns the first of equal lengths, and the LinkedHashMap
                // keeps the source map's order. No match gives null through takeIf.
                matching
                    .takeIf { it.isNotEmpty() }
                    ?.entries
                    ?.minByOrNull { NameUtils.relativize(it.key, fqName).asString().length }
                    ?.value
            }
// from line 299
            12 -> {
                val annotation =
                    value as AnnotationDescriptor
                val typeSubstitution = captured as TypeSubstitution
                // Maps the annotation with the substitution's context and owner; the mapped value
                // is this kind's result.
                AnnotationMapper.map(
                    typeSubstitution.context,
                    annotation,
                    typeSubstitution.owner
                )
            }
// from line 310
            13 -> {
                val typeParameter =
                    value as TypeParameterDescriptor
                val lookup =
                    captured as TypeParameterLookup
                val index =
                    lookup.indexes[typeParameter]
                // A type parameter not listed in lookup.indexes gives null instead of a reference.
                if (index != null) {
                    val context = lookup.context
                    val owner =
                        lookup.owner
                    // The new context wraps a TypeSubstitutor built from the context's components,
                    // the lookup itself and the context's lazy state, then takes on the owner's
                    // annotations.
                    val substitutedContext =
                        ContextExtensions.copyWithAnnotations(
                            TypeSubstitutor(
                                context.components,
                                lookup,
                                context.lazyState
                            ),
                            owner.annotations
                        )
                    // The index from the lookup is local; adding indexOffset shifts it, so with an
                    // offset of 2 the parameter at index 1 gets 3.
                    val idx = lookup.indexOffset + index
                    TypeParameterRef(
                        substitutedContext,
                        typeParameter,
                        idx,
                        owner
                    )
                } else {
                    null
                }
            }
// from line 360
            15 -> {
                val methodRef =
                    value as MethodRef
                val accepted =
                    (captured as LazyReflection).memberFilter(methodRef)
                // A method the member filter rejects is never kept, whatever its name.
                if (!accepted) {
                    false
                } else {
                    // member must be a java.lang.reflect.Method or the cast throws; declaringClass
                    // is the class or interface that declares the method.
                    val clazz =
                        (methodRef.member as Method).declaringClass
                    // Only methods declared on an interface can be rejected below; the same names
                    // declared on a class stay accepted.
                    val isInterface = clazz.isInterface
                    // Reject interface methods that only redeclare equals/hashCode/toString of Object.
                    !(isInterface && (when (methodRef
                            .name
                            .asString()) {
                        "hashCode" -> {
                            // Only the parameterless hashCode matches; an overload that takes
                            // parameters is kept.
                            methodRef
                                .valueParameters
                                .isEmpty()
                        }

                        "equals" -> {
                            // For equals there must be exactly one parameter. It must be a class
                            // reference whose classifier is an ObjectRef named java.lang.Object;
                            // otherwise the method is kept.
                            val classRef =
                                methodRef.valueParameters.singleOrNull()?.type as? ClassRef
                            // No parameter, several parameters, or a parameter type that is not a
                            // ClassRef all yield false here, which the outer negation turns into
                            // keeping the method.
                            if (classRef == null) {
                                false
                            } else {
                                val classifier = classRef.classifier
                                classifier is ObjectRef &&
                                        classifier.fqName.asString() == "java.lang.Object"
                            }
                        }

                        "toString" -> {
                            // As with hashCode, toString is rejected only when it takes no
                            // parameters.
                            methodRef
                                .valueParameters
                                .isEmpty()
                        }

                        else -> false
                    }))
                }
            }
// from line 408
            16 -> {
                val deferredContext = captured as DeferredContext
                // The fourth argument is true exactly when the context has an outer class; the
                // other values come straight from the context.
                DeferredResult(
                    deferredContext.resolutionContext,
                    deferredContext,
                    deferredContext.jClass,
                    deferredContext.outerClass != null,
                    deferredContext.parentScope
                )
            }
// from line 420
            17 -> {
                (captured as Disposer).dispose()
                // Disposal is run for its effect alone; the branch value is Unit.
                Unit
            }
// from line 542
            24 -> {
                val classDescriptor =
                    captured as ClassDescriptor?
                if (classDescriptor != null) {
                    // The refined value is discarded, and a null descriptor skips the call, so
                    // this kind yields null in every case.
                    CardActivationFilter.refine(
                        classDescriptor
                    )
                }
                null
            }

            // When no registry is attached, every value is treated as savable.
// from line 554
            25 -> {
                (captured as ViewBinding).registry
                    ?.canBeSaved(value)
                    ?: true
            }
// from line 600
            else -> {
                // value must be a TypeArgumentRef and captured a StatementFilter; otherwise these
                // casts throw.
                val argument = value as TypeArgumentRef
                val filter = captured as StatementFilter
                val strict = filter.strictMode
                val type = argument.type
                // In strict mode a type outside TypeRef is an error rather than a silent null, and
                // a PlaceholderType ends the whole call with null before any constructor lookup.
                if (strict && type != null) {
                    if (type !is TypeRef) {
                        throw IllegalArgumentException(
                            "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
                        )
                    }
                    if (type is PlaceholderType) {
                        return null
                    }
                }
                // A null type, or a type with no constructor, yields null whether or not strict
                // mode is on.
                if (type != null) {
                    val constructor =
                        TypeSystemContext.typeConstructor(type)
                    if (constructor != null) {
                        val parameters =
                            constructor.parameters
                        // This check runs whether or not strict mode is on, so a non-TypeRef type
                        // that has a constructor throws here.
                        if (type !is TypeRef) {
                            throw IllegalArgumentException(
                                "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
                            )
                        }
                        val arguments =
                            type.arguments
                        val iterator =
                            parameters.iterator()
                        val iterator2 = arguments.iterator()
                        // The capacity is the smaller of the two sizes, with a side that is not a
                        // Collection counting as 10; 3 parameters and 2 arguments give 2. It only
                        // sets the starting size.
                        val min =
                            minOf(
                                (parameters as? Collection<*>)?.size ?: 10,
                                (arguments as? Collection<*>)?.size ?: 10
                            )
                        val result =
                            ArrayList<TypeArgumentRef>(
                                min
                            )
                        // Parameters and arguments are paired in order and the loop stops at the
                        // shorter side, so with 3 parameters and 2 arguments the third parameter
                        // gets no entry.
                        while (iterator.hasNext() && iterator2.hasNext()) {
                            val parameter =
                                iterator.next()
                            val projection =
                                iterator2.next()
                            val attributes =
                                argument.attributes
                            // A star projection gets a null type and keeps the argument's
                            // attributes as they are; any other projection takes its own type and
                            // attributes translated against that type's annotations.
                            result.add(
                                if (ArrayHelpers.isStarProjection(projection)) {
                                    TypeArgumentRef(
                                        null,
                                        attributes,
                                        parameter
                                    )
                                } else {
                                    val projectedType =
                                        ArrayHelpers.typeOf(projection)
                                    // The filter's typeContext must be a TypeSubstitutor, or this
                                    // cast throws.
                                    val components =
                                        (filter.typeContext as TypeSubstitutor).components
                                    val translated =
                                        components.attributeTranslator.translate(
                                            attributes,
                                            projectedType.annotations
                                        )
                                    TypeArgumentRef(
                                        projectedType,
                                        translated,
                                        parameter
                                    )
                                }
                            )
                        }
                        // One TypeArgumentRef per paired parameter, in parameter order, each
                        // carrying the parameter it was paired with.
                        result
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
