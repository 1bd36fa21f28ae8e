package app.expense

import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.FragmentFilterBinding

/**
 * Branch 0 unchecks a box by display name, 1 checks amount-range boxes by name, and any other
 * branch checks type boxes by apiKey.
 */
class FilterCheckboxBinder(val filter: ExpenseFilter,val hostFragment: FilterFragment,val branch: Int) : Function1<FragmentFilterBinding,Unit> {

    override fun invoke(binding: FragmentFilterBinding) {
        when (branch) {
            0 -> {
                // Names are compared with localized string resources, so filter.name must equal
                // that text exactly. If nothing matches, every checkbox stays as it is.
                when (filter.name) {
                    hostFragment.getString(2131951905) -> {
                        binding.checkboxCard.isChecked = false
                    }
                    hostFragment.getString(2131953116) -> {
                        binding.checkboxPersonal.isChecked = false
                    }
                    // This out-of-pocket case matches a different string resource from the one
                    // used to check the box in the last branch.
                    hostFragment.getString(2131952365) -> {
                        binding.checkboxOop.isChecked = false
                    }
                    hostFragment.getString(2131953339) -> {
                        binding.checkboxSplit.isChecked = false
                    }
                    hostFragment.getString(2131952841) -> {
                        binding.checkboxMileage.isChecked = false
                    }
                    hostFragment.getString(2131953144) -> {
                        binding.checkbox1range.isChecked = false
                    }
                    hostFragment.getString(2131953145) -> {
                        binding.checkbox2range.isChecked = false
                    }
                    hostFragment.getString(2131953146) -> {
                        binding.checkbox3range.isChecked = false
                    }
                    hostFragment.getString(2131953143) -> {
                        binding.checkbox4range.isChecked = false
                    }
                }

            }
            // Only the four amount-range boxes can be checked here. Type names fall through
            // unchanged.
            1 -> {
                when (filter.name) {
                    hostFragment.getString(2131953144) -> {
                        binding.checkbox1range.isChecked = true
                    }
                    hostFragment.getString(2131953145) -> {
                        binding.checkbox2range.isChecked = true
                    }
                    hostFragment.getString(2131953146) -> {
                        binding.checkbox3range.isChecked = true
                    }
                    hostFragment.getString(2131953143) -> {
                        binding.checkbox4range.isChecked = true
                    }
                }
            }
            else -> {
                // The apiKey is lowercased and stripped of underscores, so "SPLIT_EXPENSE" becomes
                // "splitexpense". The resource text is only lowercased, so any space or underscore
                // in it prevents a match.
                val applySet = filter.apiKey.lowercase().replace("_", "")
                when (applySet) {
                    hostFragment.getString(2131951905).lowercase() -> {
                        binding.checkboxCard.isChecked = true
                    }
                    hostFragment.getString(2131953116).lowercase() -> {
                        binding.checkboxPersonal.isChecked = true
                    }
                    hostFragment.getString(2131953008).lowercase() -> {
                        binding.checkboxOop.isChecked = true
                    }
                    hostFragment.getString(2131953339).lowercase() -> {
                        binding.checkboxSplit.isChecked = true
                    }
                    hostFragment.getString(2131952841).lowercase() -> {
                        binding.checkboxMileage.isChecked = true
                    }
                }
            }
        }
    }
}
