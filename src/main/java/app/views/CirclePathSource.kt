package app.views

/** The owner of DispatchLambda kind 18, which builds a small circle path for it. */
class CirclePathSource
