package app.callbacks3

import com.evravex.renlavex.R

/** The attribute sets of the app's own views; R.styleable gives the index of each attribute. */
object StyleableIds {
    @JvmField
    val attrsOne: IntArray = R.styleable.RenlaVexButton

    @JvmField
    val attrsTwo: IntArray = R.styleable.AddReceiptView

    @JvmField
    val attrsTen: IntArray = R.styleable.TwoLineTextView
}
