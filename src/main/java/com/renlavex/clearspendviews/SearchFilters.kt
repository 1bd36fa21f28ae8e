/*
 * Inflates the search filter layout into this constraint layout and gives its title, label and
 * value texts empty click listeners.
 */
package com.renlavex.clearspendviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.DateViewHelpers
import com.evravex.renlavex.databinding.ViewSearchFiltersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFilters :
  ConstraintLayout {

  lateinit var binding : ViewSearchFiltersBinding

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    // The binding's views attach to this layout; setting even an empty click listener makes each
    // text clickable, so taps on it are consumed there and never reach the parent.
    binding = ViewSearchFiltersBinding.inflate(DateViewHelpers.layoutInflater(this), this, true)

    // Initialize listener
    binding.titleText.setOnClickListener { }
    binding.labelText.setOnClickListener { }
    binding.valueText.setOnClickListener { }
  }

  companion object {
    /** The state of the filters before any is picked. */
    const val INITIAL_STATE = 0
  }
}
