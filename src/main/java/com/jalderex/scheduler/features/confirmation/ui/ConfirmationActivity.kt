/*
 * Hosts ConfirmationFragment for a ScheduleItem taken from the intent extras, with vertical slide
 * animations on entry and exit. setupViews reads the extra into item, and setupData inflates the
 * layout and adds the fragment, so setupViews has to run first.
 */
package com.jalderex.scheduler.features.confirmation.ui

import android.os.Bundle
import androidx.fragment.app.commit
import com.jalderex.R
import com.jalderex.scheduler.base.BaseActivity
import com.jalderex.scheduler.features.schedule.model.ScheduleItem

class ConfirmationActivity : BaseActivity() {

    private lateinit var item: ScheduleItem

    override fun finish() {
        super.finish()
        // This is called after super.finish so the exit animation applies to this close.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the entry animation applies.
        overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        item = requireExtra(EXTRA_SCHEDULE) as ScheduleItem
    }

    override fun setupData() {
        setContentView(R.layout.activity_scheduler_confirmation)
        supportFragmentManager.commit {
            add(R.id.confirmationRootViewGroup, ConfirmationFragment.newInstance(item), TAG)
        }
    }

    companion object {

        /**
         * Launchers and ConfirmationFragment.newInstance both use this key.
         */
        const val EXTRA_SCHEDULE = "EXTRA_SCHEDULE"
        private const val TAG = "Confirmation"
    }
}
