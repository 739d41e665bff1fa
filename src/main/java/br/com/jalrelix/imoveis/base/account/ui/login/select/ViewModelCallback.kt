package br.com.jalrelix.imoveis.base.account.ui.login.select

import io.reactivex.functions.Action

// Completion callback of the social logins: puts the screen back into its initial state.
class ViewModelCallback(val viewModel: LoginSelectViewModel, val id: Int) : Action {

    override fun run() {
        // Google passes id 0 and Facebook 1; both set SUCCESS, the view model's starting value.
        when (id) {
            0 -> viewModel.state.postValue(SelectStateValue.SUCCESS)
            else -> viewModel.state.postValue(SelectStateValue.SUCCESS)
        }
    }
}
