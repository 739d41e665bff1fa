/*
 * Routes a click to one of thirteen numbered actions (kinds 0 to 12), or to a fallback for any
 * other kind. The receiver and argument are plain Any values that each branch casts to the types
 * its action expects. Several branches read input from a fragment binding and hand it to that
 * fragment's view model. Others invoke a callback held by an adapter, view holder, card or contact
 * item. Kind, receiver and argument are fixed at construction, so one instance runs the same
 * branch on every click.
 */
package br.com.jalrelix.imoveis.adapter

import android.view.View

import br.com.jalrelix.imoveis.base.account.databinding.FragmentPasswordRecoveryBinding
import br.com.jalrelix.imoveis.base.account.databinding.FragmentPasswordResetBinding
import app.ui.binding.FragmentRegisterEmailBinding
import br.com.jalrelix.imoveis.base.account.databinding.FragmentRegisterFacebookEmailBinding
import br.com.jalrelix.imoveis.base.account.databinding.FragmentTemporaryPasswordBinding

import br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery.PasswordRecoveryFragment
import br.com.jalrelix.imoveis.base.account.ui.password.reset.reset.PasswordResetFragment
import br.com.jalrelix.imoveis.base.account.ui.register.email.RegisterFragment
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.email.RegisterFacebookEmailFragment
import br.com.jalrelix.imoveis.base.account.ui.temporary.TemporaryPasswordFragment
import br.com.jalrelix.imoveis.commons.leadbottomsheet.ContactItem
import br.com.jalrelix.imoveis.domain.ImovelBase

import clicks.CustomClickListener

import com.google.android.material.chip.Chip
import com.jalderex.filter.amenities.list.view.viewHolders.AmenitiesEmptyViewHolder
import com.jalderex.filter.amenities.selector.view.AmenitiesSelectorFragment
import com.jalderex.filter.amenities.selector.view.FilterCard
import com.jalderex.filter.autocomplete.view.item.AutoCompleteItemView
import com.jalderex.filter.autocomplete.view.item.ItemViewHolder
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.jalderex.filter.unittype.view.dialog.UnitTypeSelectorDialogFragment
import com.jalderex.filter.unittype.view.selector.UnitTypeAdapter

import app.common.CommonUtils

/**
 * Click listener shared by several screens; [kind] selects which action runs
 * with [receiver] and [argument].
 */
