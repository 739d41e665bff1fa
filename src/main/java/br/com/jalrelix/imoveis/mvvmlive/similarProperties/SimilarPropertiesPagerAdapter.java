/*
 * Supplies a ViewPager with one SimilarPropertiesFragment per element of items, each given its
 * Listing, and reports the list size as the page count.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalderex.core.domain.entity.listing.Listing;

import java.util.List;

public final class SimilarPropertiesPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * getCount() dereferences items, so items must be set before it runs.
     */
    public List items;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; each element must be a Listing or the cast throws,
        // and position must lie within items.
        SimilarPropertiesFragment fragment = new SimilarPropertiesFragment();
        fragment.setListing((Listing) items.get(position));
        return fragment;
    }

    public SimilarPropertiesPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
