/*
 * Builds the app's view models for ViewModelProvider, choosing a constructor by the requested
 * class and passing the shared schedule domain from Injection to the confirmation and detail view
 * models. One factory is kept per process through getInstance, which uses double-checked locking
 * on a volatile field so concurrent callers receive the same object.
 */
package com.jalderex.scheduler

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import appointments.AppointmentsViewModel
import com.jalderex.scheduler.features.confirmation.viewModel.ConfirmationViewModel
import com.jalderex.scheduler.features.detail.viewModel.DetailViewModel
import list.ListViewModel

class ViewModelFactory(
    val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Branches are tried in order with isAssignableFrom, so a class matching none of them throws
     * IllegalArgumentException naming it; each unchecked cast holds because the branch builds a
     * type assignable to the requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return when {
            modelClass.isAssignableFrom(ListViewModel::class.java) -> {
                // Resolves the shared domain even though this view model does not take it
                Injection.scheduleDomain.value
                ListViewModel(
                    application
                ) as T
            }

            modelClass.isAssignableFrom(ConfirmationViewModel::class.java) -> {
                ConfirmationViewModel(
                    application,
                    Injection.scheduleDomain.value
                ) as T
            }

            modelClass.isAssignableFrom(AppointmentsViewModel::class.java) -> {
                // Resolves the shared domain even though this view model does not take it
                Injection.scheduleDomain.value
                AppointmentsViewModel(
                    application
                ) as T
            }

            modelClass.isAssignableFrom(DetailViewModel::class.java) -> {
                DetailViewModel(
                    application,
                    Injection.scheduleDomain.value
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

    companion object {

        @Volatile
        internal var instance: ViewModelFactory? = null

        /**
         * The outer check avoids locking once the factory exists; the inner one stops two threads
         * that both saw null from each building a factory. Later calls ignore their application
         * argument.
         */
        fun getInstance(application: Application) =
            instance ?: synchronized(this) {
                instance ?: ViewModelFactory(application).also { instance = it }
            }
    }

}
