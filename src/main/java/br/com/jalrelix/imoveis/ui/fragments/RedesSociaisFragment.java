/*
 * Shows a screen of social-network buttons. Each link button opens its address in whatever app
 * handles a view intent. The email button opens a share chooser with a subject and an HTML body
 * taken from string resources. The host activity is cast to MainActivity on attach and reused on
 * resume to set the action bar title, so this fragment only works inside that activity. Screen
 * tracking runs on start and resume, and the Analytics foreground and background notifications are
 * paired across onResume and onPause.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import logging.core.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.RedesSociaisBinding;
import br.com.jalrelix.imoveis.ui.activities.MainActivity;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.ScreenTracker;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

import com.comscore.Analytics;

public class RedesSociaisFragment extends Fragment {

    /**
     * Set in onAttach and read in onResume; the cast throws ClassCastException if the host is not
     * a MainActivity.
     */
    private MainActivity activity;

    @Override
    public void onAttach(Context context) {
        Logger.log("RedesSociaisFragment:onAttach");
        super.onAttach(context);
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onStart() {
        Logger.log("RedesSociaisFragment:onStart");
        super.onStart();
        AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
        tracker.trackScreen(AnalyticsEvent.Screens.redesSociais);
    }

    @Override
    public void onResume() {
        Logger.log("RedesSociaisFragment:onResume");
        super.onResume();
        // Matched by notifyExitForeground in onPause, so each foreground entry gets its exit.
        Analytics.notifyEnterForeground();
        ScreenTracker.track(AnalyticsEvent.Screens.redesSociais);
        // The action bar can be null when the activity has none, so the title is only set after
        // this check.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(R.string.tv_lbl_redes_sociais);
        }

    }

    @Override
    public void onPause() {
        Logger.log("RedesSociaisFragment:onPause");
        Analytics.notifyExitForeground();
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Logger.log("RedesSociaisFragment:onCreateView");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        RedesSociaisBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.frag_redes_sociais, container, false);
        View rootView = binding.getRoot();


        // Each listener captures the context that getActivity returns while the view is being
        // created, and uses it later to start the browser intent.
        binding.facebookButton.setOnClickListener(createLinkListener(
                getActivity(), "https://www.facebook.com/exampleproperties"));

        binding.twitterButton.setOnClickListener(createLinkListener(
                getActivity(), "https://twitter.com/exampleproperties"));

        binding.googlePlusButton.setOnClickListener(createLinkListener(
                getActivity(), "https://plus.google.com/+ExampleProperties"));


        // Sharing runs through the fragment's own startActivity rather than a captured context.
        binding.emailButton.setOnClickListener(view->shareByEmail(view));

        return rootView;
    }

    /**
     * Builds an ACTION_SEND intent typed text/html and shows it through a chooser. If an
     * ActivityNotFoundException comes up, it becomes a short toast instead of a crash.
     */
    private void shareByEmail(View view) {

        try {
            final Intent it = new Intent(Intent.ACTION_SEND);
            it.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.message_share_mail_subject));
            it.setType("text/html");
            it.putExtra(Intent.EXTRA_TEXT, ViewUtils.toHtml(getString(R.string.message_share_mail)));
            startActivity(Intent.createChooser(it, getString(R.string.message_sending_message)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), getString(R.string.error_no_email_client), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Returns null for a blank or whitespace-only link, which leaves the button with no listener.
     * A null link would throw at trim.
     */
    private static View.OnClickListener createLinkListener(final Context ctx, String link) {

        Logger.log("RedesSociaisFragment:getListenerToURL");
        if (link.trim().length() == 0) {
            return null;
        }
        final String fiText = link.startsWith("http://") || link.startsWith("https://") ? link
                : "http://" + link;


        return (v) -> openUrl(fiText, ctx, v);

    }



    /**
     * When no app can open the URI, the exception is only logged, so the tap has no visible
     * effect.
     */
    private static void openUrl(String fiText, Context ctx, View v) {
        Uri uri = Uri.parse(fiText);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        try {
            ctx.startActivity(it);
        } catch (ActivityNotFoundException e) {
            Logger.log("RedesSociaisFragment:openUrl no app to open link");
        }
    }

}
