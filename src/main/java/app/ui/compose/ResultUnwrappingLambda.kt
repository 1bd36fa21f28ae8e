package app.ui.compose

class ResultUnwrappingLambda(val invokeFn: () -> Any?, val mode: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (mode) {
            0 -> { invokeFn(); Unit }
            1 -> { invokeFn(); Unit }
            else -> {
                val result = invokeFn() as m9.n_2
                // Values of m9.a_2 return the result of h(); other m9.n_2 values return unchanged.
                if (result is m9.a_2) result.h() else result
            }
        }
    }
}
