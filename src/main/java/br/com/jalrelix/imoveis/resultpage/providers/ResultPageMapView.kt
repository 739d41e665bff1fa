package br.com.jalrelix.imoveis.resultpage.providers

/**
 * The result page's map holder (LegacyModuleFactory52); its view model carries the remote config
 * that picks which map fragment is shown.
 */
class ResultPageMapView(val viewModel: ResultPageViewModel)
