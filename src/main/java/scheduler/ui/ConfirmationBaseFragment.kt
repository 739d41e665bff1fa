package scheduler.ui

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalderex.scheduler.createViewModelFactory
import com.jalderex.scheduler.features.confirmation.ui.ConfirmationFragment
import com.jalderex.scheduler.features.confirmation.viewModel.ConfirmationViewModel
import com.jalderex.scheduler.features.schedule.model.ScheduleItem

abstract class ConfirmationBaseFragment(
    layoutId: Int
) : Fragment(layoutId) {

    lateinit var viewModel: BaseViewModel
    val viewModelClass = ConfirmationViewModel::class.java

    open fun onViewModelGateway(it: ConfirmationGateway) {}

    /**
     * viewModel is assigned only when an activity with an application is attached. onDestroy and the
     * button listener read it, so they rely on this having run.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.application?.let {
            val factory = createViewModelFactory(it)
            // Keyed on the fragment's own viewModelStore, so the view model is scoped to this
            // fragment.
            viewModel = ViewModelProvider(viewModelStore, factory).get(viewModelClass)
            // Tied to the view lifecycle, so gateway events stop reaching onViewModelGateway once
            // the view is destroyed.
            viewModel.gateway.observe(viewLifecycleOwner, ::onViewModelGateway)
        }
    }

    /**
     * The arguments must carry a ScheduleItem under "EXTRA_SCHEDULE", or NotImplementedError is
     * thrown. The subclass must also be a ConfirmationFragment.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (this as ConfirmationFragment).item =
            (arguments?.get("EXTRA_SCHEDULE")
                ?: throw NotImplementedError("You must send EXTRA_SCHEDULE argument to ${ConfirmationFragment::class.java.simpleName}")) as ScheduleItem
    }

    /**
     * Runs when the fragment is destroyed, clearing the view model's subscriptions.
     */
    final override fun onDestroy() {
        super.onDestroy()
        viewModel.disposables.clear()
        viewModel.disposables.d()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The schedule item and the view binding live in the concrete confirmation fragment
        val fragment = this as ConfirmationFragment
        val binding = fragment.binding
        fragment.context?.let {
            // Shows the long date, then the time, both formatted for the user's locale. The time
            // also follows the device's 12/24-hour setting.
            binding.textView.text = "${
                DateFormat.getLongDateFormat(it).format(fragment.item.date)
            }, ${
                DateFormat.getTimeFormat(it).format(fragment.item.date)
            }"
        }
        binding.button.setOnClickListener {
            // The item's siteId is posted as a CloseConfirmationAction, which the gateway observer
            // hands to onViewModelGateway.
            viewModel.gateway.value = CloseConfirmationAction(
                fragment.item.siteId
            )
        }
    }
}
