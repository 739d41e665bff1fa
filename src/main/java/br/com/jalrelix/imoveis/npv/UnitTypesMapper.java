/*
 * Translates listing type keys such as "APARTMENT_DUPLEX" into a LegacyTypes built from three
 * names taken from the UnitType, SubUnitType and CategoryType enums. Every mapping lives in one
 * static table that is filled once when the class loads and is never written to afterwards by this
 * code. Both public methods look a key up in that table by exact, case-sensitive string match.
 * toLegacyTypes returns the whole LegacyTypes, while toTranslatedTypes returns only its sub-type
 * name. A key absent from the table gets the generic IMOVEL, IMOVEL_PADRAO and PADRAO names
 * instead, so a missing key never produces a null LegacyTypes.
 */
package br.com.jalrelix.imoveis.npv;

import br.com.jalrelix.imoveis.npv.entities.LegacyTypes;
import br.com.jalrelix.imoveis.npv.enums.CategoryType;
import br.com.jalrelix.imoveis.npv.enums.SubUnitType;
import br.com.jalrelix.imoveis.npv.enums.UnitType;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stateless singleton: the table is static, the constructor is private, and callers go through
 * INSTANCE.
 */
public final class UnitTypesMapper {

    /**
     * Created before mapUnitTypes because static fields initialize in declaration order. This only
     * works because the constructor reads no fields; a constructor that touched mapUnitTypes would
     * see null here.
     */
    public static final UnitTypesMapper INSTANCE = new UnitTypesMapper();
    /**
     * Kotlin's mapOf over these 44 pairs produces a map keyed by the first element of each pair;
     * with a repeated key the later pair would silently replace the earlier one, and every key
     * here is currently distinct. The table is many-to-one, so it cannot be reversed to recover
     * the original key. For example, "APARTMENT" and "APARTMENT_STUDIO" map to the same three
     * names, as do "KITNET" and "APARTMENT_KITNET", and "CONDOMINIUM", "HOME_CONDOMINIUM" and
     * "HOME_CONDOMINIUM_SINGLE_STOREY_HOUSE". The getTypeName calls run once, at class
     * initialization, not on each lookup.
     */
    private static final Map<String, LegacyTypes> mapUnitTypes = MapsKt.mapOf(
        new Pair<>(
            "APARTMENT", new LegacyTypes(
                    UnitType.APARTAMENTO.getTypeName(),
                    SubUnitType.APARTAMENTO_PADRAO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "APARTMENT_KITNET", new LegacyTypes(
                    UnitType.APARTAMENTO.getTypeName(),
                    SubUnitType.KITCHENETTE_CONJUGADOS.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "APARTMENT_DUPLEX", new LegacyTypes(
                    UnitType.APARTAMENTO.getTypeName(),
                    SubUnitType.APARTAMENTO_PADRAO.getTypeName(),
                    CategoryType.DUPLEX.getTypeName()
            )
        ),
        new Pair<>(
            "APARTMENT_TRIPLEX", new LegacyTypes(
                    UnitType.APARTAMENTO.getTypeName(),
                    SubUnitType.APARTAMENTO_PADRAO.getTypeName(),
                    CategoryType.TRIPLEX.getTypeName()
            )
        ),
        new Pair<>("APARTMENT_PENTHOUSE", new LegacyTypes(
                UnitType.APARTAMENTO.getTypeName(),
                SubUnitType.APARTAMENTO_PADRAO.getTypeName(),
                CategoryType.COBERTURA.getTypeName()
        )),
        new Pair<>("APARTMENT_DUPLEX_PENTHOUSE", new LegacyTypes(
                UnitType.APARTAMENTO.getTypeName(),
                SubUnitType.APARTAMENTO_PADRAO.getTypeName(),
                CategoryType.COBERTURA_DUPLEX.getTypeName()
        )),
        new Pair<>("APARTMENT_PENTHOUSE_TRIPLEX", new LegacyTypes(
                UnitType.APARTAMENTO.getTypeName(),
                SubUnitType.APARTAMENTO_PADRAO.getTypeName(),
                CategoryType.COBERTURA_TRIPLEX.getTypeName()
        )),
        new Pair<>("APARTMENT_LOFT", new LegacyTypes(
                UnitType.APARTAMENTO.getTypeName(),
                SubUnitType.LOFT.getTypeName(), CategoryType.PADRAO.getTypeName()
        )),
        new Pair<>("APARTMENT_DUPLEX_LOFT", new LegacyTypes(
                UnitType.APARTAMENTO.getTypeName(),
                SubUnitType.LOFT.getTypeName(), CategoryType.DUPLEX.getTypeName()
        )),
        new Pair<>("APARTMENT_LOFT_TRIPLEX", new LegacyTypes(
                UnitType.APARTAMENTO.getTypeName(),
                SubUnitType.LOFT.getTypeName(), CategoryType.TRIPLEX.getTypeName()
        )),
        new Pair<>(
            "APARTMENT_STUDIO", new LegacyTypes(
                    UnitType.APARTAMENTO.getTypeName(),
                    SubUnitType.APARTAMENTO_PADRAO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>("KITNET", new LegacyTypes(
                UnitType.APARTAMENTO.getTypeName(), SubUnitType.KITCHENETTE_CONJUGADOS.getTypeName(),
                CategoryType.PADRAO.getTypeName()
        )),
        new Pair<>(
            "HOME_CONDOMINIUM_TWO_STORY_HOUSE", new LegacyTypes(
                    UnitType.CASA.getTypeName(),
                    SubUnitType.CASA_DE_CONDOMINIO.getTypeName(),
                    CategoryType.SOBRADO_DUPLEX.getTypeName()
            )
        ),
        new Pair<>(
            "HOME_CONDOMINIUM", new LegacyTypes(
                    UnitType.CASA.getTypeName(),
                    SubUnitType.CASA_DE_CONDOMINIO.getTypeName(),
                    CategoryType.TERREA.getTypeName()
            )
        ),
        new Pair<>(
            "HOME_TWO_STORY_HOUSE_VILLAGE", new LegacyTypes(
                    UnitType.CASA.getTypeName(),
                    SubUnitType.CASA_DE_VILA.getTypeName(),
                    CategoryType.DUPLEX.getTypeName()
            )
        ),
        new Pair<>(
            "HOME_VILLAGE", new LegacyTypes(
                    UnitType.CASA.getTypeName(),
                    SubUnitType.CASA_DE_VILA.getTypeName(),
                    CategoryType.TERREA.getTypeName()
            )
        ),
        new Pair<>(
            "HOME", new LegacyTypes(
                    UnitType.CASA.getTypeName(),
                    SubUnitType.CASA_PADRAO.getTypeName(),
                    CategoryType.TERREA.getTypeName()
            )
        ),
        new Pair<>(
            "HOME_TWO_STORY_HOUSE", new LegacyTypes(
                    UnitType.CASA.getTypeName(),
                    SubUnitType.CASA_PADRAO.getTypeName(),
                    CategoryType.SOBRADO_DUPLEX.getTypeName()
            )
        ),
        new Pair<>(
            "APARTMENT_FLAT", new LegacyTypes(
                    UnitType.FLAT_APARTHOTEL.getTypeName(),
                    SubUnitType.FLAT.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "COMMERCIAL_ALLOTMENT_LAND", new LegacyTypes(
                    UnitType.TERRENO.getTypeName(),
                    SubUnitType.TERRENO_PADRAO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "COMMERCIAL_ALLOTMENT_LAND_VILLAGE", new LegacyTypes(
                    UnitType.TERRENO.getTypeName(),
                    SubUnitType.TERRENO_PADRAO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "COMMERCIAL_ALLOTMENT_LAND_CONDOMINIUM", new LegacyTypes(
                    UnitType.TERRENO.getTypeName(),
                    SubUnitType.LOTEAMENTO_CONDOMINIO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "COUNTRY_HOUSE", new LegacyTypes(
                    UnitType.RURAL.getTypeName(),
                    SubUnitType.CHACARA.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "COUNTRY_HOUSE_CONDOMINIUM", new LegacyTypes(
                    UnitType.RURAL.getTypeName(),
                    SubUnitType.CHACARA.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "FARM", new LegacyTypes(
                    UnitType.RURAL.getTypeName(),
                    SubUnitType.FAZENDA.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "FARM_CONDOMINIUM", new LegacyTypes(
                    UnitType.RURAL.getTypeName(),
                    SubUnitType.SITIO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "CONDOMINIUM", new LegacyTypes(
                    UnitType.CASA.getTypeName(),
                    SubUnitType.CASA_DE_CONDOMINIO.getTypeName(),
                    CategoryType.TERREA.getTypeName()
            )
        ),
        new Pair<>(
            "RESIDENTIAL_ALLOTMENT_LAND", new LegacyTypes(
                    UnitType.TERRENO.getTypeName(),
                    SubUnitType.TERRENO_PADRAO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "SHED_DEPOSIT_WAREHOUSE", new LegacyTypes(
                    UnitType.COMERCIAL_INDUSTRIAL.getTypeName(),
                    SubUnitType.GALPAO_DEPOSITO_ARMAZEM.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "STORE", new LegacyTypes(
                    UnitType.COMERCIAL_INDUSTRIAL.getTypeName(),
                    SubUnitType.LOJA_SALAO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "COMMERCIAL_BUILDING", new LegacyTypes(
                    UnitType.COMERCIAL_INDUSTRIAL.getTypeName(),
                    SubUnitType.PREDIO_INTEIRO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "COMMERCIAL_PROPERTY", new LegacyTypes(
                    UnitType.COMERCIAL_INDUSTRIAL.getTypeName(),
                    SubUnitType.CASA_COMERCIAL.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "OFFICE", new LegacyTypes(
                    UnitType.COMERCIAL_INDUSTRIAL.getTypeName(),
                    SubUnitType.CONJUNTO_COMERCIAL_SALA.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "HOME_CONDOMINIUM_SINGLE_STOREY_HOUSE", new LegacyTypes(
                    UnitType.CASA.getTypeName(),
                    SubUnitType.CASA_DE_CONDOMINIO.getTypeName(),
                    CategoryType.TERREA.getTypeName()
            )
        ),
        new Pair<>(
            "BUSINESS", new LegacyTypes(
                    UnitType.COMERCIAL_INDUSTRIAL.getTypeName(),
                    SubUnitType.LOJA_SHOPPING__CT_COMERCIAL.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "ALLOTMENT_LAND", new LegacyTypes(
                    UnitType.TERRENO.getTypeName(),
                    SubUnitType.TERRENO_PADRAO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "PENTHOUSE", new LegacyTypes(
                    UnitType.APARTAMENTO.getTypeName(),
                    SubUnitType.APARTAMENTO_PADRAO.getTypeName(),
                    CategoryType.COBERTURA.getTypeName()
            )
        ),
        new Pair<>(
            "TWO_STORY_HOUSE", new LegacyTypes(
                    UnitType.CASA.getTypeName(),
                    SubUnitType.CASA_PADRAO.getTypeName(),
                    CategoryType.SOBRADO_DUPLEX.getTypeName()
            )
        ),
        new Pair<>(
            "FLAT", new LegacyTypes(
                    UnitType.FLAT_APARTHOTEL.getTypeName(),
                    SubUnitType.FLAT.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "RESIDENTIAL_BUILDING", new LegacyTypes(
                    UnitType.COMERCIAL_INDUSTRIAL.getTypeName(),
                    SubUnitType.PREDIO_INTEIRO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "HOME_SINGLE_STOREY_HOUSE", new LegacyTypes(
                    UnitType.CASA.getTypeName(),
                    SubUnitType.CASA_PADRAO.getTypeName(),
                    CategoryType.TERREA.getTypeName()
            )
        ),
        new Pair<>(
            "ALLOTMENT_LAND_CONDOMINIUM", new LegacyTypes(
                    UnitType.TERRENO.getTypeName(),
                    SubUnitType.TERRENO_PADRAO.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "HOTEL", new LegacyTypes(
                    UnitType.COMERCIAL_INDUSTRIAL.getTypeName(),
                    SubUnitType.HOTEL.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        ),
        new Pair<>(
            "CLINIC", new LegacyTypes(
                    UnitType.COMERCIAL_INDUSTRIAL.getTypeName(),
                    SubUnitType.CASA_COMERCIAL.getTypeName(),
                    CategoryType.PADRAO.getTypeName()
            )
        )
    );

    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private UnitTypesMapper() {
    }

    // Unknown types fall back to the generic property type
    public final LegacyTypes toLegacyTypes(String type) {
        // A null or unlisted key makes get return null, which selects the fallback below. A listed
        // key returns the same stored object on every call.
        LegacyTypes legacyTypes = mapUnitTypes.get(type);
        // The fallback is a new object on each call, while a known key yields the shared table
        // entry. Results therefore cannot be compared by identity. For example,
        // toLegacyTypes("HOUSEBOAT") gives the IMOVEL, IMOVEL_PADRAO and PADRAO names, whereas
        // toLegacyTypes("HOME") returns the stored CASA, CASA_PADRAO and TERREA entry.
        return legacyTypes != null ?
                legacyTypes
                : new LegacyTypes(
                                UnitType.IMOVEL.getTypeName(),
                                SubUnitType.IMOVEL_PADRAO.getTypeName(),
                        CategoryType.PADRAO.getTypeName()
                );
    }

    /**
     * Returns only the sub-type name for a key and reads the same table as toLegacyTypes. For
     * example, "KITNET" gives the name of SubUnitType.KITCHENETTE_CONJUGADOS, and "PENTHOUSE"
     * gives the name of APARTAMENTO_PADRAO, because the penthouse distinction sits in the
     * category, which this method drops.
     */
    public final String toTranslatedTypes(String type) {
        LegacyTypes legacyTypes = mapUnitTypes.get(type);
        if (legacyTypes != null) {
            // The sub-type is read through the LegacyTypes getter, so its value depends on how
            // that entity exposes the name it was built with.
            String subTipoImovel = legacyTypes.getSubTipoImovel();
            // A null sub-type on a table entry is treated like a missing key rather than returned,
            // so this method does not pass that null through.
            if (subTipoImovel != null) {
                return subTipoImovel;
            }
        }
        // This is the same sub-type name toLegacyTypes uses in its fallback. For any unlisted key,
        // the two methods therefore agree: the sub-type name here equals the one inside
        // toLegacyTypes' result.
        return SubUnitType.IMOVEL_PADRAO.getTypeName();
    }

}
