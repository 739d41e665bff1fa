/*
 * Bottom sheet asking for a 0–10 score. The score buttons are split across two radio groups that
 * act as one choice: checking a button in one group clears the other group. Send maps the chosen
 * button ID to its number and reports it to the host's NpsClickHandler. Close reports onClose
 * instead, and both paths dismiss the sheet.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.interfaces.listeners.NpsClickHandler;

public class NpsBottomSheetDialog extends BottomSheetDialogFragment {

    private Button sendButton;
    private NpsClickHandler npsClickHandler;

    // evita reentrada ao limpar o outro grupo de botões
    private boolean canHandleCheck = true;

    /**
     * Holds the checked button's view ID, not the score itself. It stays -1 until a button is
     * checked.
     */
    private int selectedScore = -1;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nps_botton_sheet, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RadioGroup mRadioGroup1 = (RadioGroup) view.findViewById(R.id.nps_radio_group_1);
        final RadioGroup mRadioGroup2 = (RadioGroup) view.findViewById(R.id.nps_radio_group_2);
        sendButton = (Button) view.findViewById(R.id.btn_nps_send_avaliation);
        sendButton.setOnClickListener(this::onSendClick);

        mRadioGroup1.setOnCheckedChangeListener((group, checkedId) -> onFirstGroupChecked(mRadioGroup2, group, checkedId));
        mRadioGroup2.setOnCheckedChangeListener((group, checkedId) -> onSecondGroupChecked(mRadioGroup1, group, checkedId));

        View closeDialog = view.findViewById(R.id.btn_nps_close);
        closeDialog.setOnClickListener(this::onCloseClick);
    }

    /**
     * Maps the stored button ID to its score. Without a selection, or with an ID outside
     * btn_nps_0..btn_nps_10, the handler receives -1.
     */
    private void onSendClick(View v) {


        int score = -1;
        if(selectedScore == R.id.btn_nps_0) {
            score = 0;
        } else if(selectedScore == R.id.btn_nps_1){
            score = 1;
        } else if(selectedScore == R.id.btn_nps_2) {
            score = 2;
        } else if(selectedScore == R.id.btn_nps_3) {
            score = 3;
        } else if(selectedScore == R.id.btn_nps_4) {
            score = 4;
        } else if(selectedScore == R.id.btn_nps_5) {
            score = 5;
        } else if(selectedScore == R.id.btn_nps_6){
            score = 6;
        }else if(selectedScore == R.id.btn_nps_7) {
            score = 7;
        } else if(selectedScore == R.id.btn_nps_8) {
            score = 8;
        } else if(selectedScore == R.id.btn_nps_9) {
            score = 9;
        } else if(selectedScore == R.id.btn_nps_10) {
            score = 10;
        }

        // The handler is normally set in onAttach. The null check covers a send before attachment
        // has provided one.
        if(npsClickHandler != null) {
            npsClickHandler.onScoreSent(score);
        }

        dismiss();

    }

    /**
     * Checking a button in this group clears the other group. The clear re-enters the other
     * group's listener with -1, which is then ignored, so selectedScore keeps this group's ID.
     */
    private void onFirstGroupChecked(RadioGroup mRadioGroup2, RadioGroup group, int checkedId) {
        if (checkedId != -1 && canHandleCheck ) {
            canHandleCheck = false;
            mRadioGroup2.clearCheck();
            selectedScore = checkedId;
            enableSendButton();
        }
        // The flag is reset on every call, including ignored ones, so the next real selection is
        // always handled.
        canHandleCheck = true;

    }

    private void onSecondGroupChecked(RadioGroup mRadioGroup1, RadioGroup group, int checkedId) {
        if (checkedId != -1 && canHandleCheck) {
            canHandleCheck = false;
            mRadioGroup1.clearCheck();
            selectedScore = checkedId;
            enableSendButton();
        }
        canHandleCheck = true;
    }

    private void onCloseClick(View v) {
        if(npsClickHandler != null) {
            npsClickHandler.onClose();
        }
        dismiss();
    }

    /**
     * A host context that does not implement NpsClickHandler fails fast here with a
     * RuntimeException. A handler that is already set is kept.
     */
    @Override
    public void onAttach(Context context) {
       super.onAttach(context);

       if(npsClickHandler == null) {
           if(context instanceof NpsClickHandler) {
               this.npsClickHandler = (NpsClickHandler) context;
           } else {
               throw new RuntimeException("NpsClickHandler not implemented in context");
           }
       }
    }

    /**
     * Only turns the button on. Nothing in this class disables it again once a score has been
     * picked.
     */
    private void enableSendButton() {
        if(sendButton != null && !sendButton.isEnabled()) {
            sendButton.setEnabled(true);
        }
    }
}
