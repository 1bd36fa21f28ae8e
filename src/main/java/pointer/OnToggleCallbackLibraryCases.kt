// Outside the build: the parts of OnToggleCallback that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in OnToggleCallback.kt).
package pointer

// from line 3
import app.cardflow.MultiActionFunction
// from line 13
import animation.Vector4
import channels.SignalChannel
import colors.ColorFactory
import colors.ColorValue
import colorspace.ColorSpace
import colorspace.ColorSpaces
// from line 46
import descriptors.PackageFragmentProviders
import descriptors.SourceElement
import descriptors.TypeParameter
import deserializer.ClassDeserializer
import deserializer.ClassKey
import deserializer.FragmentProvider
import deserializer.ProtoPackageFragment
import disposables.DisposableAction
import app.dispatch2.EffectScope
import erasure.ErasureAttributes
// from line 60
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.`VersionRequirementTable$Companion`
import kotlin.reflect.jvm.internal.impl.types.`TypeConstructorSubstitution$Companion`
import layout.AlignmentLineKey
import layoutnode.AlignmentOwner
import layoutnode.AlignmentTracker
// from line 66
import mathutil.Floats
import app.ui.layout.ModifierElement
import names.ClassIdentifier
import names.FqName
import nodes.MutableNodeList
import platform.ConsentErrorCallback
import platform.EffectHost
import platform.LayerObserver
import platform.PointerInputEventProcessor
import platform.SnapshotStateHolder
import projection.ProjectionFactory
import protomodel.ProtoClassModel
import protomodel.ProtoMemberScope
import refinement.TypeRefiner
// from line 81
import tables.TypeTable
// from line 83
import typeutil.TypeParameterCollector
import types.ConstructorSubstitution
import types.ErasureKey
import types.IntersectionConstructor
import types.Projections
import types.SupertypeOwner
import types.SupertypeState
import types.TypeParameterEraser
import types.TypeSubstitutor
// from line 109
            0 -> {
                // Falls back to the default icon when none is given
                val modifierPointerEvent = p1 as PointerEvent? ?: `PointerIcon$Companion`.b
                // The target must be a ConsentErrorCallback; any other type throws
                // ClassCastException here.
                val owner = this.target as ConsentErrorCallback
                // The event, or its fallback, goes to the processor together with the owner's host
                // view.
                PointerInputEventProcessor.process(owner.hostView, modifierPointerEvent)
                return Unit
            }
            1 -> {
                // A null throwable is passed on as is, so the cancel then gets no cause.
                val throwable = p1 as Throwable?
                val scope = this.target as LayoutDensityScope
                // Cancels any pending continuation; when none is pending the safe call does
                // nothing.
                scope.resumeContinuation?.cancel(throwable)
                // Clearing the field means a later call of this case finds null and cancels
                // nothing a second time.
                scope.resumeContinuation = null
                return Unit
            }
