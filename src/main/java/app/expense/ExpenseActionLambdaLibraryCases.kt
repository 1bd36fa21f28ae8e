// Outside the build: the parts of ExpenseActionLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ExpenseActionLambda.kt).
package app.expense

// from line 3
import a.a_2
// from line 130
        11 -> {
            // Case 11 takes a Long packed size from the value. Both branches store a_2.Y of it in
            // recycler.o; only the else branch, taken when b0.f_2.a fails for the unpacked size
            // and the current o, resizes the eight members.
            val packedSize = (value as L0.i_2).a
            val unpackedSize = a_2.Y(packedSize)
            val recycler = captured as w.h
            if (b0.f_2.a(unpackedSize, recycler.o)) {
                recycler.o = a_2.Y(packedSize)
            } else {
                recycler.o = a_2.Y(packedSize)
                // the packed size keeps the width in the high 32 bits and the height in the low 32 bits
                val gridTargetWidth = (packedSize shr 32).toInt()
                // For example, a packed value of (1080 shl 32) or 1920 gives a width of 1080 and a
                // height of 1920.
                val gridTargetHeight = (packedSize and 0xffffffffL).toInt()

                // c, d, h and i take width by height, while e, f, j and k take the swapped pair,
                // so each group of four keeps this order.
                recycler.c.setSize(gridTargetWidth, gridTargetHeight)
                recycler.d.setSize(gridTargetWidth, gridTargetHeight)

                recycler.e.setSize(gridTargetHeight, gridTargetWidth)
                recycler.f.setSize(gridTargetHeight, gridTargetWidth)

                recycler.h.setSize(gridTargetWidth, gridTargetHeight)
                recycler.i.setSize(gridTargetWidth, gridTargetHeight)

                recycler.j.setSize(gridTargetHeight, gridTargetWidth)
                recycler.k.setSize(gridTargetHeight, gridTargetWidth)
                // i() and then e() run only after all eight sizes are set.
                recycler
                    .i()
                recycler
                    .e()
            }
            Unit
        }
        12 -> {
            // Case 12 builds the border's draw result and stores it in cacheDrawScope.D before
            // returning it.
            val cacheDrawScope = value as Z.c_2
            val borderNode = captured as w.q_2
            val drawResult: P0.s_2
            // When d() times U is negative, or the size's c value is not above zero, the result is
            // an empty P0.s_2 whose b is w.o_2.D.
            if (
                !(cacheDrawScope.d() * borderNode.U >= 0.0f &&
                    b0.f_2.c(cacheDrawScope.A.i()) > 0.0f)
            ) {
                drawResult = P0.s_2()
                    .also { it.b = w.o_2.D }
                cacheDrawScope.D = drawResult
            } else {
                // When U equals zero by L0.d.a the border is 1; otherwise it is ceil(d() * U). For
                // example, 2.5 * 1.5 = 3.75 gives 4.
                val borderSize = if (L0.d.a(borderNode.U, 0.0f)) {
                    1.0f
                } else {
                    ceil((cacheDrawScope.d() * borderNode.U).toDouble()).toFloat()
                }
                val minDimension = b0.f_2.c(cacheDrawScope.A.i())
                // The border is capped at half the smaller side, rounded up. A side of 7 caps a
                // border of 10 at ceil(3.5) = 4, which gives a halfBorder of 2.
                val borderSize2 = min(
                    borderSize,
                    ceil((minDimension / 2f).toDouble()).toFloat()
                )
                val halfBorder = borderSize2 / 2f
                val counterTopLeft = g5.a_2.b(
                    halfBorder,
                    halfBorder
                )
                // The inner size is each side less the whole border, so 100 by 50 with a border of
                // 4 gives 96 by 46, placed at halfBorder on both axes.
                val counterSize = k0.d.c(
                    b0.f_2.d(cacheDrawScope.A.i()) - borderSize2,
                    b0.f_2.b(cacheDrawScope.A.i()) - borderSize2
                )
                // the stroke covers the whole shape when it is wider than half of the smaller side
                val useImageStroke = borderSize2 * 2f > b0.f_2.c(cacheDrawScope.A.i())
                val shape = borderNode.W
                val outlineSize = cacheDrawScope.A.i()
                val outlineLayoutDirection = cacheDrawScope.A.getLayoutDirection()
                val modifierTimes = cacheDrawScope
                // Only the c0.F_2 and c0.E_2 outline kinds are drawn; any other kind throws
                // F7.t_2(0).
                when (val createOutline = shape.b(outlineSize, outlineLayoutDirection, modifierTimes)) {
                    is c0.F_2 -> {
                        val background = borderNode.V
                        // When i5.g_2.F holds for the outline's e, a single w.p_2 holds all the
                        // stroke values; otherwise the border is drawn as a path.
                        if (i5.g_2.F(createOutline.e)) {
                            drawResult = P0.s_2().also { put ->
                                put.b = w.p_2(
                                    useImageStroke,
                                    background,
                                    createOutline.e.e,
                                    halfBorder,
                                    borderSize2,
                                    counterTopLeft,
                                    counterSize,
                                    e0.h(borderSize2, 0.0f, 0, 0, 30)
                                )
                            }
                            cacheDrawScope.D = drawResult
                        } else {
                            // The holder T and its path d are created on first use and kept on
                            // borderNode, so later calls reuse the same path object.
                            if (borderNode.T == null) {
                                borderNode.T = w.n_2()
                            }
                            val geometryholder = borderNode.T!!
                            val path = (geometryholder.d ?: c0.K_2.g().also {
                                geometryholder.d = it
                            }) as c0.f_2
                            // c() is called on the kept path each time before a() adds the
                            // outline.
                            path.c()
                            path.a(createOutline.e)
                            if (!useImageStroke) {
                                val internalPath = c0.K_2.g()
                                val rect2 = createOutline.e
                                // The inner rectangle is inset by the whole border on every side:
                                // its left and top edges sit at borderSize2, and its right and
                                // bottom edges sit at b() and a() less borderSize2.
                                val right = rect2.b() - borderSize2
                                val bottom = rect2.a() - borderSize2
                                val topLeft = i5.g_2.R(borderSize2, rect2.e)
                                val topRight = i5.g_2.R(borderSize2, rect2.f)
                                val bottomLeft = i5.g_2.R(borderSize2, rect2.h)
                                val bottomRight = i5.g_2.R(borderSize2, rect2.g)
                                // b0.e takes the corners as top-left, top-right, bottom-right,
                                // bottom-left, so the g and h fields go in that order.
                                val roundRect = b0.e(
                                    borderSize2,
                                    borderSize2,
                                    right,
                                    bottom,
                                    topLeft,
                                    topRight,
                                    bottomRight,
                                    bottomLeft
                                )
                                internalPath.a(roundRect)
                                // cut the inner rounded rectangle out of the outer path
                                path.b(path, internalPath, 0)
                            }
                            val element = BindingLambda(path, 23, background)
                            drawResult = P0.s_2().also { put ->
                                put.b = element
                            }
                            cacheDrawScope.D = drawResult
                        }
                    }
                    is c0.E_2 -> {
                        val background = borderNode.V
                        drawResult = P0.s_2().also { put ->
                            put.b = RectBorderDrawLambda(background, if (useImageStroke) {
                                b0.c_2.c
                            } else {
                                counterTopLeft
                            }, if (useImageStroke) {
                                cacheDrawScope.A.i()
                            } else {
                                counterSize
                            }, if (useImageStroke) {
                                e0.g_2.b
                            } else {
                                e0.h(borderSize2, 0.0f, 0, 0, 30)
                            })
                        }
                        cacheDrawScope.D = drawResult
                    }
                    else -> throw F7.t_2(0)
                }
            }
            drawResult
        }
        13 -> {
            val position = (value as b0.c_2).a
            val clickable = captured as w.w_2
            // The captured callback V runs only while T is true.
            if (clickable.T) {
                clickable.V.invoke()
            }
            Unit
        }
        14 -> {
            // The cast checks the value's type before S(Unit) runs.
            value as e0.e
            (captured as M9.z_2).S(Unit)
            Unit
        }
        15 -> {
            (value as x0.i_2).o(
                w.e0_2.a,
                H.p_2(captured as L.O0_2, 1)
            )
            Unit
        }
        16 -> {
            val scrollBy = (value as Number).toFloat()
            val delta = (captured as w.A0_2).run {
                // e carries the part of earlier scrolls that was not applied into this position.
                val absolutePosition = a.f() + scrollBy + e

                val clampedPosition = a_2.s(absolutePosition, 0f, d.f())
                val atBound = absolutePosition != clampedPosition
                val consumed = clampedPosition - a.f()

                val roundedDelta = q8.a_2.Y(consumed)
                val new = a.f() + roundedDelta
                a.h(new)

                // keep the fractional part that could not be applied for the next call
                e = consumed - roundedDelta

                // For example, with a.f() at 95, a bound of 100, e at 0 and a scroll of 8, the
                // position 103 is clamped to 100. Only 5 is consumed, and 5 is returned instead of
                // 8.
                if (atBound) consumed else scrollBy
            }
            delta
        }
        17 -> {
            // A non-null throwable is first passed to f.g wrapped in w1.i_2.
            val t: Throwable? = value as Throwable?
            if (t != null) {
                (captured as w1.F_2).f.g(null, w1.i_2(t))
            }

            val closable = captured as w1.F_2
            // The entry keyed by the file's absolute path leaves the shared map j under the lock k
            // on every call, including when t is null.
            synchronized(w1.F_2.k) {
                val currentCache = w1.F_2.j
                currentCache.remove(closable.d().absolutePath)
            }
            Unit
        }
        18 -> {
            val scopeToModifier = value as p0.q_2
            (captured as x.e).i = scopeToModifier
            Unit
        }
        19 -> {
            // Cases 19 and 20 do the same steps: the captured callback gets the node and the value
            // built from its wrapper, and a() runs on the node only after that callback returns.
            val nodeSubtreeIntoWrapper = value as m0.y_2
            val wrapper = m0.w_2.e(nodeSubtreeIntoWrapper, false)

            val selectables = b0.c_2(wrapper)
            (captured as F.X_2).invoke(nodeSubtreeIntoWrapper, selectables)
            nodeSubtreeIntoWrapper.a()
            Unit
        }
        20 -> {
            val nodeSubtreeIntoWrapper = value as m0.y_2
            val wrapper = m0.w_2.e(nodeSubtreeIntoWrapper, false)

            val selectables = b0.c_2(wrapper)
            (captured as F.X_2).invoke(nodeSubtreeIntoWrapper, selectables)
            nodeSubtreeIntoWrapper.a()
            Unit
        }
        21 -> {
            // The result of U is returned as Boolean?, so it can be null.
            val change = value as m0.y_2
            (captured as x.J_2).U.invoke(change) as Boolean?
        }
        22 -> {
            x0.s_2.c(value as x0.i_2, (captured as x0.f_2).a)
            Unit
        }
