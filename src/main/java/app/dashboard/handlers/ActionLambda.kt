package app.dashboard.handlers

/** The name the expense, notification and dashboard callers give the many-screen callback. */
typealias ActionLambda = GeneratedFragmentComponent
