/*
 * Gives shared access to the Koin-provided resource provider, which is looked up on first read and
 * reused afterwards.
 */
package app.startup

import br.com.jalrelix.imoveis.mvvmlive.pdp.resources.ImovelBaseExtResourceProvider
import org.koin.java.KoinJavaComponent

object ResourcesHolder {

    private val resourcesLazy: Lazy<ImovelBaseExtResourceProvider> = KoinJavaComponent.inject(ImovelBaseExtResourceProvider::class.java)
    val resources: ImovelBaseExtResourceProvider get() = resourcesLazy.value
}
