package com.aminography.redirectglide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream

/**
 * Glide module that replaces the loaders registered from q2.i_2 to InputStream with a
 * DatabaseFunction factory.
 */
@GlideModule
class OkHttpAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val factory = OkHttpUrlLoader.Factory()
        // Swap the registered loaders for q2.i_2 -> InputStream for this module's factory
        registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
    }

    // The merged module base (com.bumptech.glide.c_2) answers false for this module only.
    override fun isManifestParsingEnabled(): Boolean = false

}
