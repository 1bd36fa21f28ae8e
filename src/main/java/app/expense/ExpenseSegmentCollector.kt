package app.expense

import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import org.json.JSONObject

/**
 * Before the expense form updates an existing expense: puts the form's coding segments into
 * [segments] and leaves the form's split (the [amount], the [tax], the description and the
 * category, and for mileage the locations and the distance) with the view model that sends it.
 */
class ExpenseSegmentCollector(
    private val segments: ArrayList<Pair<String, String>>,
    private val fragment: AddExpenseFragment,
    private val amount: Double,
    private val tax: Double
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = value as FragmentAddExpensesBinding
        segments.addAll(binding.codingSegments.getCustomCoadingSegmentValues())
        val split = JSONObject()
            .put("amount", amount)
            .put("tax", tax)
            .put("description", binding.inputField.text.toString())
            .put("categoryId", fragment.extraText.toString())
        if (fragment.expenseType == "Mileage") {
            val mileage = binding.mileageInfo
            split.put("startLocation", mileage.distanceHeader.getLineEdit().text.toString())
                .put("endLocation", mileage.rateHeader.getLineEdit().text.toString())
                .put("mileage", mileage.mileageHeader.getLineEdit().text.toString().toDoubleOrNull() ?: 0.0)
        }
        fragment.viewModel.editedSplit = split
    }
}
