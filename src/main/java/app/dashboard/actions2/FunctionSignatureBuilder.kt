/*
 * Gathers a parameter list and one return entry, each pairing a type string with an optional
 * U8.s_2 built from qualifiers keyed by their position. The return entry starts as "V" with no
 * qualifiers, and each setter call replaces it.
 */
package app.dashboard.actions2

class FunctionSignatureBuilder(messenger: Q0.e, val ownerName: String) {

    val parameters: ArrayList<Pair<String, U8.s_2?>> = ArrayList<Pair<String, U8.s_2?>>()
    var returnType: Pair<String, U8.s_2?> = Pair("V", null)

    fun addParameter(type: String, vararg typeParameters: U8.f_2) {
        val parameters = this.parameters
        // Qualifiers are keyed by their position; no qualifiers means no info at all
        val parameter = typeParameters.takeIf { it.isNotEmpty() }
            ?.let { U8.s_2(it.withIndex().associateBy({ entry -> entry.index }, { entry -> entry.value })) }
        parameters.add(Pair(type, parameter))
    }

    fun setReturnType(type: String, vararg typeParameters: U8.f_2) {
        // Unlike addParameter, this always builds a U8.s_2, so calling it with no qualifiers gives
        // an empty map instead of null.
        this.returnType = Pair(type, U8.s_2(typeParameters.withIndex().associateBy({ entry -> entry.index }, { entry -> entry.value })))
    }

    fun setReturnDescriptor(type: k9.b_2) {
        // The return type is taken from the descriptor's c() string and carries no qualifiers.
        this.returnType = Pair(type.c(), null)
    }
}
