// Outside the build: kind 10 of app.dispatch3.MultiCaseLambda, a Compose lazy-list content lambda
// (built only by DashboardFlowActionLibraryCases, itself outside the build) over Compose internals
// that no served library exposes (README). Moved here as it stood.
package app.dispatch3

import app.dashboard.actions.LazyActionFunction

            10 -> {
                (captured as LazyActionFunction).invoke()
                Unit
            }
