/*
 * Shows one appointment passed in as an intent extra: the detail layout is inflated by hand, every
 * required child view is checked, and the toolbar, image and buttons are wired from the
 * appointment. setupViews must store appointmentItem before setupData or setUpViews read it, or
 * the lateinit access throws. Button clicks and setUpViews call DetailViewModel, whose Result
 * states come back through renderState. Opening and finishing play paired slide animations.
 */
package com.jalderex.scheduler.features.detail.ui

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jalderex.scheduler.base.BaseViewModelActivity
import com.jalderex.scheduler.features.appointment.model.AppointmentItem
import com.jalderex.scheduler.features.detail.viewModel.DetailViewModel
import app.ui.binding2.ToolbarLayoutBinding
import feedback.MessageBar
import listeners.CancelBottomSheetListener
import res.R
import states.Result
import views.findChildViewById

class DetailActivity : BaseViewModelActivity<DetailViewModel, Result>(),
    CancelBottomSheetListener {

    /**
     * Set only when every required view is found in setupData; renderState reads binding.root for
     * errors, so it must run after that.
     */
    lateinit var binding: ToolbarLayoutBinding
    lateinit var appointmentItem: AppointmentItem

    /**
     * Applies the exit slide after super.finish(); it mirrors the entry slide set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the entry slide before the base onCreate runs.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId

        // The home id is the up arrow that setupData turns on with setDisplayHomeAsUpEnabled;
        // going through finish() also plays the exit slide.
        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setupViews() {
        // The cast throws if the extra is null or not an AppointmentItem.
        appointmentItem = requireExtra("EXTRA_APPOINTMENT") as AppointmentItem
    }

    override fun setupData() {
        val layoutId = R.layout.activity_scheduler_detail
        // Inflated with no parent, so the layout root itself becomes the content view below.
        val view = layoutInflater.inflate(layoutId, null, false)
        // Always holds the id being looked up, so after a break the error names that view; if
        // brokerView is absent, missingId is still R.id.brokerView when the loop exits.
        var missingId = R.id.addressView
        // Binds the required views; a missing one breaks out to the error below.
        views@ do {
            // "as TextView?" passes null on to the elvis break, but a view of another type throws
            // ClassCastException instead.
            val addressView = findChildViewById(missingId, view) as TextView? ?: break@views
            missingId = R.id.brokerLabelView
            // The result is discarded; the lookup only proves the view exists.
            findChildViewById(missingId, view) as TextView? ?: break@views
            missingId = R.id.brokerView
            val brokerView = findChildViewById(missingId, view) as TextView? ?: break@views
            missingId = R.id.buttonsViewGroup
            findChildViewById(missingId, view) as ConstraintLayout? ?: break@views
            missingId = R.id.cancelButtonView
            val cancelButtonView = findChildViewById(missingId, view) as Button? ?: break@views
            missingId = R.id.consumerLabelView
            findChildViewById(missingId, view) as TextView? ?: break@views
            missingId = R.id.consumerView
            val consumerView = findChildViewById(missingId, view) as TextView? ?: break@views
            // Not checked for null: a root of another type throws ClassCastException rather than
            // the missing-view error.
            val root = view as ConstraintLayout
            missingId = R.id.endGuideline
            findChildViewById(missingId, view) as Guideline? ?: break@views
            missingId = R.id.imageView
            val imageView = findChildViewById(missingId, view) as ImageView? ?: break@views
            missingId = R.id.mapButtonView
            val mapButtonView = findChildViewById(missingId, view) as Button? ?: break@views
            missingId = R.id.neighborhoodView
            val neighborhoodView = findChildViewById(missingId, view) as TextView? ?: break@views
            missingId = R.id.publisherLabelView
            findChildViewById(missingId, view) as TextView? ?: break@views
            missingId = R.id.publisherView
            val publisherView = findChildViewById(missingId, view) as TextView? ?: break@views
            missingId = R.id.scrollView
            findChildViewById(missingId, view) as ScrollView? ?: break@views
            missingId = R.id.startGuideline
            findChildViewById(missingId, view) as Guideline? ?: break@views
            missingId = R.id.timeView
            val timeView = findChildViewById(missingId, view) as TextView? ?: break@views
            missingId = R.id.toolbarView
            val toolbarView = findChildViewById(missingId, view) as Toolbar? ?: break@views

            binding = ToolbarLayoutBinding(
                addressView, brokerView, cancelButtonView, consumerView, root,
                imageView, mapButtonView, neighborhoodView, publisherView, timeView, toolbarView
            )
            setContentView(binding.root)
            setSupportActionBar(binding.toolbar)

            val supportActionBar = supportActionBar

            // The action bar may be null, so the title and up arrow are set only when one exists.
            supportActionBar?.apply {
                setTitle(getString(R.string.title_detail))
                setDisplayHomeAsUpEnabled(true)
            }

            // Tied to this activity's lifecycle; CenterCrop scales the image to fill the view and
            // crops the overflow.
            Glide.with(this)
                .load(appointmentItem.image)
                .transform(CenterCrop())
                .into(binding.imageView)

            binding.primaryButton.setOnClickListener {
                viewModel.cancel(appointmentItem.id)
            }

            binding.secondaryButton.setOnClickListener {
            }
            // Leaves on success; do-while(false) runs once, so it only serves as a block that
            // break can exit to the throw.
            return
        } while (false)
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setUpViews() {
        // Reads appointmentItem.id, so it also depends on setupViews having run first.
        viewModel.load(appointmentItem.id)
    }

    override fun renderState(state: Result) {
        // Only Error changes the UI; Loading and Appointment are ignored here.
        when (state) {
            is Result.Loading -> {
            }
            is Result.Error -> {
                val messageBar = MessageBar.make(binding.root, state.message)
                val callback = state.callback
                // The view model's errors carry a retry that repeats the failed call with the same
                // id.
                if (callback != null) {
                    messageBar.setAction("Tentar novamente") { callback() }
                }
                messageBar.show()
            }
            is Result.Appointment -> {
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
