// Outside the build: the parts of SwitchLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in SwitchLambda.kt).
package app.ui.actions

// from line 49
    constructor(
        superType: R8.A_2,
        typeParameter: K8.u_2,
        id: Ref.ObjectRef<*>) : super(0)
    {
        // The constructor stores superType and id as first and second and sets kind to 19,
        // matching the types that case 19 casts them back to. typeParameter is accepted but not
        // kept, and the superclass receives 0.
        kind = 19
        this.first = superType
        this.second = id
    }

// from line 64
            // If d() is true the result is c() + 1. Otherwise it is a whole part plus a fraction:
            // f() values 3 and 25000 give 3 + 25000 / 100000 = 3.25.
            0 -> {
                val aState = (first as v8.q_2).invoke() as A.o_2
                val aRawState = (second as A.d).a
                return when (val lastInfo = aRawState.d()) {
                    true -> {
                        // The true branch adds 1.0f to c() of the invoked first value, so a c() of
                        // 4 gives 5.0; the when subject is used only to pick the branch.
                        aState.c() + 1.0f
                    }
                    else -> {
                        (aRawState.a.b as L.b0_2).f().toFloat() + (aRawState.a.c as L.b0_2)
                            .f() / 100_000.0f
                    }
                }
            }

            /**
             * Case 1: a non-null first is returned as it is. Only a null first leads to building a
             * rectangle from second's A0(), and a null A0() makes the whole call return null.
             */
            1 -> {
                val alignment = first as b0.d?
                if (alignment == null) {
                    val introuceEngage: p0.q_2 = (second as C.g_2).A0() ?: return null
                    // The rectangle's first argument is the fixed b0.c_2.c. Its second comes from
                    // E of the A0() value, cast to app.layout.V_2 and passed through a.a_2.Y.
                    return app.holder.UiHelpers.rectOf(
                        b0.c_2.c,
                        a.a_2.Y((introuceEngage as app.layout.V_2).E),
                    )
                }
                return alignment
            }
            2 -> {
                val kritsEngage = first as D8.g_2
                // Case 2 builds an H8.m_2 from these inputs: the result of invoking kritsEngage.b
                // on kritsEngage.a, D8.g_2.g, the ABSTRACT and INTERFACE constants, a one-element
                // list holding F.e() of kritsEngage.a, and second.
                val interfaceDescriptor = H8.m_2(
                    kritsEngage.b.invoke(kritsEngage.a) as E8.k_2,
                    D8.g_2.g,
                    E8.z_2.ABSTRACT,
                    E8.f_2.INTERFACE,
                    listOf(kritsEngage.a.F.e()),
                    second as s9.l_2,
                )
                // E receives an object that is itself built from the descriptor, so the descriptor
                // must exist before this call. The same instance is returned afterwards.
                interfaceDescriptor.E(D8.a_2(second as s9.l_2, interfaceDescriptor), c8.w_2.A, null)
                return interfaceDescriptor
            }

            3 -> {
                // Case 3 casts first to D8.j_2 twice: once to read k(), and once as the second
                // argument of A0.x_2, alongside 5.
                return D8.q_2(
                    (first as D8.j_2).k(),
                    second as s9.l_2,
                    A0.x_2(5, first as D8.j_2)
                )
            }

            4 -> {
                val delyTransRequest = first as D8.q_2
                // Case 4 reads g().a of first twice, once directly and once inside c7.p_2 together
                // with second. It returns j() of the object that E8.x_2.f builds.
                return E8.x_2.f(
                    delyTransRequest.g().a,
                    D8.g_2.h_2,
                    c7.p_2(
                        second as s9.l_2,
                        delyTransRequest.g().a
                    )
                ).j()
            }

            5 -> {
                val connectLoaderCcccProv = (first as R8.j_2)
                val lazyContext = connectLoaderCcccProv.O
                val recreateRule = (lazyContext.E as Q8.a_2)
                // The new Q8.a_2 is a separate instance built from 22 values read off the existing
                // one, in the order shown. The rebuilt chain then uses it in place of
                // lazyContext.E.
                val copiedComponents = Q8.a_2(
                    recreateRule.a, recreateRule.b, recreateRule.c, recreateRule.d,
                    recreateRule.e, recreateRule.f, recreateRule.h_2, recreateRule.i,
                    recreateRule.j, recreateRule.k, recreateRule.l, recreateRule.m,
                    recreateRule.n, recreateRule.o, recreateRule.p, recreateRule.q,
                    recreateRule.r, recreateRule.s, recreateRule.t, recreateRule.u,
                    recreateRule.v, recreateRule.w,
                )
                // C4.s_2 pairs the new Q8.a_2 with D and F of the same lazyContext. F is cast to
                // Lazy and passed on without reading its value.
                val irCharacteristicProvider = C4.s_2(
                    copiedComponents,
                    lazyContext.D as Q8.f_2,
                    lazyContext.F as Lazy<*>
                )
                // The result is a new R8.j_2 that keeps l_4() and M from first and takes second as
                // its last argument.
                return R8.j_2(
                    irCharacteristicProvider,
                    connectLoaderCcccProv.l_4(),
                    connectLoaderCcccProv.M,
                    (second as E8.e)
                )
            }

            6 -> {
                val continuousLambdaPeaker = first as F0.y_2
                val event = (second as L.X_2)
                val marked =
                    (event.value as F0.y_2).b
                // Case 6 writes first into second's value unless the stored value matches first on
                // both b and c. The b values are compared through z0.v_2.a and the c values with
                // ==. If both match, the value is left untouched.
                if (z0.v_2.a(continuousLambdaPeaker.b, marked)) {
                    val mark = (event.value as F0.y_2).c
                    if (continuousLambdaPeaker.c == mark) {
                        return kotlin.Unit
                    }
                }
                // This line is reached only when b or c differs, so the write happens only on a
                // change. Both paths return Unit.
                event.value = continuousLambdaPeaker
                return kotlin.Unit
            }

            7 -> {
                val textFieldState = first as F.A0_2
                // Case 7 wraps second's e in F0.k_2, passes it to first's s, and always returns
                // true.
                val imeAction = F0.k_2(
                    (second as F0.l_2).e
                )
                textFieldState.s.invoke(imeAction)
                return true
            }

            8 -> {
                // The a of second's value is a Long. Its upper 32 bits are halved at the end to
                // form the distance threshold.
                val measurElementIndex = ((second as L.X_2).value as L0.i_2).a
                val indicatedIndex = first as H.B_2

                // Each missing piece of input returns b0.c_2(b0.c_2.e) instead of a position. The
                // cases are: an empty text in h().a_3.A, a null n.value, a null d_2, a null c(), a
                // null a.a, a null g, a null c()?.b and a null o.value.
                if (indicatedIndex.h().a_3.A.length == 0) {
                    return b0.c_2(b0.c_2.e)
                }
                // The ordinal of n.value is mapped through the switch table, and a null value
                // gives -1. The mapped number picks which half of h().b becomes the offset.
                val searchDirection = indicatedIndex.n.value as F.G_2?
                val nestedSearchDestiniesWithin = when (searchDirection) {
                    null -> -1
                    else -> H.E_2.`$SwitchMap$F$G_2`[searchDirection.ordinal]
                }
                val androidRootBoundsOfRow: Long = when (nestedSearchDestiniesWithin) {
                    -1 -> {
                        return b0.c_2(b0.c_2.e)
                    }
                    // Mapped values 1 and 2 take the upper 32 bits of h().b, and 3 takes the lower
                    // 32 bits. For h().b = (5 shl 32) or 9, this gives 5 or 9. A mapped -1 returns
                    // early, and any other value throws.
                    1, 2 -> {
                        indicatedIndex.h().b shr 32
                    }
                    3 -> {
                        indicatedIndex.h().b and 0xFFFFFFFFL
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // The chosen half, narrowed to Int, is converted by b.d into the offset that is
                // clamped below.
                val currentElementOffsetInParentOdHoverCoords =
                    indicatedIndex.b.d(androidRootBoundsOfRow.toInt())

                val currentElementIndex = indicatedIndex.d_2 ?: return b0.c_2(b0.c_2.e)
                val parentMarkedTechnicalTransform = currentElementIndex.c() ?: return b0.c_2(
                    b0.c_2.e
                )
                val textLayout = parentMarkedTechnicalTransform.a

                // d_2 is read again rather than reused, so each read has its own null check.
                val text = (indicatedIndex.d_2 ?: return b0.c_2(b0.c_2.e)).a.a
                    ?: return b0.c_2(b0.c_2.e)
                val textIndices = text.indices
                if (textIndices.isEmpty()) {
                    throw IllegalArgumentException("Cannot coerce value to an empty range: $textIndices.")
                }
                // The offset is clamped into the text's index range. For a text of length 10, -3
                // becomes 0, 12 becomes 9 and 4 stays 4. An empty text has no valid index and
                // throws before this point.
                val coercedOffset = if (currentElementOffsetInParentOdHoverCoords < 0) {
                    0
                } else if (currentElementOffsetInParentOdHoverCoords > textIndices.last) {
                    textIndices.last
                } else {
                    currentElementOffsetInParentOdHoverCoords
                }

                // b0.c_2.d of this value becomes the second coordinate of the final result.
                val previousTransform = textLayout.b(coercedOffset).a()

                val parentElement = indicatedIndex.d_2 ?: return b0.c_2(b0.c_2.e)
                val parentMarkedProgerssTransform = parentElement.g ?: return b0.c_2(
                    b0.c_2.e
                )
                val parentNextTransform = parentElement
                    .c()?.b ?: return b0.c_2(b0.c_2.e)

                val continuousTechnicalCoords = indicatedIndex.o.value as b0.c_2? ?: return b0.c_2(
                    b0.c_2.e
                )

                // o.value's a is mapped by parentNextTransform.F with g. The b0.c_2.c part of that
                // result is the coordinate that is compared and clamped below.
                val continousParentHoverCoords = b0.c_2.c(
                    parentNextTransform.F(parentMarkedProgerssTransform,
                        continuousTechnicalCoords.a,
                    )
                )

                // The line holding coercedOffset yields two offsets, one from k and one from
                // f(..., true). g5.a_2.y turns them into coordinates, passing true for the first
                // and false for the second.
                val lineIndex = textLayout.g(coercedOffset)
                val startTechnicalCoords = textLayout.k(lineIndex)
                val endTechnicalCoords = textLayout.f(lineIndex, true)

                // isBackward is true when the upper half of h().b is greater than the lower half.
                // For example, upper 8 and lower 3 gives true.
                val isBackward = (indicatedIndex.h().b shr 32).toInt() >
                        (indicatedIndex.h().b and 0xFFFFFFFFL).toInt()

                val reachedX = g5.a_2.y(
                    textLayout,
                    startTechnicalCoords,
                    true,
                    isBackward,
                )
                val reachedY = g5.a_2.y(
                    textLayout,
                    endTechnicalCoords,
                    false,
                    isBackward,
                )

                // The coordinate is clamped between the smaller and larger of reachedX and
                // reachedY, so the order of the two does not matter.
                val clampedX = a.a_2.s(
                    continousParentHoverCoords,
                    min(reachedX, reachedY),
                    max(reachedX, reachedY)
                )

                // More than half the measured width away from the line's bounds: no position
                val tooMuchForward = abs(continousParentHoverCoords - clampedX) >
                        (measurElementIndex shr 32).toInt() / 2

                // Take a measured width of 200 in the upper bits, which gives a threshold of 100.
                // A coordinate of 350 clamped to 230 is 120 away, so the result is
                // b0.c_2(b0.c_2.e). Otherwise, clampedX is paired with previousTransform's second
                // part and mapped through g.F, with the two arguments in the opposite order to the
                // earlier mapping.
                return if (tooMuchForward)
                    b0.c_2(b0.c_2.e)
                else
                    b0.c_2(
                        parentMarkedProgerssTransform.F(
                            parentNextTransform,
                            g5.a_2.b(clampedX, b0.c_2.d(previousTransform))
                        )
                    )
            }

            9 -> {
                val functionClassKindOption = (first as H8.Q_2)
                    .h0
                val functionClassKind = (
                        second as H8.k_2)
                val annotations = (functionClassKind as B5.q0_2).annotations
                val kind = (
                        functionClassKind as H8.w_2).i()
                val functionFactory = (first as H8.Q_2)
                val containerSource = (functionFactory.i0 as H8.p_2).e()
                // Case 9 builds an H8.Q_2 from these inputs: first's h0 and i0, second, first
                // itself, second's annotations, second's i(), and i0's e().
                val copy = H8.Q_2(
                    functionClassKindOption,
                    functionFactory.i0,
                    functionClassKind,
                    functionFactory,
                    annotations,
                    kind,
                    containerSource
                )
                val substitutionSource = functionFactory.i0 as r9.s_2
                // A value is derived from U0() only when T0() is non-null. A null T0() leaves the
                // copy unfilled and the case returns null.
                val continuousArity = if (substitutionSource.T0() == null) null else app.typesystem.Y_2.d(substitutionSource.U0())
                if (continuousArity != null) {
                    val recreatedExtensionReceiverParameter = (functionClassKind.N)?.d(continuousArity)
                    val continousCorrespondingParameters = functionClassKind.R()
                    // Second's N, if present, and each entry of R() are passed through d with the
                    // same value. The list keeps R()'s order, and its initial capacity comes from
                    // c8.o_2.R.
                    val continuousIndicationParameters = ArrayList<H8.x_2?>(
                        c8.o_2.R(continousCorrespondingParameters)
                    )
                    for (receiverParam in
                    continousCorrespondingParameters) {
                        continuousIndicationParameters.add((receiverParam as H8.x_2).d(continuousArity))
                    }

                    val owner = functionFactory.i0 as H8.e
                    val outcomingCopy = owner.n()
                    val outcomingExtensionReceiverParam = functionFactory.B0()
                    // K must be non-null here, because `!!` throws a NullPointerException
                    // otherwise.
                    val outcomingPropertiesAfter = functionFactory.K
                        !!
                    // Y0 fills the copy with the substituted parameters, owner's n(), first's B0()
                    // and K, the FINAL constant and owner's J. The filled copy is then returned.
                    copy.Y0(
                        null,
                        recreatedExtensionReceiverParameter,
                        continuousIndicationParameters,
                        outcomingCopy,
                        outcomingExtensionReceiverParam,
                        outcomingPropertiesAfter,
                        E8.z_2.FINAL,
                        owner.J
                    )
                    return copy
                }
                return null
            }
// from line 404
            12 -> {
                val lamCollection = (first as N.c_2)
                val lamCollectionSize = (lamCollection.D)
                val lamCollectionLastIndex = (lamCollection.A)

                var lamCollectionCounterIndex = 0
                // Case 12 walks indices from 0 up to A, exclusive, and passes each element of D to
                // second's x. For A = 3, it sends D[0], D[1] and D[2]; an A of 0 sends nothing.
                // The bound is A, not D's size.
                while (lamCollectionCounterIndex < lamCollectionLastIndex) {
                    val value = lamCollectionSize[lamCollectionCounterIndex]
                    (second as L.u_2).x(value as Any)

                    lamCollectionCounterIndex++
                }
                return kotlin.Unit
            }
            13 -> {
                val it = ((first as C4.s_2)
                    .E as Q8.a_2)
                    .o
                // Case 13 looks up second's a through F.i on o of first's E. The `!!` throws when
                // j() is null.
                return it.F.i((second as O8.b_2).a).j()!!
            }
            14 -> {
                val context = (second as P0.p_2)
                val popupMenu = (first as L.X_2)
                // Case 14 flips the Boolean held by first and then sets second's F to true. A
                // value that is not a Boolean fails the cast.
                popupMenu.setValue(!(popupMenu.value as Boolean))
                context.F = true
                return kotlin.Unit
            }

            15 -> {
                val annotations = (second as E8.g_2).annotations
                val b = first as C4.s_2
                val leftType = (b.I as Lazy<*>)
                    .value as N8.t_2
                return (b.E as Q8.a_2).q
                    .b(leftType, annotations)
            }
            16 ->{
                val annotations = first as C4.s_2
                val leftType = (annotations.I as
                        Lazy<*>)
                    .value as N8.t_2
                return (annotations.E as Q8.a_2).q
                    .b(leftType, second as F8.g_2)
            }
            17 -> {
                // Case 17 wraps first's a and second in a new R8.r_2.
                return R8.r_2(
                    (first as Q8.d)
                        .a, second as K8.y_2
                )
            }
            18 -> {
                val finder = (((first as C4.s_2)
                    .E as Q8.a_2)
                    .b)
                val packageFqName = (second as R8.w_2).o
                    .I
                return null
            }

            19 -> {
                val deepestLevelCandidateClassifier = ((first as R8.A_2)
                    .b
                    .E as Q8.a_2)
                val currentClassifier = (second as Ref.ObjectRef<*>).element as E8.N_2
                return null
            }

// from line 498
            23 -> {
                val setBlock = (first as Z.b_2).T
                // Case 23 calls first's T with second and returns Unit.
                setBlock.invoke(second as Z.c_2)
                return kotlin.Unit
            }

            24 -> {
                (first as Ref.ObjectRef<Any?>)
                    .element = (second as a0.o_2)
                    .A0()
                return kotlin.Unit
            }

