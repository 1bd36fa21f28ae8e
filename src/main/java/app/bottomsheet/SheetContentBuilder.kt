package app.bottomsheet

import android.util.Log
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/**
 * Holds at most one of resource, recycler or fragment content; each setter clears the others
 * first.
 */
class SheetContentBuilder {

    val config = SheetConfig(0).apply { mode = ContentMode.Content }
    /**
     * Set only through setResourceContent, which wraps the callback with
     * SheetCallbackWrapper.resource.
     */
    var resourceContent: Triple<Int, Any?, SheetCallbackWrapper>? = null
    var recyclerContent: Function2<*, *, *>? = null
        private set
    var fragmentContent: Pair<Fragment, *>? = null
    var fragmentContentAlt: Pair<Fragment, *>? = null


    fun clearContentsExcept(keepEnum: ContentType) {
        // Example: keeping Resource while fragment content exists logs "Fragment content is set,
        // overriding with Resource content".
        val messageTemplate = "%s content is set, overriding with %s content"

        fun overrideMessage(requested: ContentType, existing: ContentType) =
            messageTemplate.format(existing.name, requested.name)

        when (keepEnum) {
            ContentType.Resource -> {
                fragmentContent?.let {
                    Log.d(tag, overrideMessage(keepEnum, ContentType.Fragment))
                    fragmentContent = null
                }
                recyclerContent?.let {
                    Log.d(tag, overrideMessage(keepEnum, ContentType.Recycler))
                    recyclerContent = null
                }
            }

            ContentType.Recycler -> {
                fragmentContent?.let {
                    Log.d(tag, overrideMessage(keepEnum, ContentType.Fragment))
                    fragmentContent = null
                }
                resourceContent?.let {
                    Log.d(tag, overrideMessage(keepEnum, ContentType.Resource))
                    resourceContent = null
                }
            }

            ContentType.Fragment -> {
                resourceContent?.let {
                    Log.d(tag, overrideMessage(keepEnum, ContentType.Resource))
                    resourceContent = null
                }
                recyclerContent?.let {
                    Log.d(tag, overrideMessage(keepEnum, ContentType.Recycler))
                    recyclerContent = null
                }
            }

            // None clears all three content kinds, logging each one that was set.
            ContentType.None -> {
                fragmentContent?.let {
                    Log.d(tag, overrideMessage(keepEnum, ContentType.Fragment))
                    fragmentContent = null
                }
                resourceContent?.let {
                    Log.d(tag, overrideMessage(keepEnum, ContentType.Resource))
                    resourceContent = null
                }
                recyclerContent?.let {
                    Log.d(tag, overrideMessage(keepEnum, ContentType.Recycler))
                    recyclerContent = null
                }
            }


        }

    }


    fun setResourceContent(@LayoutRes layout: Int, payload: Any?, callback: Function2<*, *, *>) {
        clearContentsExcept(ContentType.Resource)
        // Through the wrapper the callback receives (sheet, binding); a second argument that is
        // not a binding skips it.
        resourceContent = Triple(
            layout,
            payload,
            SheetCallbackWrapper(
                SheetCallbackWrapper.resource,
                callback
            )
        )
    }

    fun setRecyclerContent(callback: Function2<ContentBottomSheet, RecyclerView, *>) {
        clearContentsExcept(ContentType.Recycler)
        recyclerContent = callback
    }


    companion object {
        private const val tag = "SheetBuilder.Content"

        /** setFragmentContentChecked in the static form that the sheet callbacks call. */
        @JvmStatic
        fun setFragmentContentChecked(builder: SheetContentBuilder, contents: Fragment) =
            builder.setFragmentContentChecked(contents)

        /** setFragmentContent in the same static form. */
        @JvmStatic
        fun setFragmentContent(builder: SheetContentBuilder, contents: Fragment) =
            builder.setFragmentContent(contents)
    }
}


/**
 * Stores into fragmentContentAlt with attachFragment; any earlier fragmentContent is cleared
 * first.
 */
fun SheetContentBuilder.setFragmentContent(fragment: Fragment) {
    clearContentsExcept(ContentType.Fragment)
    fragmentContentAlt = fragment to SheetFragmentCallback.attachFragment
}

/**
 * Stores into fragmentContent with detachFragment, after resource and recycler content are
 * cleared.
 */
fun SheetContentBuilder.setFragmentContentChecked(fragment: Fragment) {
    clearContentsExcept(ContentType.Fragment)
    fragmentContent = fragment to SheetFragmentCallback.detachFragment
}
