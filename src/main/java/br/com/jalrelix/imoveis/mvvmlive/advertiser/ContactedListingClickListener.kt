/*
 * Routes a click on a contacted listing row back to its adapter: kind 0 passes the whole listing
 * to onItemClick, and any other kind passes only its id to onOpenLdp.
 */
package br.com.jalrelix.imoveis.mvvmlive.advertiser

import android.view.View
import com.jalderex.core.domain.entity.ContactedListing

class ContactedListingClickListener(private val adapter: ContactedListingsAdapter,private val listing: ContactedListing, private val kind:Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind){
            0->{
                adapter.onItemClick(listing)
            }
            else->{
                adapter.onOpenLdp(listing.listingId)
            }
        }
    }

}
