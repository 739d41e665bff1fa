/*
 * Shows the terms of use in a WebView. The text is read in one piece from a raw resource, passed
 * through ViewUtils.prepareHtml and loaded as HTML. The host is cast to LoginActivity on attach,
 * and its action bar gets the terms title. Screen tracking happens on start and resume, with
 * Analytics foreground and background notifications paired across onResume and onPause.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import logging.core.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.TermosDeUsoBinding;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.mvvmlive.login.LoginActivity;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.ScreenTracker;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

import com.comscore.Analytics;
import com.crashlytics.android.Crashlytics;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Scanner;

public class TermosDeUsoFragment extends Fragment {

    /**
     * Set in onAttach; the cast requires a LoginActivity host.
     */
    private LoginActivity activity;


    @Override
    public void onAttach(Context context) {
        Logger.log("TermosDeUsoFragment:onAttach");
        super.onAttach(context);

        activity = (LoginActivity) getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("TermosDeUsoFragment:onCreateView");

        TermosDeUsoBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_termos_uso, container, false);
        View rootView = binding.getRoot();


        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(R.string.lbl_btn_terms);
        }

        InputStream rawResource = ZapApplication.appContext.getResources().openRawResource(R.raw.termos_de_uso);
        // The raw file is decoded with the device default charset, while the WebView is told the
        // content is UTF-8.
        final String encoding = Charset.defaultCharset().name();
        final Scanner s = new Scanner(rawResource, encoding);
        String content = "";

        // Any failure, including NoSuchElementException on an empty file, is reported to
        // Crashlytics and leaves content as the empty string passed on below.
        try {
            // "\\A" faz o Scanner ler o arquivo inteiro de uma vez
            content = s.useDelimiter("\\A").next();
            rawResource.close();
        } catch (Exception e) {
            Crashlytics.getInstance().core.logException(e);
        } finally {
            // Scanner.close also closes the underlying stream, so the resource is released even
            // when reading fails.
            s.close();
        }

        binding.webView.loadDataWithBaseURL(null, ViewUtils.prepareHtml(content), "text/html", "UTF-8", null);
        // Keeps this instance across configuration changes; the activity field is set again on
        // each onAttach.
        setRetainInstance(true);
        return rootView;

    }

    @Override
    public void onStart() {
        Logger.log("TermosDeUsoFragment:onStart");
        super.onStart();
        AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
        tracker.trackScreen(AnalyticsEvent.Screens.termosDeUso);
    }

    @Override
    public void onResume() {
        Logger.log("TermosDeUsoFragment:onResume");
        super.onResume();
        Analytics.notifyEnterForeground();
        ScreenTracker.track(AnalyticsEvent.Screens.termosDeUso);
    }

    @Override
    public void onPause() {
        Logger.log("TermosDeUsoFragment:onPause");
        Analytics.notifyExitForeground();
        super.onPause();
    }

}
