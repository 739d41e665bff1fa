/*
 * Shows the app's institutional text in a data-bound layout hosted by MainActivity, reading the
 * text in full from the raw resource R.raw.sobre. onAttach stores the host activity, and
 * onCreateView then uses it to set the action bar title to the app name.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.logging.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.FragInstitucionalBinding;
import br.com.jalrelix.imoveis.ui.activities.MainActivity;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Scanner;

public class InstitucionalFragment extends Fragment {
	/**
	 * Set in onAttach from getActivity(); a host other than MainActivity throws ClassCastException
	 * there.
	 */
	private MainActivity mainActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("InstitucionalFragment:onCreateView");
        super.onCreateView(inflater, container, savedInstanceState);
        FragInstitucionalBinding binding = (FragInstitucionalBinding)
                DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.frag_institucional, container, false);
        View rootView = binding.getRoot();
		String lblInstitucional = "";
		InputStream is = this.getResources().openRawResource(R.raw.sobre);
        Scanner s = new Scanner(is, Charset.defaultCharset().name());
        try {
            // The \A pattern matches only at the start of input, so next() returns the whole
            // resource as a single token.
            lblInstitucional = s.useDelimiter("\\A").next();
            is.close();
        } catch (IOException ex) {
            // Only is.close() can throw IOException here; the text already read is still shown,
            // and the error goes to Crashlytics.
            Crashlytics.getInstance().core.logException(ex);
        } finally{
            // Closing the Scanner also closes its source stream, so the stream is released even
            // when is.close() failed.
            s.close();
        }
		/**
		 * If the action bar is currently present
		 */
		if (mainActivity.getSupportActionBar() != null) {
			mainActivity.getSupportActionBar().setTitle(R.string.app_name);
		}
        // The default of "" is only replaced when next() returns a value.
        binding.institucionalText.setText(lblInstitucional);
		return rootView;
	}

    @Override
    public void onResume() {
        Logger.log("InstitucionalFragment:onResume");
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        Logger.log("InstitucionalFragment:onAttach");
        super.onAttach(context);
        this.mainActivity = (MainActivity) getActivity();
    }
}
