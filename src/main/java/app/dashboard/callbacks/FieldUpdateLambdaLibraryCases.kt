// Outside the build: the parts of FieldUpdateLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in FieldUpdateLambda.kt).
package app.dashboard.callbacks

// from line 43
    private val LAMBDA_3: (Any?) -> Any = { any ->
        G9.k_2.H0(value, any as u8.g_2)
    }
    /**
     * LAMBDA_4 casts its argument to x0.i_2, then calls x0.s_2.b with it and value, and after that
     * x0.s_2.c with x0.f_2.g, in that order. It returns Unit to fit the (Any?) -> Any type the
     * other lambdas share. An argument of another type throws ClassCastException before either
     * call runs.
     */
    private val LAMBDA_4: (Any?) -> Any = { any ->
        val receiver = any as x0.i_2
        x0.s_2.b(receiver, value)
        x0.s_2.c(receiver, x0.f_2.g)
        Unit
    }
// from line 105
    private val LAMBDA_10: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.b)
        Unit
    }
    /**
     * Differs from LAMBDA_10 only in how many U8.l_2.b arguments follow value: one here, two
     * there.
     */
    private val LAMBDA_11: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        Unit
    }
    /**
     * Calls a twice with the same arguments, so the number of calls is what sets it apart from
     * LAMBDA_11.
     */
    private val LAMBDA_12: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        Unit
    }
    /**
     * Calls a before b; swapping them changes the order in which the receiver gets the two calls.
     */
    private val LAMBDA_13: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.b(value, U8.l_2.b)
        Unit
    }
    /**
     * Makes the two a calls of LAMBDA_12, then the single b call of LAMBDA_15.
     */
    private val LAMBDA_14: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        function.b(value, U8.l_2.b)
        Unit
    }
    private val LAMBDA_15: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.b)
        Unit
    }
    /**
     * c with k9.b_2.BOOLEAN comes last, after the a call.
     */
    private val LAMBDA_16: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.b)
        function.c(k9.b_2.BOOLEAN)
        Unit
    }
    private val LAMBDA_17: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.b, U8.l_2.b)
        Unit
    }
    /**
     * Makes the same call as LAMBDA_17, so kinds 17 and 18 take identical steps.
     */
    private val LAMBDA_18: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.b, U8.l_2.b)
        Unit
    }
    /**
     * Makes the same call as LAMBDA_10.
     */
    private val LAMBDA_19: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.b)
        Unit
    }
    private val LAMBDA_20: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.b, U8.l_2.b)
        Unit
    }
    /**
     * Ends with b taking U8.l_2.a rather than U8.l_2.b; LAMBDA_22 makes the same three calls.
     */
    private val LAMBDA_21: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        function.b(value, U8.l_2.a)
        Unit
    }
    private val LAMBDA_22: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        function.b(value, U8.l_2.a)
        Unit
    }
    private val LAMBDA_23: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        function.a(value, U8.l_2.b)
        function.c(k9.b_2.BOOLEAN)
        Unit
    }
    private val LAMBDA_24: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.b, U8.l_2.b, U8.l_2.b)
        Unit
    }
    /**
     * b gets U8.l_2.b and then U8.l_2.c here, while LAMBDA_26 passes only U8.l_2.c.
     */
    private val LAMBDA_25: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.b, U8.l_2.c)
        Unit
    }
    private val LAMBDA_26: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.c)
        Unit
    }
    private val LAMBDA_27: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b, U8.l_2.c)
        Unit
    }
    /**
     * Of the lambdas that make a single call, this is the one that passes U8.l_2.a.
     */
    private val LAMBDA_28: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.b(value, U8.l_2.a)
        Unit
    }
    /**
     * Makes the single a call of LAMBDA_11, then c with k9.b_2.BOOLEAN.
     */
    private val LAMBDA_29: (Any?) -> Any = { any ->
        val function = any as U8.p_2
        function.a(value, U8.l_2.b)
        function.c(k9.b_2.BOOLEAN)
        Unit
    }
// from line 232
        3 -> LAMBDA_3(value!!)
        /**
         * The `!!` throws NullPointerException on a null value before any lambda runs, so no
         * lambda receives null.
         */
        4 -> LAMBDA_4(value!!)
// from line 232
        3 -> LAMBDA_3(value!!)
        4 -> LAMBDA_4(value!!)
// from line 239
        10 -> LAMBDA_10(value!!)
        /**
         * For each kind N from 10 to 28, this runs LAMBDA_N on value. A new kind therefore needs
         * both a LAMBDA_N and a branch here.
         */
        11 -> LAMBDA_11(value!!)
        12 -> LAMBDA_12(value!!)
        13 -> LAMBDA_13(value!!)
        14 -> LAMBDA_14(value!!)
        15 -> LAMBDA_15(value!!)
        16 -> LAMBDA_16(value!!)
        17 -> LAMBDA_17(value!!)
        18 -> LAMBDA_18(value!!)
        19 -> LAMBDA_19(value!!)
        20 -> LAMBDA_20(value!!)
        21 -> LAMBDA_21(value!!)
        22 -> LAMBDA_22(value!!)
        23 -> LAMBDA_23(value!!)
        24 -> LAMBDA_24(value!!)
        25 -> LAMBDA_25(value!!)
        26 -> LAMBDA_26(value!!)
        27 -> LAMBDA_27(value!!)
        /**
         * Kind 28 is the last kind listed. Any kind that no branch matches falls to LAMBDA_29.
         */
        28 -> LAMBDA_28(value!!)
        else -> LAMBDA_29(value!!)
