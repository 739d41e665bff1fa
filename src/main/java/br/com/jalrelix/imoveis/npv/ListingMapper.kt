/*
 * Converts a core Listing into the legacy domain objects the app uses: characteristic ranges,
 * prices, types, address, client and a full listing model. The entry point, toImovelBase, builds
 * either a Campanha for developments or an Imovel otherwise, and then fills the shared fields on
 * that result. Both toCampaign and toImovel call the smaller mappers, so one listing's lists are
 * read several times. The object holds no state, so calls may come in any order.
 */
package br.com.jalrelix.imoveis.npv

import app.gallery.parseLongs
import app.ui.util.parseDoubleOrZero
import app.ui.util.parseIsoDateTime
import app.util2.CommonUtils.Companion.maxLong
import br.com.jalrelix.imoveis.domain.Address
import br.com.jalrelix.imoveis.domain.Campanha
import br.com.jalrelix.imoveis.domain.Cliente
import br.com.jalrelix.imoveis.domain.Coordinates
import br.com.jalrelix.imoveis.domain.HomePhoto
import br.com.jalrelix.imoveis.domain.Imovel
import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.domain.ImovelMetadata
import br.com.jalrelix.imoveis.domain.Telefone
import br.com.jalrelix.imoveis.domain.Video
import br.com.jalrelix.imoveis.npv.entities.LegacyCharacteristics
import br.com.jalrelix.imoveis.npv.entities.LegacyPrice
import br.com.jalrelix.imoveis.npv.entities.LegacyTypes

import com.jalderex.core.domain.entity.listing.Listing

import java.time.ZoneOffset

object ListingMapper {
    /**
     * Builds range pairs for a listing whose count and area fields are lists. Each "minimum" takes
     * the last element of its list, or 0 when the list is empty, while each maximum comes from
     * maxLong over the same list. Prices are parsed from every pricing info, and the smallest and
     * largest become the range. For example, prices "500000" and "350000" give 350000.0 and
     * 500000.0, and no pricing infos give 0.0 for both.
     */
    fun toLegacyCharacteristics(listing: Listing): LegacyCharacteristics {
        // Areas arrive as strings, so they are parsed once here and used for both the area minimum
        // and the area maximum.
        val fullAreas = listing.totalAreas.parseLongs()
        val vagas = listing.parkingSpaces.lastOrNull() ?: 0
        val vagasMax = listing.parkingSpaces.maxLong().toInt()
        val suites = listing.suites.lastOrNull() ?: 0
        val suitesMax = listing.suites.maxLong().toInt()
        val bathrooms = listing.bathrooms.lastOrNull() ?: 0
        val bathroomsMax = listing.bathrooms.maxLong().toInt()
        val dormitorios = listing.bedrooms.lastOrNull() ?: 0
        val dormitoriosMax = listing.bedrooms.maxLong().toInt()
        val fullArea = fullAreas.lastOrNull() ?: 0L
        val fullAreaMax = fullAreas.maxLong()
        val minPreco = listing.pricingInfos.map { it.price.parseDoubleOrZero() }.minOrNull() ?: 0.0
        val maxPreco = listing.pricingInfos.map { it.price.parseDoubleOrZero() }.maxOrNull() ?: 0.0

        return LegacyCharacteristics(
            vagasMinima = vagas,
            vagasMaxima = vagasMax,
            suitesMinima = suites,
            suitesMaxima = suitesMax,
            bathroomsMinima = bathrooms,
            bathroomsMaxima = bathroomsMax,
            dormitoriosMinima = dormitorios,
            dormitoriosMaxima = dormitoriosMax,
            areaMinima = fullArea,
            areaMaxima = fullAreaMax,
            precoMinima = minPreco,
            precoMaxima = maxPreco
        )
    }
    /**
     * A null listing or null pricingInfos returns a LegacyPrice that holds only its default
     * values.
     */
    fun toLegacyPrice(listing: Listing?): LegacyPrice {
        val pricingInfos = listing?.pricingInfos
        val price = LegacyPrice()

        if (pricingInfos != null) {
            // Each entry overwrites iptu, condo fee and the exemption flag, so the last entry's
            // values are the ones kept. Sale and rental prices go to separate fields, so one SALE
            // and one RENTAL entry can both be recorded.
            for (pricingInfo in pricingInfos) {
                price.iptu = pricingInfo.yearlyIptu.parseDoubleOrZero()
                price.precoCondominio = pricingInfo.monthlyCondoFee.parseDoubleOrZero()
                // The exemption flag is derived, not read: any condo fee that parses to 0.0 marks
                // the listing as exempt.
                price.indIsentoCondominio = price.precoCondominio == 0.0
                when (pricingInfo.businessType) {
                    "SALE" -> {
                        price.precoVenda = pricingInfo.price.parseDoubleOrZero()
                        price.indicadorVenda = true
                    }
                    "RENTAL" -> {
                        // A RENTAL with period DAILY is stored as a seasonal rent. Any other or
                        // missing period counts as an ordinary rent. Business types other than
                        // SALE and RENTAL set no price or flag.
                        if (pricingInfo.rentalInfo?.period == "DAILY") {
                            price.precoTemporada = pricingInfo.price.parseDoubleOrZero()
                            price.indicadorLocacaoTemporada = true
                        } else {
                            price.precoLocacao = pricingInfo.price.parseDoubleOrZero()
                            price.indicadorLocacao = true
                        }
                    }
                }
            }
        }

        return price
    }

