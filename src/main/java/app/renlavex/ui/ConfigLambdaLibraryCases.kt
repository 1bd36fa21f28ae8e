// Outside the build: the parts of ConfigLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ConfigLambda.kt).
package app.renlavex.ui

// from line 4
import app.dashboard.actions2.FunctionSignatureBuilder
import app.dashboard.actions2.ParameterTypes.TYPE_A
import app.dashboard.actions2.ParameterTypes.TYPE_B
import app.dashboard.actions2.ParameterTypes.TYPE_C
// from line 27
    // Variants 1 to 6 build a signature: parameters from first and second, return type from first
    // (variants 1 to 4) or second (variants 5 and 6).
    1 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_B)
      target.addParameter(second, TYPE_B, TYPE_B, TYPE_A, TYPE_A)
      target.setReturnType(first, TYPE_A)
      Unit
    }
    2 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_B)
      target.addParameter(second, TYPE_B, TYPE_B, TYPE_B)
      target.setReturnType(first, *arrayOf(TYPE_B))
      Unit
    }
    3 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_B)
      target.addParameter(second, TYPE_B, TYPE_B, TYPE_C, TYPE_A)
      target.setReturnType(first, TYPE_A)
      Unit
    }
    4 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_B)
      // first is added twice, once with TYPE_B and once with TYPE_C.
      target.addParameter(first, TYPE_C)
      target.addParameter(second, TYPE_B, TYPE_C, TYPE_C, TYPE_A)
      target.setReturnType(first, TYPE_A)
      Unit
    }
    5 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_C)
      target.setReturnType(second, TYPE_B, TYPE_C)
      Unit
    }
    6 -> run {
      target as FunctionSignatureBuilder
      target.addParameter(first, TYPE_A)
      target.setReturnType(second, TYPE_B, TYPE_C)
      Unit
    }
