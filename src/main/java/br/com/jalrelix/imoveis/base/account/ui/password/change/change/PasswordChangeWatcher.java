/*
 * Listens to text edits on the password change form and, after every change, sets the fragment's
 * send button enabled state from the fragment's form check. The before and after callbacks do
 * nothing, so the button only follows the onTextChanged path.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.change.change;

import android.text.Editable;
import android.text.TextWatcher;

public final class PasswordChangeWatcher implements TextWatcher {

    public final int mode;
    public final PasswordChangeFragment fragment;

    public PasswordChangeWatcher(PasswordChangeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // every mode refreshes the button state the same way
        handleTextChanged(start, before, count, s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void handleBeforeTextChanged(int start, int count, int after, CharSequence s) {
        // empty implementation
    }

    private void handleTextChanged(int start, int before, int count, CharSequence s) {
        // Validity comes from the whole form through the fragment rather than from the edited text
        // alone, so one watcher type can sit on each field; the fragment's binding must exist
        // whenever text changes, or this call fails.
        this.fragment.getBinding().buttonSend.setEnabled(this.fragment.isFormValid());
    }

    private void handleTextChangedAfter(Editable s) {
        // empty implementation
    }

}
