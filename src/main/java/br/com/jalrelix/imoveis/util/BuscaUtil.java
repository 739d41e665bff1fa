/*
 * Keeps the shared search-result cache in step with each page of results and tracks the total
 * number of offers the server reports. atualizarDados resets the total and rebuilds
 * SearchResultCache.ofertas. On the first page it also clears the cached listings and campaigns.
 * It then appends campaigns, super-highlight listings and regular listings while summing their
 * result counts. hasMore and getSearchTitle read that total back, so they reflect the latest
 * atualizarDados or setTotalOfertas call.
 */
package br.com.jalrelix.imoveis.util;

import android.graphics.Point;

import br.com.jalrelix.imoveis.domain.Campanha;
import br.com.jalrelix.imoveis.domain.Imoveis;
import br.com.jalrelix.imoveis.domain.Imovel;
import br.com.jalrelix.imoveis.domain.ResultadoImoveis;
import br.com.jalrelix.imoveis.domain.ResultadoLancamentos;
import br.com.jalrelix.imoveis.dto.ParamsSERP;
import br.com.jalrelix.imoveis.enums.TipoAnuncio;

import com.google.android.gms.maps.Projection;

import cache.SearchResultCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import logging.AppLogs;

public class BuscaUtil {

    public static List<Point> points = new ArrayList<>();

    /**
     * Holds the sum of the server-side result counts across the sections of the last response, not
     * the number of items in the cache.
     */
    private static int totalOfertas = 0;
    private static Projection projection = null;

    /**
     * Synchronized on the class, so one update's reset and summing cannot interleave with
     * another's. A ParamsSERP.Pagina below 2 counts as a fresh search, and any higher page appends
     * to what is already cached.
     */
    public static synchronized void atualizarDados(final Imoveis pResultados) {
        totalOfertas = 0;

        ArrayList ofertas = SearchResultCache.ofertas;

        ofertas.clear();
        ofertas.addAll(BuscaUtilKt.setEventViewListing(pResultados));

        if (ParamsSERP.Pagina < 2) {
            SearchResultCache.imoveisResult.getImoveis().clear();
            SearchResultCache.campanhasResult.getCampanhas().clear();
        }

        atualizarDadosCampanha(pResultados.getCampanhaResponse());
        atualizarDadosImovel(pResultados.getSuperDestaqueResponse());
        atualizarDadosImovel(pResultados.getImovelResponse());
    }

    private static int atualizarDadosCampanha(final ResultadoLancamentos pResultado) {
        // Campaigns are added to the cache only on the first page or in launch searches. Their
        // count, though, is added to the total on every page where the campaign section is
        // present.
        if (pResultado != null && (ParamsSERP.Pagina < 2 || isLancamento())) {
            final List<Campanha> campanhas = pResultado.getCampanhas();
            SearchResultCache.campanhasResult.getCampanhas().addAll(campanhas);
        }

        if (pResultado != null) {
            totalOfertas += pResultado.getQuantidadeResultados();
        }
        return 0;
    }

    private static int atualizarDadosImovel(final ResultadoImoveis pResultado) {
        if (pResultado != null) {
            totalOfertas += pResultado.getQuantidadeResultados();
            final List<Imovel> imoveis = pResultado.getImoveis();
            SearchResultCache.imoveisResult.getImoveis().addAll(imoveis);
        }
        return 0;
    }

    public static void setProjection(final Projection pProjection) {
        projection = pProjection;
    }


    public static int getTotalOffers() {
        return totalOfertas;
    }

    /**
     * pQuantity only decides whether a title is shown at all. The number printed is the stored
     * total with Brazilian grouping, so 12345 becomes 12.345.
     */
    public static String getSearchTitle(final int pQuantity) {
        if (pQuantity > 0) {
            final String result = String.format(new Locale("pt", "BR"), "%,d", getTotalOffers());
            return "Foram encontrados " + result + " imóveis";
        }
        return "";
    }

    public static void setTotalOfertas(final int pTotalOfertas) {
        totalOfertas = pTotalOfertas;
    }

    public static boolean hasMore() {
        int size = SearchResultCache.imoveisResult.getImoveis().size();
        size += SearchResultCache.campanhasResult.getCampanhas().size();

        // Stays true while fewer items are cached than the server total. With 120 offers and 40
        // listings plus 5 campaigns cached, 45 < 120 gives true.
        return size < totalOfertas;
    }

    private static boolean isLancamento() {
        AppLogs.instance.i("ListagemFragment:isLancamento", new Object[0]);
        return ParamsSERP.tipoAnuncio == TipoAnuncio.Lancamento;
    }
}
