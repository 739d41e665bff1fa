/*
 * Wraps a RemoteConfigProvider in a ViewModel and exposes it as a public property.
 */
package br.com.jalrelix.imoveis.onboarding

import androidx.lifecycle.ViewModel
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider

class RemoteConfigViewModel(
    val remoteConfigProvider: RemoteConfigProvider
) : ViewModel()
