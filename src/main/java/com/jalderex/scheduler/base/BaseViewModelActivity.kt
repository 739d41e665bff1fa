/*
 * Base activity that gets its view model from the shared ViewModelFactory, sends each state the
 * view model's gateway emits to renderState, and clears the view model's disposables on destroy.
 * Subclasses supply renderState and setUpViews, and setUpViews runs only after observation has
 * started.
 */
package com.jalderex.scheduler.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jalderex.scheduler.ViewModelFactory
import com.jalderex.scheduler.features.detail.viewModel.DetailViewModel
import scheduler.ui.BaseViewModel
import scheduler.ui.ViewState

@Suppress("UNCHECKED_CAST")
abstract class BaseViewModelActivity<VIEW_MODEL : BaseViewModel, STATE : ViewState?> :
    BaseActivity() {

    lateinit var viewModel: VIEW_MODEL

    /**
     * onCreate requests this class from the provider and casts the result to VIEW_MODEL.
     */
    val viewModelClass: Class<*> =
        DetailViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initViewModelFactory =
            ViewModelFactory.getInstance(application)

        viewModel = ViewModelProvider(
            viewModelStore,
            initViewModelFactory
        ).get(viewModelClass as Class<VIEW_MODEL>)

        // Each emitted state is cast to STATE without a check before rendering.
        viewModel.gateway.observe(this) { viewState ->

            renderState(viewState as STATE)
        }

        setUpViews()
    }

    /**
     * Final so that no subclass can skip clearing the view model's disposables.
     */
    final override fun onDestroy() {
        super.onDestroy()
        viewModel.disposables.clear()
    }

    abstract fun renderState(state: STATE)

    abstract fun setUpViews()

    companion object {
        const val NONE = 0
    }
}
