package com.evravex.renlavex;

/** The ids of the layouts' binding variables, as the bindings' setVariable reads them. */
public class BR {
    public static final int _all = 0;
    public static final int etOtpcode = 1;
    public static final int header = 2;
    public static final int item = 3;
    public static final int model = 4;
    public static final int viewModel = 5;
}
