package br.com.jalrelix.imoveis.service;

import logging.Log.Logger;

import android.content.Intent;

import br.com.jalrelix.imoveis.push.TokenSync;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Token Changed Service allowing {@link RegistrationIntentService} to receive a new Token
 */
public class TokenChangedService extends FirebaseInstanceIdService {
	
	@Override
	public final void onTokenRefresh() {
		super.onTokenRefresh();
		
		Logger.debug("onTokenRefresh");
		
		// RegistrationIntentService handles the token on its worker thread; TokenSync is notified
		// right away, without waiting for it.
		startService(new Intent(this, RegistrationIntentService.class));
		TokenSync.onTokenChanged();
	}
}
