package app.ui.cardprofile;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment;
import com.evravex.renlavex.data.FieldLabel;

/**
 * One watcher class serves several input fields. The mode chosen at construction decides which
 * view model updates run after each edit.
 */
public final class ContactInfoTextWatcher implements TextWatcher {
    public final int mode;

    public final ContactInfoChangeRequestFragment fragment;

    public ContactInfoTextWatcher(ContactInfoChangeRequestFragment contactInfoChangeRequestFragment, int modeValue) {
        mode = modeValue;
        fragment = contactInfoChangeRequestFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Mode 0 only notifies the view model. Mode 1 also passes the edited text to the fragment.
        // Mode 2 and every other value also store the text and tag it with a FieldLabel, so any
        // unknown mode is handled as the home phone field.
        switch (mode) {
            case 0 -> fragment.getViewModel().e();
            case 1 -> {
                fragment.I.invoke(editable);
                fragment.getViewModel().d();
            }
            case 2 -> {
                fragment.I.invoke(editable);
                fragment.getViewModel().t.setValue(String.valueOf(editable));
                fragment.getViewModel().f(FieldLabel.WORK_NUM_AND_EXT);
            }
            default -> {
                fragment.I.invoke(editable);
                fragment.getViewModel().v.setValue(String.valueOf(editable));
                fragment.getViewModel().f(FieldLabel.HOME_PHONE_NO);
            }
        }
    }
}
