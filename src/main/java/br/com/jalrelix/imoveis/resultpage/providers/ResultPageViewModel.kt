/*
 * A lifecycle ViewModel that keeps a RemoteConfigProvider across configuration changes.
 */
package br.com.jalrelix.imoveis.resultpage.providers

import androidx.lifecycle.ViewModel
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider

class ResultPageViewModel(val remoteConfigProvider: RemoteConfigProvider) : ViewModel()
