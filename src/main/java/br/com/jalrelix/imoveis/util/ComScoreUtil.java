/*
 * Reports a screen view to comScore Analytics, passing the screen name under the label "name".
 */
package br.com.jalrelix.imoveis.util;

import com.comscore.Analytics;

import java.util.HashMap;

public class ComScoreUtil {

    public static void sendView(String nomeTela) {
        HashMap<String, String> labels = new HashMap<String, String>();
        labels.put("name", nomeTela);
        Analytics.notifyViewEvent(labels);
    }
}
