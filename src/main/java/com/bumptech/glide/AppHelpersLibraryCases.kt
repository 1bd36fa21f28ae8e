// Outside the build: the parts of AppHelpers that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in AppHelpers.kt).
package com.bumptech.glide

// from line 102
import androidx.recyclerview.widget.C_2
// from line 122
import com.google.android.gms.internal.measurement.g1_2
// from line 135
import collection.IndexedStore
// from line 148
import targets.SizedTarget
// from line 437
        @JvmStatic
        fun M(store: IndexedStore): IndexedStore {
            return store.emptyCopy()
        }

// from line 1523
        @JvmStatic
        fun t(store: IndexedStore): IndexedStore {
            val copy = store.emptyCopy()
            val size = copy.size()
            // The copy is filled over its own size(), so store must hold at least that many
            // entries.
            for (index in 0 until size) {
                copy.set(store.get(index), index)
            }
            return copy
        }

