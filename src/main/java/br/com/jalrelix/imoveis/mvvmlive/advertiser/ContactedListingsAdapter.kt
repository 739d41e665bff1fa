/*
 * Shows a list of contacted listings as rows inflated from contacted_listing_item. Each bind fills
 * the texts, the time since contact and the photo. It then attaches two
 * ContactedListingClickListener instances that call back into the onItemClick and onOpenLdp
 * functions supplied by the owner.
 */
package br.com.jalrelix.imoveis.mvvmlive.advertiser

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.jalrelix.imoveis.R
import com.jalderex.core.domain.entity.ContactedListing
import com.squareup.picasso.Picasso

class ContactedListingsAdapter(
    private val context: Context,
    private val listings: List<ContactedListing>,
    val onItemClick: (ContactedListing) -> Unit,
    val onOpenLdp: (String) -> Unit
):  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return  listings.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listing = listings[position]
        (holder as AdvertiserItemViewHolder)

        val noInfo = context.getString(R.string.no_information)

        // A null or empty type falls back to no_information, and the address line does the same.
        holder.typeText?.text = listing.listingType?.takeIf { it.isNotEmpty() } ?: noInfo
        holder.priceText?.text = listing.formattedListingPrice
        holder.addressText?.text = listing.listingAddress?.takeIf { it.isNotEmpty() } ?: noInfo

        // Gives the contact time relative to now, counting in whole minutes at the finest and
        // abbreviating month names for older dates.
        holder.timeText?.text = DateUtils.getRelativeTimeSpanString(
            listing.contactTimeStamp,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_MONTH
        ).toString()

        holder.advertiserNameText?.text = listing.advertiserName

        // A null or empty URL shows the ico_sem_foto placeholder; otherwise Picasso loads the
        // image into the row.
        listing.listingImageUrl.takeIf { !it.isNullOrEmpty() }
            ?.let { u ->  Picasso.get().load(u).into(holder.photoImage)  }
            ?: holder.photoImage.setImageResource(R.drawable.ico_sem_foto)

        // The listeners are rebuilt on every bind, so a recycled row always points at the listing
        // it now shows.
        holder.itemView.setOnClickListener(ContactedListingClickListener(this,listing,0))
        holder.openLdpButton?.setOnClickListener(ContactedListingClickListener(this,listing,1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.contacted_listing_item, parent, false)
        return AdvertiserItemViewHolder(this, view)
    }
}
