/*
 * Holds a contact item's title text view and icon image view, each found in the given view by its
 * lookup only when its Lazy value is first read.
 */
package br.com.jalrelix.imoveis.commons.leadbottomsheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContactLeadItemViewProvider {

    public final Lazy<AppCompatTextView> tvTitle;

    public final Lazy<AppCompatImageView> ivIcon;

    public ContactLeadItemViewProvider(View view) {
        this.tvTitle = LazyKt.lazy(new TvTitleLookup(view));
        this.ivIcon = LazyKt.lazy(new IvIconLookup(view));
    }
}
