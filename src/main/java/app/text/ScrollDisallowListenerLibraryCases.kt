// Outside the build: mode 1 (the else case) of ScrollDisallowListener, a copy of Compose UI
// internals (the compose view's scroll-changed listener over its obfuscated layout owner) that no
// served library exposes (README); no app code builds that mode. Moved here as it stood.
package app.text

import app.semantics.MeasurePolicyContext

            else -> {
                (viewRef as MeasurePolicyContext<*>).listenForLayout()
            }