// from line 218
            10 -> {
                val fqName = p1 as FqName
                val provider = this.target as FragmentProvider
                // The fragment found for this name is initialized with the provider's components
                // before it is returned; when none is found, null is returned.
                val fragment = provider.findFragment(fqName)
                fragment?.initialize(provider.components)
                return fragment
            }
            11 -> {
                val field = p1 as ClassKey
                val holder = this.target as ClassDeserializer
                val context = holder.components
                val classId = field.classId
                // Each class factory is asked in order and the first non-null class wins, so
                // factories take precedence over building from class data.
                for (factory in context.classFactories) {
                    val result = factory.createClass(classId)
                    if (result != null) return result
                }

                // Excluded ids give null, but only after no factory produced a class for them.
                if (classId in ClassDeserializer.excludedClassIds) return null
                // Class data carried by the key is preferred; otherwise the finder is asked, and
                // no data at all ends with null.
                val jValue = field.classData ?: context.classDataFinder.findClassData(classId) ?: return null
                val outerClassId = classId.outerClassId()
                val metadataVersion = jValue.metadataVersion
                val nameTable = jValue.nameTable
                val classProto = jValue.classProto

                // A top-level class (no outer id) gets a fresh context from its package fragment;
                // a nested class reuses the context of its outer class.
                val deserializationContext = if (outerClassId == null) {
                    val nameAsPath = classId.packageFqName
                    // Picks the first fragment of the package that either is not a
                    // ProtoPackageFragment or has a member scope listing the class's short name;
                    // with none, null.
                    val matchedFragment = PackageFragmentProviders.packageFragments(context.packageFragmentProvider, nameAsPath)
                        .firstOrNull {
                            it !is ProtoPackageFragment ||
                                (it.memberScope() as ProtoMemberScope).classNames().contains(classId.shortClassName)
                        }
                        ?: return null
                    // The type and version requirement tables come from the class proto itself,
                    // paired with the data's name table and metadata version.
                    val typeTable = TypeTable(classProto.typeTable)
                    val versionRequirements =
                        `VersionRequirementTable$Companion`.a(classProto.versionRequirementTable)
                    context.createContext(matchedFragment, nameTable, typeTable, versionRequirements, metadataVersion, null)
                } else {
                    // The outer class is deserialized first, recursively through the holder;
                    // anything but a ProtoClassModel stops with null.
                    val matchedClazz = holder.deserializeClass(outerClassId, null) as? ProtoClassModel ?: return null
                    // The outer class must list the short name among its nested class names, else
                    // null.
                    if (!matchedClazz.classScope().classNames().contains(classId.shortClassName)) return null
                    matchedClazz.context
                }
                // The model is built from the chosen context plus the proto, name table, metadata
                // version and source of the found data.
                return ProtoClassModel(deserializationContext, classProto, nameTable, metadataVersion, jValue.source)
            }
            12 -> {
                // The argument and target are only cast; whatever they hold, the result is
                // SourceElement.NONE, and a wrong type throws ClassCastException.
                p1 as ClassIdentifier
                this.target as ProtoPackageFragment
                return SourceElement.NONE
            }
// from line 337
            15 -> {
                val action = p1 as AlignmentOwner
                // An owner that is not placed contributes no lines, and the case returns Unit at
                // once.
                if (action.isPlaced()) {
                    // Dirty alignment lines are recomputed by laying out the children first, so
                    // the values read next are current.
                    if (action.alignmentLines().dirty) {
                        action.layoutChildren()
                    }
                    val tracker = this.target as AlignmentTracker
                    // Each line value is recorded against the owner's inner coordinator, with its
                    // number converted to Int.
                    for (entry in action.alignmentLines().lineValues.entries) {
                        AlignmentTracker.addLine(
                            tracker,
                            entry.key as AlignmentLineKey,
                            (entry.value as Number).toInt(),
                            action.innerCoordinator()
                        )
                    }
                    // Walk up the wrapping coordinators until the tracker owner's inner one
                    var rootNode = action.innerCoordinator().wrappedBy!!
                    // The walk stops on reaching the inner coordinator of the tracker's own owner.
                    while (rootNode != (tracker.owner as AlignmentOwner).innerCoordinator()) {
                        // At each coordinator on the way, the lines tracked there are added again
                        // with the value the tracker holds for that coordinator.
                        for (line in tracker.linesFor(rootNode).keys) {
                            AlignmentTracker.addLine(tracker, line, tracker.valueFor(rootNode, line), rootNode)
                        }
                        rootNode = rootNode.wrappedBy!!
                    }
                }
                return Unit
            }
            16 -> {
                // The element is appended to the target node list, and the case then returns true.
                val element = p1 as ModifierElement
                (this.target as MutableNodeList).add(element)
                return true
            }
            17 -> {
                val interpolator = p1 as SnapshotStateHolder
                val context = this.target as LayerObserver
                // Observation is set up only while the holder is still in its own registry;
                // otherwise nothing happens.
                if (interpolator.registry.contains(interpolator)) {
                    val invalidator = context.ownerView.snapshotObserver
                    val customBounds = MultiActionFunction(interpolator, 10, context)
                    // The owner view's snapshot observer watches the holder, reporting through the
                    // observer's onChange together with the function built above.
                    invalidator.observe(interpolator, context.onChange, customBounds)
                }
                return Unit
            }
            18 -> {
                p1 as EffectScope
                // The scope only passes a type check; the result is a new DisposableAction bound
                // to the target host.
                return DisposableAction(8, this.target as EffectHost)
            }
            /**
             * Emits one Unit signal on the target channel and returns Unit.
             */
            19 -> {
                (this.target as SignalChannel).emit(Unit)
                return Unit
            }
