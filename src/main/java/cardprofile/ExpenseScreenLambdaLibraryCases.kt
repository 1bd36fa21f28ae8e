// Outside the build: the parts of ExpenseScreenLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ExpenseScreenLambda.kt).
package cardprofile

// from line 99
import v.Z_2
import v.d0_2
import v.h0_2
// from line 143
            2 -> {
                val transition = first as v.H_2
                val animation = second as v.E_2
                transition.a.b(animation)
                transition.b.value = true
                // Unlike most branches, this returns the result of B.H_2 instead of Unit.
                B.H_2(transition, 3, animation)
            }
            3 -> {
                val scope = argument as v.j_2
                val value = scope.e.value
                val velocity = (second as h0_2).b.invoke(scope.f)
                (first as x.y_2).invoke(value, velocity)
                Unit
            }
            4 -> {
                val transition = first as d0_2
                val animation = second as Z_2
                transition.g.add(animation)
                // Like case 2, this returns the result of B.H_2 instead of Unit.
                B.H_2(transition, 4, animation)
            }
