/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: each instance holds
 * a target object and an integer kind, and onClick casts target to the type that kind expects and
 * runs that screen's action. Multi-step actions go through private helpers: submitting a password
 * change, navigating to login screens, finishing account activities, clearing suggestion history
 * and confirming an appointment cancellation. Callers must pair each kind with a target of the
 * matching type, or the cast throws ClassCastException at click time. Any kind outside 0..20,
 * negatives included, falls through to the appointment-cancel confirmation.
 */
package br.com.jalrelix.imoveis.adapter

import account.AccountNavHelper
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.navigation.ActionOnlyNavDirections
import br.com.jalrelix.imoveis.base.account.ui.password.change.change.PasswordChangeFragment
import br.com.jalrelix.imoveis.base.account.ui.password.change.success.PasswordChangeSuccessFragment
import br.com.jalrelix.imoveis.base.account.ui.password.recovery.success.PasswordRecoverySuccessFragment
import br.com.jalrelix.imoveis.base.account.ui.password.reset.success.PasswordResetSuccessFragment
import br.com.jalrelix.imoveis.base.account.ui.register.email.confirm.RegisterConfirmEmailFragment
import br.com.jalrelix.imoveis.base.account.ui.register.email.success.RegisterConfirmEmailSuccessFragment
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.success.RegisterFacebookSuccessFragment
import br.com.jalrelix.imoveis.filter.repository.SuggestionRepositoryImpl
import br.com.jalrelix.imoveis.util.Util
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.MaterialCalendar
import com.jalderex.filter.autocomplete.view.main.LegacyAutoCompleteFragment
import com.jalderex.filter.autocomplete.view.suggestions.LegacySuggestionsFragment
import com.jalderex.filter.autocomplete.view.suggestions.OnRecentSearchesClearError
import com.jalderex.filter.autocomplete.view.suggestions.OnSearchCleared
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import com.jalderex.scheduler.features.appointment.ui.CancelBottomSheetFragment
import com.jalderex.scheduler.features.confirmation.ui.ConfirmationFragment
import com.jalderex.scheduler.features.confirmation.viewModel.ConfirmationViewModel
import com.jalderex.scheduler.features.detail.ui.DetailActivity
import com.brimeria.zap.views.imagegallery.carousel.CarouselAdapter
import app.common.CommonUtils
import dialog.AlertDialogCompat
import logging.AppLogs
import navigation.findNavController
import app.resources5.ResourceIds
import textfield.PasswordField
import textfield.SearchBar
import textfield.SearchInput

/** Shared click listener; [kind] selects the action performed on [target]. */
class ClickActionListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {

    // Carousel listeners always use kind 14, whatever is passed.
    constructor(carousel: CarouselAdapter, ignoredKind: Int) : this(carousel, 14)

