/*
 * Adds four settable fields to Shimmer's color highlight builder: two ints starting at 0 and two
 * crossfade flags starting true.
 */
package app.backbutton

import com.facebook.shimmer.Shimmer

class SkeletonLoader {
    class SkeletonShimmerBuilder : Shimmer.ColorHighlightBuilder() {
        var listChildShimmerCount = 0
        var listChildShimmerLayout = 0
        var useCrossfadeStart = true
        var useCrossfadeEnd = true
    }
}