    /**
     * Joins unit types and then subtypes with "_", dropping nulls. For example, ["APARTMENT"] and
     * ["PENTHOUSE"] become "APARTMENT_PENTHOUSE". When unitTypes is null, the subtypes are dropped
     * as well and null is passed on.
     */
    fun toLegacyTypes(listing: Listing?): LegacyTypes? {
        val types = listing?.unitTypes?.filterNotNull()?.toMutableList()
        val subtypes = listing?.unitSubTypes?.filterNotNull()

        types?.let {
            subtypes?.let { subType -> it.addAll(subType) }
        }

        return UnitTypesMapper.INSTANCE.toLegacyTypes(
            types?.joinToString("_")
        )
    }

    fun toAddress(listing: Listing): Address {
        return Address().also {
            it.logadouro = listing.address?.street
            // Only the street number falls back to an empty string. The other address fields stay
            // null when the address or the field is missing.
            it.numero = listing.address?.number ?: ""
            it.cep = listing.address?.zipCode
            it.bairro = listing.address?.neighborhood
            it.cidade = listing.address?.city
            it.estado = listing.address?.state
            it.zona = listing.address?.zone
        }
    }

    /**
     * Ranges come from toLegacyCharacteristics, and the construction stage comes from
     * ConstructionStatusMapper.
     */
    fun toCampaign(listing: Listing): Campanha {
        return Campanha().also {
            val characteristics = toLegacyCharacteristics(listing)
            it.minSuites = characteristics.suitesMinima
            it.maxSuites = characteristics.suitesMaxima
            it.minBathrooms = characteristics.bathroomsMinima
            it.maxBathrooms = characteristics.bathroomsMaxima
            it.minArea = characteristics.areaMinima
            it.maxArea = characteristics.areaMaxima
            it.minParkingLots = characteristics.vagasMinima
            it.maxParkingLots = characteristics.vagasMaxima
            it.minRooms = characteristics.dormitoriosMinima
            it.maxRooms = characteristics.dormitoriosMaxima
            it.sellPriceMin = characteristics.precoMinima
            it.sellPriceMax = characteristics.precoMaxima

            val constructionStatus =
                ConstructionStatusMapper.toLegacyConstructionStatus(listing.constructionStatus)
            it.estagioObra = constructionStatus.estagioObra
            it.descricaoEstagioObra = constructionStatus.descricaoEstagioObra

            it.description = listing.description
            // An empty legacyId becomes 0. A legacyId that is not an integer makes String.toInt
            // throw NumberFormatException.
            it.codCampanha = if (listing.legacyId.isEmpty()) 0 else listing.legacyId.toInt()
            it.enterprise = listing.title
        }
    }

