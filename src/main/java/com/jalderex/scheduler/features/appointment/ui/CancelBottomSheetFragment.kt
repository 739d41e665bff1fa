/*
 * Shows a bottom sheet that asks the user to confirm cancelling one AppointmentItem and reports
 * the result to a Listener host. onCreate reads the item from the arguments and finds the
 * listener, so the sheet must be built with newInstance and hosted by a Listener. The click
 * handler and onDismiss both depend on these fields being set.
 */
package com.jalderex.scheduler.features.appointment.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import bottomsheet.BaseBottomSheetFragment
import com.jalderex.databinding.FragmentSchedulerDialogCancelBinding
import com.jalderex.scheduler.features.appointment.model.AppointmentItem
import viewbinding.FragmentViewBindingDelegate

class CancelBottomSheetFragment : BaseBottomSheetFragment() {

    interface Listener {
        fun onCancelAppointment(item: AppointmentItem)

        /**
         * The empty default body lets hosts ignore dismissals.
         */
        fun onCancelDismissed(item: AppointmentItem) {}
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentSchedulerDialogCancelBinding::bind)

    private lateinit var item: AppointmentItem
    private lateinit var listener: Listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or item fails at creation with NotImplementedError instead of failing
        // later on lateinit access.
        val args = arguments ?: throw NotImplementedError("You should send EXTRA_ITEM argument")
        item = args.getParcelable<AppointmentItem>("EXTRA_ITEM")
            ?: throw NotImplementedError("You should send EXTRA_ITEM argument")
        val fragment = parentFragment
        // The parent fragment takes priority, and the activity is used only when the parent
        // fragment is not a Listener.
        listener = when {
            fragment is Listener -> fragment
            else -> activity as? Listener
        }
            ?: throw NotImplementedError("Parent fragment should implement CancelBottomSheetFragment.Listener")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cancelButton.setOnClickListener {
                // Dismissing also leads to onDismiss, so onCancelDismissed is reported for a
                // confirmed cancel as well as for a plain close.
                this@CancelBottomSheetFragment.dismiss()
                listener.onCancelAppointment(item)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onCancelDismissed(item)
    }

    companion object {

        fun newInstance(item: AppointmentItem) = CancelBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onCreate.
                putParcelable("EXTRA_ITEM", item)
            }
        }
    }
}
