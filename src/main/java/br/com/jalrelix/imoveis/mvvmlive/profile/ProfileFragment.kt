/*
 * Builds the account tab from a view binding and a view model. onCreate registers the
 * activity-result launcher and onCreateView inflates the binding. onViewCreated then attaches the
 * view model observers first, and only after that wires the buttons and pushes the options list
 * into userEvent, so that list's observer is already in place when the list arrives. onResume asks
 * the view model to reload the user each time the tab is shown, and the observers turn what it
 * emits back into changes on screen.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.databinding.FragmentProfileBinding
import br.com.jalrelix.imoveis.util.User
import user.prefs.UserPreferences

/**
 * Account tab: the user's data, the account actions and the options list. Login flows started
 * here come back through [activityResultLauncher].
 */
class ProfileFragment : Fragment() {

    /** Option actions, told apart by ordinal in [OptionClickListener]. */
    enum class ACTION { URL, STORE, NOTIFICATIONS, LISTINGS }

    /**
     * Built once, on first read, by the initializer that receives this fragment.
     */
    val viewModel: ProfileViewModel by lazy(ProfileFragmentSpecialInject1(this))
    /**
     * Kept as a Lazy object rather than a delegate, so readers go through .value and the
     * preferences are only built at that point.
     */
    val userPreferences: Lazy<UserPreferences> = lazy(ProfileFragmentSpecialInject2(this))
    /**
     * Stays null until onCreate. Registration belongs there because the Activity Result API
     * refuses to register once the fragment is started.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ProfileResultAdapter<Any>(this, ProfileResultAdapter.DEFAULT_VALUE)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindWithViewModel()
        // The number picks which action the shared listener runs. The saved-searches listener is
        // given its button instead of the fragment.
        binding.btnLogout.setOnClickListener(ProfileNavClickListener(this, 0))
        binding.btnEvaluateAdvertisers.setOnClickListener(ProfileNavClickListener(this, 1))
        binding.btnDeleteAccount.setOnClickListener(ProfileNavClickListener(this, 2))
        binding.btnSavedSearches.setOnClickListener(ProfileNavClickListener(binding.btnSavedSearches, 3))
        binding.btnLogin.setOnClickListener(ProfileMenuClickListener(view.context, 0))
        binding.btnTerms.setOnClickListener(ProfileMenuClickListener(view.context, 1))
        binding.btnPrivacy.setOnClickListener(ProfileMenuClickListener(view.context, 2))
        binding.btnChangePassword.setOnClickListener(ProfileMenuClickListener(view.context, 3))
        // The rows show in list order; ACTION.URL is not among them.
        viewModel.userEvent.setValue(
            listOf(
                UserOptions(R.string.profile_option_notifications, null, ACTION.NOTIFICATIONS),
                UserOptions(R.string.profile_option_contacted_listings, null, ACTION.LISTINGS),
                UserOptions(R.string.profile_option_rate_app, null, ACTION.STORE)
            )
        )
    }

    /** The user is loaded each time the tab shows, so a login made on another screen shows on return. */
    override fun onResume() {
        super.onResume()
        viewModel.reloadUserInfo()
    }

    private fun bindWithViewModel() {
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed and a new
        // view gets a fresh set without duplicates.
        viewModel.sessionEvent.observe(viewLifecycleOwner) { ProfileFragmentBindWithViewModel1(this)(it) }
        viewModel.userEvent.observe(viewLifecycleOwner) { ProfileFragmentBindWithViewModel2(this)(it) }
        // Values that are not a User are dropped.
        viewModel.errorState.observe(viewLifecycleOwner) { (it as? User)?.let(ProfileFragmentBindWithViewModel3(this)) }
        // A null after logout loads the (now logged out) user again.
        viewModel.backgroundScheduler.observe(viewLifecycleOwner) {
            it?.let(ProfileFragmentBindWithViewModel4(this)) ?: viewModel.reloadUserInfo()
        }
    }
}
