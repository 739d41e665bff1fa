package banners

import br.com.jalrelix.imoveis.mvvmlive.pdp.resources.ImovelBaseMapper
import com.google.gson.internal.AnonymousIdSetting

/** The banner set-up: the anonymous-ID setting banner events carry, and the mapper it goes with. */
class BannerHandler(val anonymousId: AnonymousIdSetting, val mapper: ImovelBaseMapper)