    fun toImovel(listing: Listing, types: LegacyTypes?): Imovel {
        return Imovel().also {
            // Same legacyId rule as codCampanha: empty gives 0 and a non-numeric value throws.
            it.id = if (listing.legacyId.isEmpty()) 0 else listing.legacyId.toInt()
            it.description = listing.description
            val price = toLegacyPrice(listing)
            it.precoVenda = price.precoVenda ?: 0.0
            // When the seasonal price is exactly 0.0, the long-term rent is used. In every other
            // case the seasonal price is taken, with null becoming 0.0. For example, a seasonal
            // price of 0.0 and a rent of 3000.0 give 3000.0.
            it.precoLocacao = if (price.precoTemporada == 0.0) {
                price.precoLocacao ?: 0.0
            } else {
                price.precoTemporada ?: 0.0
            }
            it.isForSale = price.indicadorVenda
            it.isForRent = price.indicadorLocacao
            it.isSeasonRent = price.indicadorLocacaoTemporada
            it.condoPrice = price.precoCondominio ?: 0.0
            it.iptuValue = price.iptu ?: 0.0
            it.isentoCondominio = price.indIsentoCondominio
            it.type = types?.tipoImovel
        }
    }

    fun toClient(listing: Listing): Cliente {
        val account = listing.account
        // The advertiser's contact phone takes precedence over the account's primary phone
        val number = listing.advertiserContact.phones.firstOrNull() ?: account.phones?.primary
        val phone = Telefone().also {
            // The area code is left empty and the whole number goes into numero.
            it.ddd = ""
            it.numero = number
        }
        return Cliente().also { cliente ->
            cliente.codCliente = account.legacyZapId ?: 0
            cliente.accountIdV4 = account.id
            cliente.creci = account.licenseNumber
            // The account name fills all three name fields, with an empty string when it is null.
            cliente.nome = account.name ?: ""
            cliente.nomeFantasia = account.name ?: ""
            cliente.razaoSocial = account.name ?: ""
            cliente.email = account.emails?.primary ?: ""
            // The logo URL is a template. Its placeholders are replaced to request a 200 by 200
            // fit-in image, and a null logoUrl stays null.
            cliente.urlLogo = account.logoUrl
                ?.replace("{action}", "fit-in")
                ?.replace("{width}", 200.toString())
                ?.replace("{height}", 200.toString())
            cliente.telefone = phone
        }
    }

