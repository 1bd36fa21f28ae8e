// Outside the build: kind 0 of ConfigurableLambda, a copy of kotlin-reflect internals (building a
// JVM function signature with predefined type qualifiers), and kind 23 and the old else, copies of
// Compose UI semantics internals, that no served library exposes; no app code constructs these kinds. Moved here as it stood (README; the block starts with the line it stood at in
// ConfigurableLambda.kt).
package app.dashboard.actions2

// from line 31
            0 -> {
                val context = receiver as FunctionSignatureBuilder
                // A null text throws NullPointerException here. The same name and qualifier are
                // added as two separate parameters.
                val name: String = text!!
                val qualifier = U8.l_2.b
                context.addParameter(name, qualifier)
                context.addParameter(name, qualifier)
                context.setReturnDescriptor(k9.b_2.BOOLEAN)
            }
// from line 164
            23 -> {
                val config = receiver as x0.i_2
                // This does what the default branch does, then also calls x0.s_2.c with x0.f_2.g.
                x0.s_2.b(config, text)
                x0.s_2.c(config, x0.f_2.g)
                Unit
            }
            else -> {
                val config = receiver as x0.i_2
                x0.s_2.b(config, text)
                Unit
            }
