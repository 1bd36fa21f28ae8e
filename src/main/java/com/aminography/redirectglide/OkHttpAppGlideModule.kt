package com.aminography.redirectglide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.c_2
import f2.DatabaseFunction
import java.io.InputStream

/**
 * Glide module that replaces the loaders registered from q2.i_2 to InputStream with a
 * DatabaseFunction factory.
 */
@GlideModule
class OkHttpAppGlideModule : c_2() {

    override fun G(context: Context, glide: Glide, registry: Registry) {
        val factory = DatabaseFunction()
        // Swap the registered loaders for q2.i_2 -> InputStream for this module's factory
        val modelLoaderRegistry = registry.a
        synchronized(modelLoaderRegistry) {
            val multiModelLoaderFactory = modelLoaderRegistry.a
            // Both locks are held, so the e() call and the new registration happen as one step for
            // other registry users.
            synchronized(multiModelLoaderFactory) {
                multiModelLoaderFactory.e()
                multiModelLoaderFactory.a(q2.i_2::class.java, InputStream::class.java, factory)
            }
            (modelLoaderRegistry.b.A as HashMap<*, *>).clear()
        }
    }

}
