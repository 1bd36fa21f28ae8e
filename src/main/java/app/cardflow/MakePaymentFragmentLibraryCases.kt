// Outside the build: the parts of MakePaymentFragment that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in MakePaymentFragment.kt).
package app.cardflow

// from line 18
import app.layout.i0_2
import app.layout.j0_2
import app.semantics.t0
import y8.o0_2
import y8.p0_2
import y8.x0_2
// from line 89
            4 -> {
                // The receiver's a field supplies the components. Its a part is cast to p9.j_2,
                // and V on that part's e is given the payload and the components' c part. Its
                // result is this case's result.
                val components = (receiver as p9.D_2).a
                return (components.a as p9.j_2).e.V(payload as X8.Q_2, components.c as Z8.f_2)
            }

            5 -> {
                val nodes = (receiver as app.layout.D_2).Z
                if (((nodes.f as X.k_2).F_3 and 8) != 0) {
                    var node: X.k_2? = nodes.e as j0_2
                    while (node != null) {
                        // Only nodes with bit 8 set in E are walked. The walk below visits each of
                        // them depth-first, with current as the node in hand and stack as the
                        // deferred nodes.
                        if ((node.E and 8) != 0) {
                            var current: X.k_2? = node
                            var stack: N.g_2? = null
                            while (current != null) {
                                // An i0_2 node fills the config held in the shared ref, which is
                                // the payload, and then passes that config to v.
                                if (current is i0_2) {
                                    val modifier = current
                                    val merges = modifier.d0()
                                    val ref = payload as kotlin.jvm.internal.u_2
                                    // When d0() is true, a fresh x0.i_2 with E = true replaces the
                                    // one in ref.A. Otherwise the node writes into whatever ref.A
                                    // already holds.
                                    if (merges) {
                                        val config = x0.i_2()
                                        ref.A = config
                                        config.E = true
                                    }
                                    // When f0() is true, D is set on the config in ref.A before v
                                    // sees it.
                                    if (modifier.f0())
                                        (ref.A as x0.i_2).D = true
                                    modifier.v(ref.A as x0.i_2)
                                } else if ((current.E and 8) != 0 && current is r0.m_2) {
                                    var child = current.S
                                    var count = 0
                                    while (child != null) {
                                        if ((child.E and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                // The stack is only made once a second flagged child
                                                // turns up, with room for 16 nodes. Example with
                                                // flagged children a, b, c: a becomes current; at b,
                                                // the stack is made, a and then b go to stack.b, and
                                                // current becomes null; at c, c goes to stack.b.
                                                if (stack == null) {
                                                    stack = N.g_2(arrayOfNulls<X.k_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.J
                                    }
                                    // With exactly one flagged child, the walk goes on with that
                                    // child. Otherwise the next current comes from
                                    // r0.g_2.f(stack).
                                    if (count == 1)
                                        continue
                                }
                                current = r0.g_2.f(stack)
                            }
                        }
                        // After a flagged node's subtree is done, the walk moves on to the next
                        // node in the chain.
                        node = node.I
                    }
                }
                return Unit
            }

            6 -> {
                val delegate = receiver as app.layout.H_2
                val layoutDelegate = delegate.Y
                // The delegate's i counter is reset before its children are marked.
                layoutDelegate.i = 0
                val children = layoutDelegate.a.r()
                val childCount = children.E
                if (childCount > 0) {
                    val items = children.A
                    var index = 0
                    do {
                        // Each child's L is saved in K and then set to Int.MAX_VALUE, and an M of
                        // 2 becomes 3. Any L still at Int.MAX_VALUE after p0().d() therefore marks
                        // a child that was not assigned again.
                        val child = (items[index] as app.layout.D_2).a0.o!!
                        child.K = child.L
                        child.L = Int.MAX_VALUE
                        if (child.M == 2)
                            child.M = 3
                    } while (++index < childCount)
                }
                // The n calls with r0.f_2.E and r0.f_2.F bracket the payload's p0().d() call.
                delegate.n(r0.f_2.E)
                (payload as r0.s_2).p0().d()
                val children1 = delegate.Y.a.r()
                val childCount1 = children1.E
                if (childCount1 > 0) {
                    val items = children1.A
                    do {
                        val child = (items[i] as app.layout.D_2).a0.o!!
                        val previous = child.K
                        val latest = child.L
                        // h0() runs only for children whose L changed and is still Int.MAX_VALUE.
                        // Example: a child with L = 3 has K = 3 and L = MAX before p0().d(). If
                        // nothing sets L, then 3 != MAX and h0() is called. If L is set back to 3,
                        // nothing happens.
                        if (previous != latest && latest == Int.MAX_VALUE)
                            child.h0()
                    } while (++i < childCount1)
                }
                delegate.n(r0.f_2.F)
                return Unit
            }

            7 -> {
                val delegate = receiver as app.layout.J_2
                val layoutDelegate = delegate.b0
                // This case follows case 6 for the delegate's b0: it resets j, saves L into K,
                // clears L to Int.MAX_VALUE, and turns an O of 2 into 3.
                layoutDelegate.j = 0
                val children = layoutDelegate.a.r()
                val childCount = children.E
                if (childCount > 0) {
                    val items = children.A
                    var index = 0
                    do {
                        val child = (items[index] as app.layout.D_2).a0.n
                        child.K = child.L
                        child.L = Int.MAX_VALUE
                        if (child.O == 2)
                            child.O = 3
                    } while (++index < childCount)
                }
                // The n calls with r0.f_2.J and r0.f_2.K bracket p0().d() on the payload's Z.c.
                delegate.n(r0.f_2.J)
                ((payload as app.layout.D_2).Z.c as r0.t_2).p0().d()
                val layoutNode = delegate.b0.a
                val children1 = layoutNode.r()
                val childCount1 = children1.E
                if (childCount1 > 0) {
                    val items = children1.A
                    do {
                        val child = items[i] as app.layout.D_2
                        // Here the saved K is compared with child.p(). A mismatch calls F() and
                        // u() on the parent layout node. h0() runs only when p() is Int.MAX_VALUE.
                        if (child.a0.n.K != child.p()) {
                            layoutNode.F()
                            layoutNode.u()
                            if (child.p() == Int.MAX_VALUE)
                                child.a0.n.h0()
                        }
                    } while (++i < childCount1)
                }
                delegate.n(r0.f_2.K)
                return Unit
            }

            8 -> {
                (receiver as app.layout.V_2).A0(payload as c0.n_2)
                return Unit
            }

            9 -> {
                val descriptor = receiver as r9.h
                // The deserializer comes from e of the descriptor's Q.a. Its c0 result for the
                // descriptor's a0 and the proto is returned as a list.
                val deserializer = (descriptor.Q.a as p9.j_2).e
                val proto = payload as X8.t_2
                return (deserializer.c0(descriptor.a0, proto)).toList()
            }

            10 -> {
                val node = receiver as t0
                val horizontal = node.I
                val vertical = node.J
                val lastX = node.E
                val lastY = node.F
                // A delta is the current value from the a function minus the stored last value. It
                // is 0 when either the axis or its last value is null. Example: lastX 100f and a
                // current value of 140f give deltaX 40f.
                val deltaX = if (horizontal != null && lastX != null)
                    ((horizontal.a as Function0<*>).invoke() as Number).toFloat() - lastX
                else 0.0f
                val deltaY = if (vertical != null && lastY != null)
                    ((vertical.a as Function0<*>).invoke() as Number).toFloat() - lastY
                else 0.0f
                // An event is built and sent only when at least one axis moved. With no movement,
                // only the stored positions below are refreshed.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val id = node.A
                    val view = payload as app.semantics.B_2
                    val virtualId = view.C(id)
                    app.semantics.B_2.H(view, virtualId, 2048, 1, 8)
                    val event: AccessibilityEvent = view.m(virtualId, 4096)
                    if (horizontal != null) {
                        // The event's scroll position and maximum come from each axis's a and b
                        // functions, turned from Float to Int. An axis that is null leaves its
                        // fields unset.
                        event.scrollX =
                            ((horizontal.a as Function0<*>).invoke() as Number).toFloat()
                                .toInt()
                        event.maxScrollX =
                            ((horizontal.b as Function0<*>).invoke() as Number).toFloat()
                                .toInt()
                    }
                    if (vertical != null) {
                        event.scrollY =
                            ((vertical.a as Function0<*>).invoke() as Number).toFloat()
                                .toInt()
                        event.maxScrollY =
                            ((vertical.b as Function0<*>).invoke() as Number).toFloat()
                                .toInt()
                    }
                    // The deltas are passed to s0.u_2.a only from API 28 up. Below that, the event
                    // goes to view.F without them.
                    if (Build.VERSION.SDK_INT >= 28)
                        s0.u_2.a(event, deltaX.toInt(), deltaY.toInt())
                    view.F(event)
                }
                // The last positions are stored whether or not an event was sent, so the next call
                // measures movement from this point.
                if (horizontal != null)
                    node.E = (horizontal.a as Function0<*>).invoke() as Float
                if (vertical != null)
                    node.F = (vertical.a as Function0<*>).invoke() as Float
                return Unit
            }

// from line 321
            13 -> {
                // The type is the result of the payload's E function. It is returned as a t9.u_2.
                val type = ((payload as t9.w_2).E as Function0<*>).invoke() as x9.e
                receiver as u9.f_2
                return type as t9.u_2
            }

            14 -> {
                // The supertypes come from the lazy e_2 of the receiver. When that value is null,
                // the iterable already in place is used instead.
                val supertypes = ((receiver as u9.i_2).e_2 as Lazy<*>).value as List<*>?
                if (supertypes != null)
                    iterable = supertypes
                val count = c8.o_2.R(iterable)
                // The list is sized from c8.o_2.R of the iterable. Each supertype is mapped
                // through k0 with the payload, and the order is kept.
                val list = ArrayList<Any?>(count)
                for (supertype in iterable)
                    list.add((supertype as t9.d0_2).k0(payload as u9.f_2))
                return list
            }

            15 -> {
                (receiver as L9.f_2).f(payload)
                return Unit
            }

            16 -> {
                val key = p0.M_2.a
                // The value that r0.g_2.p gives for the payload and p0.M_2.a is stored in A of the
                // receiver ref.
                val value = r0.g_2.p(payload as w.I_2, key)
                (receiver as kotlin.jvm.internal.u_2).A = value
                return Unit
            }

            17 -> {
                val context = receiver as Context
                val name = (payload as y1.b_2).A
                val fileName = kotlin.jvm.internal.j_2.n(".preferences_pb", name)
                // The file sits under the application context's files directory, not that of the
                // context passed in. Its path is built from the store name, ".preferences_pb" and
                // "datastore/".
                val filesDir = context.applicationContext.filesDir
                val path = kotlin.jvm.internal.j_2.n(fileName, "datastore/")
                return File(filesDir, path)
            }

            18 -> {
                val container = receiver as y8.H_2
                val scope = container.K
                val name = payload as String
                val signature = container.L
                val list: ArrayList<Any?>
                val members: Iterable<*>
                // For "<init>", the constructors from scope.k() are matched. For any other name,
                // the members that scope.l gives for that name are matched. In both cases a member
                // is kept only when its signature equals container.L.
                if (name == "<init>") {
                    members = (scope.k() as Iterable<*>).toList()
                    list = ArrayList()
                    for (member in members) {
                        val constructor = member as E8.j_2
                        val memberSignature: String
                        if (constructor.G()) {
                            val declaration = constructor.l()
                            // For a declaration that passes f9.h.c, the raw signature must pass
                            // both checks, against "constructor-impl" and against ")V". Otherwise
                            // IllegalArgumentException names the constructor and its raw
                            // signature.
                            if (f9.h.c(declaration)) {
                                val rawSignature = x0_2.c(constructor).e()
                                if (!G9.s_2.g0(
                                        rawSignature,
                                        "constructor-impl",
                                        false
                                    ) || !G9.s_2.Y(rawSignature, ")V", false)
                                ) {
                                    val message = "Invalid signature of $constructor: $rawSignature"
                                    throw IllegalArgumentException(message)
                                }
                                // The compared signature is the part from G9.k_2.z0 of the raw
                                // signature with "V", followed by the value from b9.b_2.b for the
                                // declaration's class id. The class id is required to be non-null
                                // by the !! operator.
                                val prefix = G9.k_2.z0(rawSignature, "V")
                                val declaration1 = constructor.l()
                                val classId = j9.d.f(declaration1)!!
                                memberSignature = prefix + b9.b_2.b(classId.c())
                            } else
                                memberSignature = x0_2.c(constructor).e()
                        } else
                            memberSignature = x0_2.c(constructor).e()
                        if (memberSignature == signature)
                            list.add(member)
                    }
                } else {
                    members = scope.l(c9.f_2.e(name)) as Iterable<*>
                    list = ArrayList()
                    for (member in members)
                        if (x0_2.c(member as E8.u_2).e() == signature)
                            list.add(member)
                }
                // Exactly one match is required. Zero or several matches throw J9.y_2. Its message
                // lists the members one per line, or reads " no members found" when the joined
                // text is empty.
                if (list.size != 1) {
                    val joined =
                        c8.m_2.o0(members, "\n", null, null, y8.b_2.J, 30)
                    val message = U8.b_2.t("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                        .append(scope)
                        .append(':')
                        .append(if (joined.length == 0) " no members found" else "\n" + joined)
                        .toString()
                    throw J9.y_2(message, 3)
                }
                // The single match is returned as an E8.u_2.
                return c8.m_2.B0(list) as E8.u_2
            }

            19 -> {
                val type = receiver as p0_2
                val arguments: List<*> = type.A.E()
                // With no type arguments, the iterable is returned as it was. Otherwise a new list
                // of projections replaces it, one projection per argument in order.
                if (!arguments.isEmpty()) {
                    val parameterizedType = w5.d.F(LazyThreadSafetyMode.PUBLICATION, o0_2(type, 0))
                    val count = c8.o_2.R(arguments)
                    val result = ArrayList<Any?>(count)
                    iterable = result
                    for (item in arguments) {
                        val next = i + 1
                        if (i < 0)
                            c8.n_2.Q()
                        val projection = item as app.typesystem.S_2
                        val argument: v8.z_2
                        // When c() is true, the argument is v8.z_2.d, and no type is built for it.
                        if (projection.c()) {
                            argument = v8.z_2.d
                        } else {
                            val argumentType = projection.b()
                            // A Java type is only attached through TypeArgumentLambda when the
                            // payload function is non-null. All arguments share the one lazily
                            // made parameterizedType.
                            val javaType = if ((payload as Function0<*>?) == null) null
                            else TypeArgumentLambda(type, i, parameterizedType)
                            val argumentKType = p0_2(argumentType, javaType)
                            // The ordinal of the variance picks INVARIANT (0), IN (1) or OUT (2).
                            // Any other ordinal throws NoWhenBranchMatchedException.
                            argument = when (projection.a().ordinal) {
                                0 -> v8.z_2(
                                    v8.A_2.INVARIANT, argumentKType
                                )

                                1 -> v8.z_2(v8.A_2.IN, argumentKType)
                                2 -> v8.z_2(
                                    v8.A_2.OUT, argumentKType
                                )

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        result.add(argument)
                        i = next
                    }
                }
                return iterable
            }

