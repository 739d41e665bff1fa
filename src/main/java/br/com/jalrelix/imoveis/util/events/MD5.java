/*
 * Hashes text with MD5 after normalizing it: lowercased, all whitespace removed, then UTF-8
 * encoded. The result is zero-padded lowercase hex, or null if MD5 is unavailable. A null input
 * throws NullPointerException.
 */
package br.com.jalrelix.imoveis.util.events;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    public static String hash(String plain) {
        String digested = null;

        try {
            plain = plain.toLowerCase();
            plain = plain.replaceAll("\\s", "");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] plainBytes = plain.getBytes(Charset.forName("UTF-8"));
            digest.update(plainBytes, 0, plainBytes.length);
            byte[] digestData = digest.digest();
            // BigInteger(1, ...) reads the digest bytes as unsigned. With 16 bytes the pattern is
            // %032x, which keeps the leading zeros that a plain toString would drop.
            digested = String.format("%0" + (digestData.length << 1) + "x", new Object[]{new BigInteger(1, digestData)});
            return digested;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return digested;
        }
    }
}
