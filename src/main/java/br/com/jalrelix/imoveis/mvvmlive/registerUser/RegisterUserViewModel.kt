/*
 * ViewModel for the registration and login forms. It keeps a separate result holder and message
 * holder for each flow. register and login pass the matching pair of holders, along with the
 * user's input, to the repository. Observers of the getters then receive whatever the repository
 * publishes.
 */
package br.com.jalrelix.imoveis.mvvmlive.registerUser

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import br.com.jalrelix.imoveis.mvvmlive.data.DataRepository
import br.com.jalrelix.imoveis.responses.RegisterResponse

open class RegisterUserViewModel(application: Application, private val repository: DataRepository) : AndroidViewModel(application) {

    private val registerResult: MutableLiveData<RegisterResponse> = MutableLiveData()
    private val registerMessage: MutableLiveData<String> = MutableLiveData()
    private val loginResult: MutableLiveData<String> = MutableLiveData()
    private val loginMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * The getters return the mutable holders themselves, so observers can also set values on them.
     */
    fun getRegisterResult() = registerResult
    fun getRegisterMessage(): MutableLiveData<String> = registerMessage
    fun getLoginResult(): MutableLiveData<String> = loginResult
    fun getLoginMessage(): MutableLiveData<String> = loginMessage

    /**
     * Returns whatever repository.register returns. acceptTerms is passed through without being
     * checked here.
     */
    fun register(nome: String, sobrenome: String, email: String, senha: String, acceptTerms: Boolean) = repository.register(registerResult, registerMessage, nome, sobrenome, email, senha, acceptTerms)
    fun login(email: String, senha: String) = repository.login(loginResult, loginMessage, email, senha)

}
