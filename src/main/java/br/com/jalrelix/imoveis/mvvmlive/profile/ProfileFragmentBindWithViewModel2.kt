/*
 * Configures the options RecyclerView with a vertical LinearLayoutManager, an OptionsAdapter that
 * sends first and second option clicks to the notifications and listings handlers, and a spacing
 * decoration.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import androidx.recyclerview.widget.LinearLayoutManager
import decoration.SpacingItemDecoration

/** Sets up the user options list */
internal class ProfileFragmentBindWithViewModel2(
    private val fragment: ProfileFragment
) : Function1<List<UserOptions>, Unit> {
    override operator fun invoke(options: List<UserOptions>) {
        val dividerItemDecoration =
            SpacingItemDecoration(fragment.context)

        fragment.binding.rvUserOptions.layoutManager = LinearLayoutManager(fragment.context) // set LayoutManager to RecyclerView
        // If the fragment has no activity at this point, the adapter is set to null and the list
        // shows no rows.
        fragment.binding.rvUserOptions.adapter = fragment.activity?.let {
            OptionsAdapter(
                context = it,
                userOptions = options,
                activity = it,
                onFirstOptionClick = ProfileFragmentNotificationsClick(fragment, it),
                onSecondOptionClick = ProfileFragmentListingsClick(fragment, it)
            )
        } // set the Adapter to RecyclerView
        // Each call adds one more decoration instead of replacing the earlier one.
        fragment.binding.rvUserOptions.addItemDecoration(dividerItemDecoration)
    }

}
