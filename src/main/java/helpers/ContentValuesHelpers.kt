package helpers

import android.content.ContentValues
import app.holder.UiHelpers

/** Puts each pair's value under its key (the types ContentValues holds; nulls are left out). */
fun ContentValues.putAllValues(vararg pairs: Pair<String, Any?>) = UiHelpers.putAllValues(this, *pairs)

@JvmName("putAllValuesOf")
fun ContentValues.putAllValues(keyValues: Array<out Pair<String, Any?>>) = UiHelpers.putAllValues(this, *keyValues)
