package banners

import br.com.jalrelix.imoveis.mvvmlive.pdp.resources.ImovelBaseMapper
import com.google.gson.internal.c_2

/** The banner set-up: the anonymous-ID setting banner events carry, and the mapper it goes with. */
class BannerHandler(val anonymousId: c_2, val mapper: ImovelBaseMapper)
