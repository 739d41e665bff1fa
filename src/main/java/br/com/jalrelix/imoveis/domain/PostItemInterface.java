/*
 * Lets a domain item turn itself into a ContentValues row.
 */
package br.com.jalrelix.imoveis.domain;

import android.content.ContentValues;

public interface PostItemInterface {
    public ContentValues convertToValues();
}
