package adapters

import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import watchers.TextChangeListener

/**
 * The text adapters that the generated bindings call: the data-binding library's text adapter, with
 * the layouts' one-argument text listener.
 */
object BindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun setTextValue(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun setButtonText(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun getTextString(view: TextView): String = TextViewBindingAdapter.getTextString(view)

    /** Tells listener of each change of the text, then textAttrChanged (the two-way binding). */
    @JvmStatic
    fun setTextWatcher(view: TextView, listener: TextChangeListener?, textAttrChanged: InverseBindingListener?) =
        TextViewBindingAdapter.setTextWatcher(view, null,
            listener?.let { TextViewBindingAdapter.OnTextChanged { s, _, _, _ -> it.onTextChanged(s) } }, null, textAttrChanged)
}
