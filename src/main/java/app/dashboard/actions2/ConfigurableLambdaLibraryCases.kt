// Outside the build: kind 0 of ConfigurableLambda, a copy of kotlin-reflect internals (building a
// JVM function signature with predefined type qualifiers) that no served library exposes; no app code
// constructs this kind. Moved here as it stood (README; the block starts with the line it stood at in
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
