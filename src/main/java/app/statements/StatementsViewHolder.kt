/*
 * Holds one statements row and exposes the arrow icon and generate button from its nested bulkRow,
 * read through the binding on every access rather than stored.
 */
package app.statements

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlavex.clearspendviews.RenlaVexButton
import com.evravex.renlavex.databinding.StatementsDocsRowBinding

class StatementsViewHolder(val binding: StatementsDocsRowBinding) : RecyclerView.ViewHolder(binding.root) {
    val reportArrowIcon: ImageView
        get() = binding.bulkRow.ivGenerateReportDown
    val generateStatementButton: RenlaVexButton
        get() = binding.bulkRow.generateStatement
}
