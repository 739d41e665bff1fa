/*
 * Holds the push data key constant, whose value is "deeplink".
 */
package br.com.jalrelix.imoveis.service.common;

public final class PushNotificationDataKeyKt {

    public static final String PUSH_DATA_KEY = "deeplink";
}
