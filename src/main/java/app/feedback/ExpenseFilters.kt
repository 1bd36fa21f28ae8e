/*
 * Builds one of two lookup maps over the feedback screen's four category containers, picked by the
 * index given at construction. Index 0 maps each container to its category key string. Any other
 * index maps each container to the container itself plus its text and image views. Both maps read
 * the fragment's viewBinding on every call, not at construction, and come back typed as Any, so
 * callers must cast to the shape they expect.
 */
package app.feedback

import android.view.View
import android.widget.FrameLayout

class ExpenseFilters(val fragment: ShareFeedbackFragment, val index: Int) : () -> Any {
    override fun invoke(): Any {
        // Only 0 selects the key map; every other value, including negative ones, falls through to
        // the view-list map.
        return when (index) {
            // Category container to category key
            0 -> {
                // The keys are the container views themselves, so a lookup must use the same view
                // instance the binding returns.
                val binding = fragment.viewBinding
                mapOf(
                    Pair(binding.llSomethngDidntWrk, "PROBLEM"),
                    Pair(binding.llWorkingWell, "WORKS_WELL"),
                    Pair(binding.llAnySuggestion, "SUGGESTION"),
                    Pair(binding.llSomethingElse, "OTHER")
                )
            }
            // Category container to the views that make up the option
            else -> {
                val binding = fragment.viewBinding
                // Each list holds three views with the container first, so iterating a list
                // touches the container as well as its label and icon.
                mapOf<FrameLayout, List<View>>(
                    Pair(
                        binding.llSomethngDidntWrk,
                        listOf<View>(
                            binding.llSomethngDidntWrk,
                            binding.tvSomethingDidnotWork,
                            binding.ivSomethingDidnotWork
                        )
                    ),
                    Pair(
                        binding.llWorkingWell,
                        listOf<View>(
                            binding.llWorkingWell,
                            binding.tvWorkingWell,
                            binding.ivWorkingWell
                        )
                    ),
                    Pair(
                        binding.llAnySuggestion,
                        listOf<View>(
                            binding.llAnySuggestion,
                            binding.tvAnySuggestion,
                            binding.ivAnySuggestion
                        )
                    ),
                    Pair(
                        binding.llSomethingElse,
                        listOf<View>(
                            binding.llSomethingElse,
                            binding.tvSomethingElse,
                            binding.ivSomethingElse
                        )
                    )
                )
            }
        }
    }
}
