/*
 * Shows one card value, the card number or the CVV/CVC, in a read-only text field with a copy
 * button and a text button, drawn with Compose inside a ComposeView. onCreateView sets the content
 * to setCardNumberArgs. That method first writes the fragment's "CardNumberDetails" argument into
 * the view model's cardNumber and then calls renderContent, so the value is stored before
 * rendering reads it. renderContent picks the label and the displayed text from screenType, and it
 * gives both buttons a CopyCardNumberLambda bound to this fragment.
 */
package app.lorrirel

import com.evravex.renlavex.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.HintTextFieldState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewCardNumberDetailsViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import androidx.viewbinding.ViewBinding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider

/**
 * screenType decides what renderContent displays, and action is exposed as onDismiss; the view
 * model is cast to ViewCardNumberDetailsViewModel wherever it is read.
 */
class CardNumberDetailsFragment(val screenType: ViewCardDetailsActionType,
                        val action: () -> Any?) : BaseViewModelFragment<ViewCardNumberDetailsViewModel, ViewBinding>() {

    /**
     * Built once per fragment, so the copy button gets the same handler object on every
     * recomposition, unlike the text button, which builds a new one each time.
     */
    val clickHandler = CopyCardNumberLambda(this, 2)

    /** The host's callback (it closes the sheet) under the name that the text button's click reads. */
    val onDismiss get() = action

    @Composable
    fun renderContent() {

        // Destructures into the label shown on the text button and the text shown in the field.
        val (sigmaHeaderText, cardNumber) =
            when (screenType) {
                // Example: "4111111111111111" becomes "4111 1111 1111 1111"; a 15-character
                // "378282246310005" leaves a short last group, "3782 8224 6310 005"; a null
                // cardNumber gives an empty field.
                ViewCardDetailsActionType.CARD_NUMBER -> {
                    // shows the number in groups of four characters
                    Pair(stringResource(R.string.card_details_card_number),
                        (viewModel as ViewCardNumberDetailsViewModel).cardNumber.orEmpty().chunked(4).joinToString(" "))
                }

                // Reads the same cardNumber property and shows it as stored, with no grouping.
                ViewCardDetailsActionType.CVV_CVC_NUMBER -> {
                    Pair(stringResource(R.string.card_details_cvv_cvc_number),
                        (viewModel as ViewCardNumberDetailsViewModel).cardNumber.orEmpty())

                }
                else -> {
                    // Any other action type renders an empty field and an unlabeled text button.
                    Pair("", "")
                }
            }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.card_details_background), RectangleShape)
                .padding(vertical = dimensionResource(R.dimen.compose_dimen_8dp))
        ) {
            // The disabled state keeps the value visible but not editable.
            SigmaHintTextField(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.compose_dimen_8dp), vertical = 0.dp),
                text = cardNumber,
                singleLine = true,
                state = HintTextFieldState.DISABLED,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.compose_dimen_12dp)))

            HorizontalDivider(
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.compose_dimen_8dp))
                    .shadow(1.dp), thickness = 1.dp
            )

            // Copies the value to the clipboard, then runs the action.
            OutlinedButton(
                content = stringResource(R.string.hint_copy_text),
                isEnable = true,
                onClick = clickHandler,
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.compose_dimen_8dp),
                        vertical = 0.dp
                    )
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.compose_dimen_16dp))
            )
            TextButton(content = sigmaHeaderText,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.compose_dimen_8dp), vertical = 0.dp),
                onClick = CopyCardNumberLambda(this@CardNumberDetailsFragment, 1)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, rather
            // than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                setCardNumberArgs(this@CardNumberDetailsFragment)
            }
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun setCardNumberArgs(fragment: CardNumberDetailsFragment) {
            (fragment.viewModel as ViewCardNumberDetailsViewModel).cardNumber =
                fragment.arguments?.getString("CardNumberDetails", "").toString()
            fragment.renderContent()
        }
    }
}