// from line 425
            23 -> {
                val state = p1 as SupertypeState
                val thisRef = this.target as SupertypeOwner
                // The loop check runs before any supertype is read.
                thisRef.loopChecker()
                // Known supertypes are used when non-empty; otherwise the default supertype as a
                // one-element list, or an empty list when there is none.
                val typeParams = state.allSupertypes.takeIf { it.isNotEmpty() }
                    ?: thisRef.defaultSupertype()?.let { listOf(it) }
                    ?: emptyList()
                // An existing List is reused; any other collection is copied into one.
                val finalTypeParams = typeParams as? List<Any> ?: typeParams.toList()
                // Only the processed list is stored back on the state.
                state.supertypes = thisRef.processSupertypes(finalTypeParams)
                return Unit
            }
            24 -> {
                val mapper = p1 as TypeRefiner
                val originalConfig = this.target as IntersectionConstructor
                var isChanged = false
                // Every type is refined with the mapper, and isChanged turns true as soon as the
                // list holds any type, so only an empty list keeps the original constructor.
                val transformedArgs = originalConfig.types.map { typeArg ->
                    typeArg.refine(mapper).also { isChanged = true }
                }
                val refinedConfig = if (isChanged) {
                    val baseSubstitutor = originalConfig.alternative?.refine(mapper)
                    // The new constructor carries the refined types and the alternative refined by
                    // the same mapper, which stays null when the original had none.
                    IntersectionConstructor(IntersectionConstructor(transformedArgs).types).apply {
                        alternative = baseSubstitutor
                    }
                } else {
                    null
                }
                // Whichever constructor was kept produces the resulting type.
                return (refinedConfig ?: originalConfig).createType()
            }
            25 -> {
                val member = p1 as ErasureKey
                val typeParameter = member.typeParameter
                val computer = this.target as TypeParameterEraser
                val context = member.attributes
                val ownerClass = context.visited
                // A type parameter whose original is already in the visited set is recursive
                // through itself and gets the fallback type instead of its bound.
                val isSelfRecursive = ownerClass != null && ownerClass.contains(typeParameter.original())
                if (isSelfRecursive) {
                    return computer.fallbackType(context)
                }
                val replacements = typeParameter.defaultType
                val recursiveSet = LinkedHashSet<TypeParameter>()
                // Collects, into an insertion-ordered set, the type parameters reachable from the
                // parameter's default type.
                TypeParameterCollector.collectTypeParameters(replacements, replacements, recursiveSet, ownerClass)

                // Each collected parameter maps from its type constructor to a projection: a star
                // projection when it is already visited, else a projection of its erased upper
                // bound.
                val substitutorMap = recursiveSet.associate { param ->
                    val recursiveArg = if (ownerClass != null && ownerClass.contains(param)) {
                        Projections.starProjection(param, context)
                    } else {
                        // The visited set is extended with the current parameter, so that erasing
                        // this bound sees that parameter as visited.
                        val visited = context.visited
                        ProjectionFactory.computeProjection(
                            param,
                            context,
                            computer,
                            computer.erasedUpperBound(
                                param,
                                ErasureAttributes.copyWith(
                                    context,
                                    null,
                                    false,
                                    if (visited != null) visited + typeParameter else setOf(typeParameter),
                                    null,
                                    47
                                )
                            )
                        )
                    }
                    param.typeConstructor() to recursiveArg
                }

                // The map becomes a substitutor that replaces the collected parameters inside the
                // upper bounds.
                val substitutor = TypeSubstitutor.create(
                    `TypeConstructorSubstitution$Companion`.b(ConstructorSubstitution.Companion, substitutorMap)
                )
                val bounds = typeParameter.upperBounds
                // The upper bounds are computed through that substitutor.
                val updatedUpperBound = computer.computeUpperBounds(substitutor, bounds, context)
                // No computed bound gives the fallback type and exactly one is returned; two or
                // more throw IllegalArgumentException, as a list of size 2 would.
                return if (updatedUpperBound.isNotEmpty()) {
                    if (updatedUpperBound.size != 1) {
                        throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                    }
                    updatedUpperBound.first()
                } else {
                    computer.fallbackType(context)
                }
            }
