/*
 * Reacts to clicks on the appointment detail screen, reading the appointment item and view model
 * from the owning DetailActivity according to a mode fixed at construction.
 */
package app.detail.listener

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.resources.StringResourceIds
import com.jalderex.scheduler.features.appointment.ui.CancelBottomSheetFragment
import com.jalderex.scheduler.features.detail.ui.DetailActivity
import com.jalderex.scheduler.features.detail.viewModel.AppointmentCancelViewModel

// Mode 0 opens the cancel sheet; any other mode opens the appointment location in a maps app.
class DetailClickListener(val activity: DetailActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val appointmentItem = activity.appointmentItem
                val fragment = CancelBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("EXTRA_ITEM", appointmentItem)
                    }
                }
                val bottomSheetFragment = fragment
                // The cast on the next line throws ClassCastException if the activity's view model
                // is another type; cancel runs as soon as show returns.
                bottomSheetFragment.show(activity.supportFragmentManager, "Cancel")
                (activity.viewModel as AppointmentCancelViewModel).cancel(activity.appointmentItem.id)
            }
            else -> {
                val (lat, lng) = activity.appointmentItem.coordinates
                // For 1.5, 2.5 and the address Main St, the query becomes 1.5%2C2.5(Main%20St),
                // which labels the pin.
                val uri = Uri.parse("geo:$lat,$lng?q=${Uri.encode("$lat,$lng(${activity.appointmentItem.address})")}")
                val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                // The chooser lets the user pick which app handles the view intent.
                activity.startActivity(Intent.createChooser(mapIntent, activity.getString(StringResourceIds.label_select_app)))
            }
        }
    }
}
