/*
 * Builds a new DefaultViewCreator on every call; InterceptorChain uses it as a lazy initializer.
 */
package app.allanor

import app.allanor.inflater.DefaultViewCreator

internal object DefaultViewCreatorFactory : Function0<DefaultViewCreator> {
    override fun invoke(): DefaultViewCreator {
        return DefaultViewCreator()
    }
}