class ClickDispatcher(
    val receiver: Any,
    val argument: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * Each branch uses as casts, so a receiver or argument whose type does not match the kind
     * throws ClassCastException when clicked, not when the dispatcher is built.
     */
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                // The property is forwarded to the callback that OfferMediumAdapter was
                // constructed with, the same function its rows use for clicks.
                val adapter = receiver as OfferMediumAdapter
                val property = argument as ImovelBase
                adapter.callback.invoke(property)
            }

            1 -> {
                val fragment = receiver as PasswordRecoveryFragment
                val binding = argument as FragmentPasswordRecoveryBinding
                // The keyboard is hidden before the request, and the email field's text is
                // submitted as typed, without trimming in this branch.
                CommonUtils.hideKeyboard(fragment)
                val viewModel = fragment.viewModel
                viewModel.recoverPassword(binding.editEmail.text.toString())
            }

            2 -> {
                val fragment = receiver as PasswordResetFragment
                val binding = argument as FragmentPasswordResetBinding
                CommonUtils.hideKeyboard(fragment)
                val viewModel = fragment.viewModel
                val password = binding.editPassword.text.toString()
                val confirmPassword = binding.editConfirmPassword.text.toString()
                // The reset token comes from the fragment's navigation args rather than from a
                // field; both password texts are passed unchanged, so no check that they match is
                // made here.
                val token = fragment.args.token
                viewModel.resetPassword(password, confirmPassword, token)
            }

            3 -> {
                val fragment = receiver as RegisterFragment
                val binding = argument as FragmentRegisterEmailBinding
                // Only this branch force-unwraps view, so kind 3 must be clicked with a non-null
                // view; the view's activated state decides between submitting and showing
                // validation errors.
                if (view!!.isActivated) {
                    CommonUtils.hideKeyboard(fragment)
                    // Earlier error messages on all three input layouts are cleared before
                    // submitting, so they are not left showing while the request runs.
                    binding.layoutName.setError(null)
                    binding.layoutEmail.setError(null)
                    binding.layoutPassword.setError(null)
                    // Field texts are read from the fragment's binding property through
                    // CommonUtils.textOf, not from the binding passed as argument, which here only
                    // has its errors cleared.
                    val currentBinding = fragment.binding
                    val viewModel = fragment.viewModel
                    val name = CommonUtils.textOf(currentBinding.editName)
                    val email = CommonUtils.textOf(currentBinding.editEmail)
                    viewModel.register(name, email, CommonUtils.textOf(currentBinding.editPassword))
                } else {
                    fragment.showValidationErrors()
                }
            }

            4 -> {
                val fragment = receiver as RegisterFacebookEmailFragment
                val binding = argument as FragmentRegisterFacebookEmailBinding
                CommonUtils.hideKeyboard(fragment)
                val viewModel = fragment.viewModel
                val email = binding.editEmail.text.toString()
                val emailConfirm = binding.editEmailConfirm.text.toString()
                val accessToken = fragment.socialProfile.accessToken
                // A null access token on the social profile is sent as an empty string, so
                // register always receives a non-null token.
                viewModel.register(email, emailConfirm, accessToken ?: "")
            }

            5 -> {
                val fragment = receiver as TemporaryPasswordFragment
                val binding = argument as FragmentTemporaryPasswordBinding
                // The email text goes straight to recoverPassword; this branch does not hide the
                // keyboard.
                fragment.viewModel.recoverPassword(binding.editEmail.text.toString())
            }

            6 -> {
                val contactItem = receiver as ContactItem
                val closeAction = argument as () -> Unit
                // The contact's own action runs first and the close action second, so closing is
                // skipped if the action throws.
                contactItem.action.invoke()
                closeAction.invoke()
            }

            7 -> {
                val holder = receiver as AmenitiesEmptyViewHolder
                val lastQuery = argument as String
                // The last query string is passed back through the holder's callback.
                holder.onQueryClick.invoke(lastQuery)
            }

            8 -> {
                val fragment = receiver as AmenitiesSelectorFragment
                val chip = argument as Chip
                // Keeps the first four selected amenities and deselects the rest
                val kept = fragment.selectedAmenities.values.take(minOf(fragment.selectedAmenities.size, 4))
                val all = fragment.selectedAmenities.values.toList()
                // removed is the tail after the kept prefix: with six selected amenities kept
                // holds the first four and removed the last two, and with three selected removed
                // is empty.
                val removed = all.takeLast(fragment.selectedAmenities.size - kept.size)
                // removeAmenity runs for each removed value while the old map entries are still
                // present, before the map is cleared.
                removed.map { fragment.removeAmenity(it) }
                fragment.selectedAmenities.clear()
                // The cleared map is replaced by a fresh mutable map rebuilt from kept and keyed
                // by each amenity's id.
                fragment.selectedAmenities = kept.associateBy { it.id }.toMutableMap()
                // The clicked chip is removed from the group regardless of which amenities were
                // dropped; a null chipGroup means no view is removed.
                fragment.bindings.chipGroup?.removeView(chip)
                // The card refresh and updateSelection run only after the map holds its new
                // contents.
                fragment.filterCard?.refresh()
                fragment.updateSelection()
            }

            9 -> {
                val card = receiver as FilterCard
                val listener = argument as () -> Unit
                // The clear button is hidden before the listener runs.
                card.clearButton.visibility = View.GONE
                listener.invoke()
            }

            10 -> {
                val itemBinding = receiver as ItemViewHolder
                val itemView = argument as AutoCompleteItemView
                // The container is disabled even when no callback follows, so the row stays
                // disabled after this click unless something re-enables it.
                itemBinding.container.isEnabled = false
                val listener = itemView.onItemClick
                // The listener runs only when both onItemClick and the view's suggestion are
                // non-null; otherwise the click only disables the container.
                if (listener != null) {
                    val suggestion = itemView.suggestion
                    if (suggestion != null) {
                        listener.invoke(suggestion)
                    }
                }
            }

            11 -> {
                val onItemClicked = receiver as (SuggestionItem) -> Unit
                val item = argument as SuggestionItem
                // Here the receiver is the callback itself and the argument is the item it is
                // called with.
                onItemClicked.invoke(item)
            }

            12 -> {
                val fragment = receiver as UnitTypeSelectorDialogFragment
                val adapter = argument as UnitTypeAdapter
                val viewModel = fragment.viewModel
                // The adapter's selection is read at click time and handed to selectedUnitTypes
                // through j, and only then is the dialog dismissed.
                val selected = adapter.selectedItems()
                viewModel.selectedUnitTypes.j(selected)
                fragment.dismiss()
            }

            else -> {
                // Any kind outside 0 to 12, negatives included, lands here: the wrapped listener
                // in argument handles the click first, then notifyClicked(1) is called on the
                // receiver.
                val clickListener = receiver as CustomClickListener<*>
                (argument as View.OnClickListener).onClick(view)
                clickListener.notifyClicked(1)
            }
        }
    }
}
