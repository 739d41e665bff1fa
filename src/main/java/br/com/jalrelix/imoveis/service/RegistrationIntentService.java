/*
 * Intent service that refreshes the Firebase instance token: it stores the current token under
 * "gcmToken", subscribes development builds to the development topic, and sends old and new tokens
 * to the API when an old one existed and the application isn't initialized yet. Any exception is
 * logged and resets the "tolkenEnviado" flag to false.
 */
package br.com.jalrelix.imoveis.service;

import logging.Log.Logger;

import android.app.IntentService;
import android.content.Intent;

import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.util.Preferences;
import br.com.jalrelix.imoveis.util.ViewUtils;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Registration serviço
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super(RegistrationIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // Read before the new token is stored, since the old value is needed for the update
            // call.
            final String oldToken = Preferences.getString("gcmToken");

            final String token = FirebaseInstanceId.getInstance().getToken();

            Logger.debug("GCM Registration Token: %s", token);

            if (ViewUtils.isDevelopmentBuild()) {
                com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("/topics/development");
            }

            Preferences.putString("gcmToken", token);

            if (oldToken.length() > 0 && !ZapApplication.initialized) {
                ApiRequests.updateToken(oldToken, token);
            }

        } catch (Exception e) {
            Logger.error(e);
            Preferences.putBoolean("tolkenEnviado", false);
        }
    }
}
