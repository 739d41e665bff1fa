/*
 * Radio button whose typeface turns bold when checked and back to default when unchecked, keeping
 * its own copy of the state so the typeface changes only on a real transition.
 */
package br.com.jalrelix.imoveis.mvvmlive.onboarding;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * RadioButton que fica em negrito quando marcado.
 */
public class OnBoardingRadioButton extends AppCompatRadioButton {

    private boolean checked;

    public OnBoardingRadioButton(Context context) {
        super(context);
    }

    public OnBoardingRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (this.checked != checked) {
            this.checked = checked;
            if (checked) {
                setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    public void toggle() {
        // Flips the local copy, so unlike a standard radio button's toggle, a checked button can
        // uncheck itself here.
        setChecked(!checked);
    }
}
