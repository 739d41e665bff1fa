/*
 * Defines the fragment that ConfirmationActivity places in its root view group. newInstance stores
 * the schedule in the arguments under ConfirmationActivity.EXTRA_SCHEDULE, the same key the
 * activity reads from its intent. The view binding is built lazily from the
 * fragment_scheduler_confirmation layout passed to the base class.
 */
package com.jalderex.scheduler.features.confirmation.ui

import android.os.Bundle
import com.jalderex.R
import com.jalderex.databinding.FragmentSchedulerConfirmationBinding
import com.jalderex.scheduler.features.schedule.model.ScheduleItem
import viewbinding.FragmentViewBindingDelegate
import scheduler.ui.ConfirmationBaseFragment

class ConfirmationFragment : ConfirmationBaseFragment(R.layout.fragment_scheduler_confirmation) {

    private val binding: FragmentSchedulerConfirmationBinding by FragmentViewBindingDelegate(this, FragmentSchedulerConfirmationBinding::bind)

    private lateinit var schedule: ScheduleItem

    override fun onResume() {
        super.onResume()
    }

    companion object {

        fun newInstance(schedule: ScheduleItem) = ConfirmationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ConfirmationActivity.EXTRA_SCHEDULE, schedule)
            }
        }
    }
}