    override fun onClick(view: View) {
        // The clicked view is used only by kinds 7, 8 and 9; every other branch acts on target
        // alone.
        when (kind) {
            0 -> {
                // Kind 0 toggles the gallery toolbar, and the toolbar's tag records whether it is
                // currently slid up.
                val adapter = target as GalleryPagerAdapter
                AppLogs.d("BaseImageAdapter:img:setOnClickListener")
                val image = adapter.image
                // A height of 0 means the image has not been laid out, so it is measured with
                // unspecified specs (0, 0).
                if (image != null && image.height.toFloat() == 0f) {
                    image.measure(0, 0)
                    image.measuredHeight
                }
                val toolbar = adapter.toolbar
                val tag = toolbar.tag
                // initialPosition is used as the animation duration in milliseconds, so 300 gives
                // a 300 ms slide.
                val initialPosition = adapter.initialPosition
                // First click: tag is null, so the else branch slides the toolbar up and sets the
                // tag to true. Second click: the tag is true, so the toolbar slides back to 0 and
                // the tag becomes false. A tag that is not a Boolean makes the cast throw.
                if (tag != null && toolbar.tag as Boolean) {
                    toolbar.tag = false
                    toolbar.animate().translationY(0f)
                        .setInterpolator(AccelerateInterpolator())
                        .setDuration(initialPosition.toLong()).start()
                } else {
                    // A negative translationY moves the toolbar up by the value
                    // Util.getActionBarSize returns.
                    toolbar.animate().translationY(-Util.getActionBarSize().toFloat())
                        .setInterpolator(AccelerateInterpolator())
                        .setDuration(initialPosition.toLong()).start()
                    toolbar.tag = true
                }
            }
            1 -> {
                changePassword(target as PasswordChangeFragment)
            }
            2 -> {
                navigate(target as PasswordRecoverySuccessFragment)
            }
            3 -> {
                navigate(target as RegisterConfirmEmailFragment)
            }
            4 -> {
                finishWizardFragment(target as RegisterConfirmEmailSuccessFragment)
            }
            5 -> {
                (target as AlertDialogCompat).dismiss()
            }
            6 -> {
                // The fragment's viewModel must be a ConfirmationViewModel; it schedules the
                // fragment's current item.
                val fragment = target as ConfirmationFragment
                (fragment.viewModel as ConfirmationViewModel).schedule(fragment.item)
            }
            7 -> {
                WebDialog.c(target as WebDialog, view)
            }
            8 -> {
                DeviceAuthDialog.p(target as DeviceAuthDialog, view)
            }
            9 -> {
                ToolTipPopup.a(target as ToolTipPopup, view)
            }
            10 -> {
                (target as MaterialCalendar<*>).toggleVisibleSelector()
            }
            11 -> {
                (target as Chip).performClick()
            }
            12 -> {
                (target as LegacyAutoCompleteFragment).showSuggestionsFragment()
            }
            13 -> {
                // clearHistory accepts a nullable fragment and does nothing when given null.
                clearHistory(target as LegacySuggestionsFragment?)
            }
            14 -> {
                // No action for carousel items
            }
            15 -> {
                // Kind 15 clears the search text and calls updateState so the bar reflects the
                // empty input; nothing happens if there is no EditText.
                val searchBar = target as SearchBar
                val editText = searchBar.editText
                if (editText != null) {
                    editText.text?.clear()
                    searchBar.updateState()
                }
            }
            16 -> {
                (target as SearchInput).onIconClicked()
            }
            17 -> {
                // Kind 17 toggles between masked and plain password text.
                val field = target as PasswordField
                val editText = field.editText
                if (editText != null) {
                    // The cursor position is captured before the transformation method changes, so
                    // it can be restored afterwards.
                    val selectionEnd = editText.selectionEnd
                    val current = field.editText
                    // Masked text is unmasked; in every other case masking is applied.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        field.editText!!.transformationMethod = null
                    } else {
                        field.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, so only a real position is
                    // restored; a cursor at 5 goes back to 5.
                    if (selectionEnd >= 0) {
                        field.editText!!.setSelection(selectionEnd)
                    }
                    field.updateState()
                }
            }
            18 -> {
                finishActivity(target as PasswordChangeSuccessFragment)
            }
            19 -> {
                navigate(target as PasswordResetSuccessFragment)
            }
            20 -> {
                finishActivity(target as RegisterFacebookSuccessFragment)
            }
            else -> {
                // Reached by every kind outside 0..20.
                confirmItem(target as CancelBottomSheetFragment)
            }
        }
    }

    /**
     * Hides the keyboard, passes the three field texts to the view model in the order current,
     * new, confirm, and then clears the error shown on each of the three layouts.
     */
    private fun changePassword(passwordChangeFragment: PasswordChangeFragment) {
        CommonUtils.hideKeyboard(passwordChangeFragment)
        passwordChangeFragment.viewModel.changePassword(
            passwordChangeFragment.binding.editCurrentPassword.text.toString(),
            passwordChangeFragment.binding.editNewPassword.text.toString(),
            passwordChangeFragment.binding.editConfirmNewPassword.text.toString()
        )
        passwordChangeFragment.binding.layoutCurrentPassword.error = null
        passwordChangeFragment.binding.layoutNewPassword.error = null
        passwordChangeFragment.binding.layoutConfirmNewPassword.error = null
    }

