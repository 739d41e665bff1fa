package br.com.jalrelix.imoveis.mvvmlive.similarProperties;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k1_2;

import java.util.List;

public final class SimilarPropertiesPagerAdapter extends k1_2 {

    /**
     * c() dereferences items, so items must be set before it runs.
     */
    public List items;

    @Override
    public final int c() {
        return items.size();
    }

    public SimilarPropertiesPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
