// Outside the build: the parts of DispatchLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in DispatchLambda.kt).
package app.dashboard.callbacks

// from line 3
import androidx.compose.ui.MotionDurationScale
import F.A0_2
import L.O0_2
import L.X_2
// from line 15
import androidx.compose.foundation.text.TextFieldDelegate
// from line 36
import com.google.android.gms.internal.measurement.b1_2
// from line 59
import x.m0_2
// from line 185
            2 -> {
                // Case 2 writes state.d only when aux1 is non-null and state.b() returns true; in
                // every path it returns F.p_2().
                val session = aux1 as F0.z_2?
                if (session != null) {
                    val state = aux2 as A0_2
                    if (state.b()) {
                        // The call receives the session, aux3 and aux4 and the state's own c, r
                        // and s fields, and its result replaces state.d.
                        state.d = TextFieldDelegate.c(
                            session,
                            aux3 as F0.y_2,
                            state.c,
                            aux4 as F0.l_2,
                            state.r,
                            state.s
                        )
                    }
                }
                return F.p_2()
            }
// from line 402
            9 -> {
                val forkScope = p as app.typesystem.I_2
                for (item in aux1 as ArrayList<*>) {
                    // Each item of aux1 gets its own R2.D_2, built from the same aux2, aux3 and
                    // aux4 with mode 3.
                    val branch = R2.D_2(
                        aux2 as app.typesystem.L_2,
                        aux3 as u9.b_2,
                        item as x9.f_2,
                        aux4 as x9.f_2,
                        3
                    )
                    // Once forkScope.a is true, whether on entry or after a branch returned true,
                    // later branches are still built but never invoked.
                    if (forkScope.a) {
                        continue
                    }
                    // The result must be a Boolean or the cast throws.
                    forkScope.a = branch.invoke() as Boolean
                }
                return unit
            }
// from line 508
            13 -> {
                val animScope2 = p as v.j_2
                val animatable = aux1 as v.c_2

                b1_2.E(animScope2, animatable.c)

                val current = animScope2.e
                // When the clamped value equals the current one, only the block runs. Otherwise
                // clamped is written to both D values, the block runs, i is set false, d_2 is
                // invoked and aux4 is set true.
                val clamped = v.c_2.a(animatable, current.value)
                val isSameValue = clamped == current.value
                val block = aux3 as ((Any?) -> Any?)?

                if (!isSameValue) {
                    animatable.c.D.value = clamped
                    (aux2 as v.l_2).D.value = clamped
                    block?.invoke(animatable)
                    animScope2.i.value = false
                    (animScope2.d_2 as Function0<*>).invoke()
                    (aux4 as Ref.BooleanRef).element = true
                } else {
                    block?.invoke(animatable)
                }

                return unit
            }
            14 -> {
                val timeMillis = (p as Number).toLong()
                // A non-null value in aux1 overrides the frame time p as the timestamp.
                val timeSource = (aux1 as X_2).value as O0_2?

                val timestamp = if (timeSource != null) (timeSource.value as Number).toLong() else timeMillis

                val transition = aux2 as v.H_2
                val animations = transition.a
                val scope = aux4 as J9.x_2
                val durationScale = aux3 as Ref.FloatRef

                // Restart timing when the transition is new or the duration scale changed
                if (transition.c == Long.MIN_VALUE || durationScale.element != (scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f)) {
                    // On restart, each entry's K is set, so its own start L_3 is taken again on
                    // the next computing pass.
                    transition.c = timeMillis
                    val listSize = animations.E
                    if (listSize > 0) {
                        val list = animations.A
                        var idx = 0
                        do {
                            val updatable = list[idx] as v.E_2
                            updatable.K = true
                            idx++
                        } while (idx < listSize)
                    }
                    // The scale defaults to 1f when the context has no MotionDurationScale.
                    // Storing it makes the restart check false on later frames unless the scale
                    // changes again.
                    durationScale.element = (scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f)
                }

                val frameDuration = durationScale.element
                // With a scale of 0, each entry's F takes I.d_2 and K is set. transition.d is not
                // written.
                if (frameDuration == 0.0f) {
                    val listSize2 = animations.E
                    if (listSize2 > 0) {
                        var i2 = 0
                        val list2 = animations.A
                        do {
                            val updatable2 = list2[i2] as v.E_2
                            val initVec = updatable2.I.d_2
                            updatable2.F.value = initVec
                            updatable2.K = true
                            i2++
                        } while (i2 < listSize2)
                    }
                } else {
                    // For example, a timestamp of 1600, c of 1000 and scale of 2.0 give 600 / 2.0
                    // = 300.
                    val playTime = ((timestamp - transition.c) / frameDuration).toLong()
                    var allFinished = true
                    val listSize3 = animations.E
                    if (listSize3 > 0) {
                        val list3 = animations.A
                        var y = 0
                        do {
                            val u = list3[y] as v.E_2
                            if (!u.J) {
                                u.M.b.value = false

                                // An entry with K set takes the current playTime as L_3, so its
                                // elapsed starts at 0. With L_3 = 300 and playTime = 450, elapsed
                                // is 150.
                                if (u.K) {
                                    u.K = false
                                    u.L_3 = playTime
                                }

                                val elapsed = playTime - u.L_3
                                val steady = u.I.b(elapsed)
                                u.F.value = steady
                                // Entries whose J is true are skipped on later frames but still
                                // count as finished.
                                u.J = u.I.g(elapsed)
                            }
                            if (!u.J) {
                                allFinished = false
                            }
                            y++
                        } while (y < listSize3)
                    }
                    // d is true while any entry has J false. An empty list leaves allFinished
                    // true, so d becomes false.
                    transition.d.value = !allFinished
                }

                return unit
            }
// from line 644
                val animScope = p as v.j_2
                val current = animScope.e
                val currentValue = (current.value as Number).toFloat()
                val prevSnapshot = aux1 as Ref.FloatRef

                /**
                 * For example, a previous value of 4.0 and a current value of 10.0 give a delta of
                 * 6.0. If m0_2 consumes 5.0, the gap of 1.0 exceeds 0.5 and triggers the check
                 * below.
                 */
                val delta = currentValue - prevSnapshot.element
                val consumed = (aux2 as m0_2).a(delta)
                /**
                 * The snapshot re-reads current.value after the call rather than reusing
                 * currentValue.
                 */
                prevSnapshot.element = (current.value as Number).toFloat()

                /**
                 * The velocity comes from a.b invoked with f and is stored in aux3.
                 */
                val velocity = (animScope.a.b.invoke(animScope.f) as Number).toFloat()
                (aux3 as Ref.FloatRef).element = velocity

                /**
                 * As in case 13, i is set false and d_2 is invoked, but only when more than 0.5 of
                 * the delta went unconsumed.
                 */
                if (Math.abs(delta - consumed) > 0.5f) {
                    animScope.i.value = false
                    (animScope.d_2 as Function0<*>).invoke()
                }

