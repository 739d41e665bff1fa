package br.com.jalrelix.imoveis.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import app.logging.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.ViewUtils;

/**
 * TextWatcher used on Location fields with Zip
 */
final class ZipTextWatcher implements TextWatcher {
    final PagamentoFragment fragment;
    boolean skipNextChange;

    ZipTextWatcher(final PagamentoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Logger.log("PagamentoFragment:beforeTextChanged");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Logger.log("PagamentoFragment:onTextChanged");
        // setText below triggers this method again right away; the flag swallows that one call.
        if (skipNextChange) {
            skipNextChange = false;
            return;
        }

        String sDigits;
        final boolean isDot = (s.toString().indexOf('.') >= 0 || s.toString().indexOf('-') >= 0);

        // Only dots and hyphens are removed, so sDigits may still contain other characters.
        sDigits = s.toString().replaceAll("[.]", "").replaceAll("[-]", "");

        int formattedLength = sDigits.length();

        // Typing below 8 digits allows a new lookup once the zip is complete again.
        if (formattedLength <= 7) {
            fragment.activity.initialNextForward = true;
        }

        // Full zip typed: look up its address
        if (formattedLength == 8) {
            Logger.log("PagamentoFragment:loadZip");
            // Only when no lookup is running and the zip was not filled from the holder
            if (!fragment.zipLoading && !fragment.zipFilled && fragment.activity.initialNextForward) {
                fragment.zipLoading = true;
                LoadingDialog.show(fragment.activity, R.string.message_loading, R.string.message_searching_address);
                ViewUtils.hideKeyboard(fragment.activity);
                ApiRequests.getAddressByCep(fragment, sDigits);
            }
        }

        // When text was added, a hyphen goes after the fifth digit: "12345678" becomes
        // "12345-678".
        if (count > before) {
            if (formattedLength > 5) {
                sDigits = sDigits.substring(0, 5) + "-" + sDigits.substring(5);
            }
            skipNextChange = true;
            // Put back the formatted text
            fragment.zipInput.setText(sDigits);
            // Move the cursor to the end
            fragment.zipInput.setSelection(fragment.zipInput.getText().length());
        } else {
            // When text was removed, the separators are left out so the user can keep deleting.
            skipNextChange = true;
            // Put back the text without separators
            fragment.zipInput.setText(sDigits);
            int actualPos;
            if (isDot) {
                // When the old text had separators, the cursor is moved back by the number of
                // separators before it.
                actualPos = start;
                for (int i = 0; i < start; i++) {
                    if (s.charAt(i) == '.' || s.charAt(i) == '-') {
                        actualPos--;
                    }
                }
            } else {
                actualPos = start;
            }
            // Keep the cursor within the text
            fragment.zipInput.setSelection(Math.max(0, Math.min(actualPos, sDigits.length())));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Logger.log("PagamentoFragment:afterTextChanged");
    }
}