    /**
     * The three navigate overloads are chosen by parameter type, and each fires one fixed
     * navigation action through the fragment's NavController.
     */
    private fun navigate(
        fragment: br.com.jalrelix.imoveis.base.account.ui.password.recovery.success.PasswordRecoverySuccessFragment
    ) {
        fragment.findNavController()
            .navigate(ActionOnlyNavDirections(ResourceIds.action_passwordRecoverySuccessFragment_to_loginEmailFragment))
    }

    private fun navigate(
        fragment: br.com.jalrelix.imoveis.base.account.ui.register.email.confirm.RegisterConfirmEmailFragment
    ) {
        fragment.findNavController()
            .navigate(ActionOnlyNavDirections(ResourceIds.action_registerConfirmEmailFragment_to_loginSelectFragment))
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private fun finishWizardFragment(
        fragment: br.com.jalrelix.imoveis.base.account.ui.register.email.success.RegisterConfirmEmailSuccessFragment
    ) {
        val activity = fragment.activity
        if (activity != null) {
            AccountNavHelper.finishActivity(activity)
        }
    }

    /**
     * Runs the clear-recent-suggestions use case inline and posts exactly one state to liveData:
     * OnSearchCleared on success, or OnRecentSearchesClearError wrapping whatever Throwable was
     * thrown. A null fragment does nothing.
     */
    private fun clearHistory(callback: LegacySuggestionsFragment?) {
        if (callback != null) {
            val viewModel = (callback as LegacySuggestionsFragment).viewModel
            val clearHistoryState = viewModel.liveData
            try {
                (viewModel.repository as SuggestionRepositoryImpl).clearRecentSuggestionsUseCase.execute()
                clearHistoryState.setValue(OnSearchCleared.INSTANCE)
            } catch (e: Throwable) {
                clearHistoryState.setValue(OnRecentSearchesClearError(e))
            }
        }
    }

    /**
     * Finishes the host activity and also passes it to AccountNavHelper.finishActivity; a detached
     * fragment does nothing.
     */
    private fun finishActivity(fragment: PasswordChangeSuccessFragment) {
        val activity = fragment.activity
        if (activity != null) {
            activity.finish()
            AccountNavHelper.finishActivity(activity)
        }
    }

    private fun navigate(
        fragment: br.com.jalrelix.imoveis.base.account.ui.password.reset.success.PasswordResetSuccessFragment
    ) {
        fragment.findNavController()
            .navigate(ActionOnlyNavDirections(ResourceIds.action_passwordChangeSuccessFragment_to_loginSelectFragment))
    }

    /**
     * Behaves the same as the PasswordChangeSuccessFragment overload: a detached fragment does
     * nothing.
     */
    private fun finishActivity(fragment: RegisterFacebookSuccessFragment) {
        val activity = fragment.activity
        if (activity != null) {
            activity.finish()
            AccountNavHelper.finishActivity(activity)
        }
    }

    /**
     * The fragment's listener must be a DetailActivity, otherwise the cast throws before any
     * result is set.
     */
    private fun confirmItem(fragment: CancelBottomSheetFragment) {
        val listener = fragment.listener
        // Fails early if the item was never set
        fragment.item
        val activity = listener as DetailActivity
        val intent = Intent()
        intent.putExtra("EXTRA_APPOINTMENT", activity.appointmentItem)
        // -1 is Activity.RESULT_OK, so the caller receives the appointment in EXTRA_APPOINTMENT as
        // a successful result.
        activity.setResult(-1, intent)
        activity.finish()
        // The sheet is dismissed only after the host activity has been asked to finish.
        fragment.dismiss()
    }
}
