/*
 * Reacts to edits in the contact-info form by validating the field that mode selects: 0 is email,
 * 1 is cell phone, 2 is work phone, and any other value is home phone. The three phone modes first
 * pass the edited text to the fragment's phone-change callback.
 */
package app.ui.cardprofile;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment;
import com.evravex.renlavex.data.FieldLabel;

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
        // Only afterTextChanged acts, so validation runs once per edit on the final text; the
        // other two callbacks are left empty.
        switch (mode) {
            // Email mode skips the phone callback and writes nothing to the view model before
            // validating.
            case 0 -> fragment.getViewModel().validateEmail();
            case 1 -> {
                fragment.getOnPhoneChanged().invoke(editable);
                fragment.getViewModel().validateCellPhone();
            }
            case 2 -> {
                fragment.getOnPhoneChanged().invoke(editable);
                // Work and home numbers are copied into the view model before their validator is
                // called. The cell mode calls validateCellPhone without writing the text here.
                fragment.getViewModel().getWorkPhoneNumber().setValue(String.valueOf(editable));
                fragment.getViewModel().validatePhoneField(FieldLabel.WORK_NUM_AND_EXT);
            }
            default -> {
                fragment.getOnPhoneChanged().invoke(editable);
                fragment.getViewModel().getHomePhoneNumber().setValue(String.valueOf(editable));
                fragment.getViewModel().validatePhoneField(FieldLabel.HOME_PHONE_NO);
            }
        }
    }
}
