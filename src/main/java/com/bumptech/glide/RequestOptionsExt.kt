package com.bumptech.glide

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** The load with Glide's default request options (the app's image preloads). */
fun <T> RequestBuilder<T>.withDefaultOptions(): RequestBuilder<T> = apply(RequestOptions())

/** The load kept in the disk cache, source and decoded, so a later load of the same image is served from it. */
fun <T> RequestBuilder<T>.withCacheOptions(): RequestBuilder<T> = diskCacheStrategy(DiskCacheStrategy.ALL)