    fun toImovelBase(listing: Listing): ImovelBase {
        // The types are computed once and used both by toImovel and for subTipo and categoria
        // below.
        val types = toLegacyTypes(listing)
        val feature: ImovelBase = if (listing.listingType == "DEVELOPMENT") {
            toCampaign(listing)
        } else {
            toImovel(listing, types)
        }
        var subTipoOferta: String? = null
        // Metadata gets the first pricing entry's business type and the full list of business
        // types. The feature's own subTipoOferta is set later from publicationType instead.
        if (!listing.pricingInfos.isNullOrEmpty()) {
            subTipoOferta = listing.pricingInfos[0].businessType
        }
        feature.metadata = ImovelMetadata(
            subTipoOferta,
            listing.pricingInfos.map {
            it.businessType
        },
            listing.listingType == "DEVELOPMENT",
            listing.advertiserId,
            listing.campaigns.map { it.stamp },
            listing.account.config,
            unitTypes = listing.unitTypes,
            unitSubTypes = listing.unitSubTypes,
            listingType = listing.listingType,
            listingsCount = listing.listingsCount,
            sourceId = listing.sourceId,
            refListingId = listing.refListingId
        )
        feature.listingId = listing.id
        feature.subTipo = types?.subTipoImovel
        feature.categoria = types?.categoriaImovel ?: ""
        // Total area takes the first parsed value, while usable area takes the last. The count
        // fields below also take the first element, with 0 when a list is empty.
        feature.totalArea = listing.totalAreas.parseLongs().firstOrNull() ?: 0L
        feature.usableArea = listing.usableAreas.parseLongs().lastOrNull() ?: 0L
        feature.client = toClient(listing)
        feature.codInternoImobiliaria = listing.externalId
        feature.rooms = listing.bedrooms.firstOrNull() ?: 0
        feature.subTipoOferta =
            PublicationTypeMapper.toLegacyPublicationType(listing.publicationType)
        feature.suites = listing.suites.firstOrNull() ?: 0
        feature.bathrooms = listing.bathrooms.firstOrNull() ?: 0
        feature.vagas = listing.parkingSpaces.firstOrNull() ?: 0
        feature.floorCount = listing.floors.firstOrNull() ?: 0
        feature.whatsappNumber = listing.whatsappNumber

        // Amenities with externalAmenity false become features, and those with true become
        // common-area features. A group with no amenities, or null amenities, leaves that list
        // null.
        val amenitiesByType = listing.amenities?.groupBy {
            it.externalAmenity
        }

        feature.features = amenitiesByType?.get(false)
            ?.map { it.singular }
            ?.toMutableList()
        feature.commomAreaFeatures = amenitiesByType?.get(true)
            ?.map { it.singular }
            ?.toMutableList()
        // A missing deliveredAt, or one that fails to parse, leaves the construction year at 0.
        val deliveredAtYear = listing.deliveredAt?.parseIsoDateTime()?.year
        feature.constructionYear = deliveredAtYear ?: 0
        // The parsed date-time is read as UTC. A null updatedAt or a failed parse leaves null.
        feature.setUpdateDate(listing.updatedAt?.let {
            it.parseIsoDateTime()
                ?.atZone(ZoneOffset.UTC)
                ?.toInstant()
                ?.toEpochMilli()
                ?.toString()
        })
        feature.address = toAddress(listing)

        val coordinates = Coordinates()

        // A missing address or point gives a coordinate of 0.0.
        coordinates.latitude =
            listing.address?.point?.lat ?: 0.0
        coordinates.longitude =
            listing.address?.point?.lon ?: 0.0

        feature.coordinates = coordinates

        // Only IMAGE media are kept, in their original order. Each URL template is resolved to an
        // 870 by 653 fit-in image.
        feature.photos = listing.medias
            .filter { it.type == "IMAGE" }
            .map { it.url }
            .map {
                it.replace("{action}", "fit-in")
                    .replace("{width}", 870.toString())
                    .replace("{height}", 653.toString())
            }.map {
                HomePhoto().also { homePhoto ->
                    homePhoto.urlImagem = it
                }
            }.toMutableList()
        // The first photo, if there is one, is marked as the main photo.
        feature.photos.firstOrNull()?.isPrincipal = true

        // Videos keep their media order, and only the first VIDEO is flagged as the main one.
        feature.videos = listing.medias
            .filter { it.type == "VIDEO" }
            .mapIndexed { index, it ->
                Video(
                    url = it.url,
                    isPrincipal = index == 0
                )
            }.toMutableList()

        // Only the first VIDEO_TOUR media is used, and null is stored when there is none.
        feature.tourVideo = listing.medias.firstOrNull { it.type == "VIDEO_TOUR" }?.url

        // A null link leaves url null, so getSharedUrl builds the link from the listing's id.
        feature.url = listing.link?.href?.let { "https://www.property-portal.example$it" }

        return feature
    }

    /**
     * Maps each listing independently and keeps the input order. An empty list gives an empty
     * list.
     */
    fun toImovelBaseList(listings: List<Listing>): List<ImovelBase> = listings.map { toImovelBase(it) }
}
