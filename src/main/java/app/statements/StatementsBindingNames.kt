package app.statements

import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding
import com.evravex.renlavex.databinding.StatementsDocsRowBinding

// The views of the statements screen under the names that its actions read.
val FragmentStatementsAndDocumentsBinding.cardDetailInfo get() = cardDetailsView
val FragmentStatementsAndDocumentsBinding.companyandcontrolaccountview get() = accountSelectionView
val StatementsDocsRowBinding.statementsDocsBulkRow get() = bulkRow
