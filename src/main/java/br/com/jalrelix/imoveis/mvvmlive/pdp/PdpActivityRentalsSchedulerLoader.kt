/*
 * When the rentals scheduler flag arrives as true, sets the activity's view gravity and puts the
 * shared rentals scheduler composable into its compose view. False does nothing.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

internal class PdpActivityRentalsSchedulerLoader(private val activity: PdpActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            activity.setViewGravity(16);
            activity.binding.rentalsSchedulerCompose.setContent(PdpActivityComposables.rentalsSchedulerContent);
        }

    }
}
