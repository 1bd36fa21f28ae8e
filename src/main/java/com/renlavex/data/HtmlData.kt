/*
 * Wraps a CharSequence as an inline value type that delegates all CharSequence calls to it.
 */
package com.renlavex.data

@JvmInline
value class HtmlData(val message: CharSequence): CharSequence by message
