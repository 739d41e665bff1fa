/*
 * Private constants: the title and body keys, and light on and off times of 300 and 100.
 */
package br.com.jalrelix.imoveis.service;

public final class NotificationListenerServiceKt {
    private static final String BODY_KEY = "body";
    private static final int LIGHTS_OFF_MS = 100;
    private static final int LIGHTS_ON_MS = 300;
    private static final String TITLE_KEY = "title";
}
