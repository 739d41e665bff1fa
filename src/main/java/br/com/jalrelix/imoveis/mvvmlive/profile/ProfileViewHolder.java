/*
 * Row holder with a mutable label that the constructor never assigns, so it stays null until set.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ProfileViewHolder extends ViewHolder {
    public TextView label;
    public ProfileViewHolder(View view) {
        super(view);
    }
}
