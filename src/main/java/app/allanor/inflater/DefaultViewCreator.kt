package app.allanor.inflater

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.allanor.ResourceLoader

/**
 * Makes a view from its full class name through the class's (Context, AttributeSet) constructor;
 * null when there is no such view class.
 */
class DefaultViewCreator : ResourceLoader {
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? =
        try {
            Class.forName(name).asSubclass(View::class.java)
                .getConstructor(Context::class.java, AttributeSet::class.java).newInstance(context, attrs)
        } catch (e: ReflectiveOperationException) {
            null
        }
}
