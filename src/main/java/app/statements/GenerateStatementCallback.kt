package app.statements

import com.android.volley.Response
import com.evravex.renlavex.data.GenerateEStatementResponse
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.statements.StatementsViewModel

/**
 * The answer to an e-statement generation request (parsed by ApiResponseCallback 0): tagged with
 * the row it was asked for and posted to the view model's generatedStatement, which the statements
 * screen hands to StatementsFragmentActions 3. Failures go to PdfResponseHandler 0 with [onError].
 */
class GenerateStatementCallback(
    private val position: Int,
    private val viewModel: StatementsViewModel,
    private val onError: () -> Unit
) : Response.Listener<GenerateEStatementResponse?> {
    override fun onResponse(response: GenerateEStatementResponse?) {
        BindingViewModel.postError("StatementsViewModel.generateEStatement")
        response?.position = position
        viewModel.generatedStatement.value = response
    }
}
