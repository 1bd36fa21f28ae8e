package app.statements

import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding

// The views of the statements screen under the names that its actions read.
val FragmentStatementsAndDocumentsBinding.cardDetailInfo get() = cardDetailsView
val FragmentStatementsAndDocumentsBinding.companyandcontrolaccountview get() = accountSelectionView
