/*
 * Keeps the user's favorites in static fields and serves three filtered views of them: sale,
 * rental and campaign. Each view is built on its first request by selecting from the full list
 * with a predicate, and is then cached. Replacing the list or removing a favorite clears all three
 * caches, so the next getter call rebuilds them from the current list. ordenar re-sorts only the
 * cached views, by date, price or distance, using the comparators nested here, so the three
 * getters must have run since the last clear. Sorting replaces each cached list with a new sorted
 * copy, so lists handed out earlier keep their old order.
 */
package br.com.jalrelix.imoveis.dados;

import android.location.Location;

import br.com.jalrelix.imoveis.domain.ImovelBase;
import br.com.jalrelix.imoveis.domain.ImovelFavorito;
import br.com.jalrelix.imoveis.util.LocationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class DadosFavoritos {

    /**
     * Shared full list that the cached views are derived from; if it is changed directly instead
     * of through setFavoritos or removerFavorito, the caches keep the old selection.
     */
    private static List<ImovelFavorito> favoritos;
    /* CACHE */
    private static List<ImovelFavorito> favoritosVenda;
    /**
     * A null cache means the view is not built yet, and the matching getter fills it.
     */
    private static List<ImovelFavorito> favoritosLocacao;
    private static List<ImovelFavorito> favoritosCampanha;

    /**
     * Set by the caller before removerFavorito; removal uses the list's equals test, so if no
     * element equals this object, nothing is removed.
     */
    public static ImovelFavorito favoritoRemovido;

    /**
     * Remove favoritoRemovido da lista de favoritos e limpa os caches.
     */
    public static void removerFavorito() {
        // The caches are cleared before the removal, so the views are rebuilt on next access even
        // when nothing was removed.
        clearCaches();
        favoritos.remove(favoritoRemovido);
    }

    public static List<ImovelFavorito> getFavoritos() {
        return favoritos;
    }

    public static void setFavoritos(List<ImovelFavorito> favoritos) {
        clearCaches();
        // The list is stored by reference, so later changes made by the caller show up here but
        // not in views that are already built.
        DadosFavoritos.favoritos = favoritos;
    }

    public static List<ImovelFavorito> getFavoritosVenda() {
        List<ImovelFavorito> favoritosVenda;
        if (DadosFavoritos.favoritosVenda != null) {
            favoritosVenda = DadosFavoritos.favoritosVenda;
        } else {
            // Builds the sale view once by copying the matching elements into a new ArrayList,
            // which ordenar can later replace with a sorted copy.
            favoritosVenda = new ArrayList<>(CollectionUtils.select(favoritos, VendaPredicate.INSTANCE));
            DadosFavoritos.favoritosVenda = favoritosVenda;
        }
        return favoritosVenda;
    }

    public static List<ImovelFavorito> getFavoritosLocacao() {
        List<ImovelFavorito> favoritosLocacao;
        if (DadosFavoritos.favoritosLocacao != null) {
            favoritosLocacao = DadosFavoritos.favoritosLocacao;
        } else {
            // Same lazy build for the rental view, using the rental predicate.
            favoritosLocacao = new ArrayList<>(CollectionUtils.select(favoritos, LocacaoPredicate.INSTANCE));
            DadosFavoritos.favoritosLocacao = favoritosLocacao;
        }
        return favoritosLocacao;
    }


    public static List<ImovelFavorito> getFavoritosCampanha() {
        List<ImovelFavorito> favoritosCampanha;
        if (DadosFavoritos.favoritosCampanha != null) {
            favoritosCampanha = DadosFavoritos.favoritosCampanha;
        } else {
            // Same lazy build for the campaign view, using the campaign predicate.
            favoritosCampanha = new ArrayList<>(CollectionUtils.select(favoritos, CampanhaPredicate.INSTANCE));
            DadosFavoritos.favoritosCampanha = favoritosCampanha;
        }
        return favoritosCampanha;
    }

    /**
     * Precondition: each cache must be non-null, because its size() is read directly, so call the
     * three getters first. Empty views are skipped. Only the rental view passes true, which makes
     * PriceComparator use the rental price; the other two views use the sale price unless a
     * Campanha supplies the price.
     */
    public static void ordenar(OrdenacaoFavoritos ordenacao) {
        if (favoritosVenda.size() > 0) {
            favoritosVenda = sortList(ordenacao, favoritosVenda, false);
        }

        if (favoritosLocacao.size() > 0) {
            favoritosLocacao = sortList(ordenacao, favoritosLocacao, true);
        }

        if (favoritosCampanha.size() > 0) {
            favoritosCampanha = sortList(ordenacao, favoritosCampanha, false);
        }
    }

    /**
     * Sorts a copy and leaves the passed list untouched; the caller stores the returned copy as
     * the new cache.
     */
    private static List<ImovelFavorito> sortList(OrdenacaoFavoritos ordenacao, List<ImovelFavorito> list, boolean aluguel) {
        List<ImovelFavorito> favoritos = new ArrayList<>(list);
        switch (ordenacao) {
            case Data:
                Collections.sort(favoritos, new DateComparator());
                break;
            case Preco:
                Collections.sort(favoritos, new PriceComparator(aluguel));
                break;
            case Distancia:
                // The user's location is fetched once per sort and shared by all comparisons in
                // it.
                Collections.sort(favoritos, new DistanceComparator(LocationUtil.getUserLocation()));
                break;
        }
        return favoritos;
    }

    private static void clearCaches() {
        favoritosVenda = null;
        favoritosLocacao = null;
        favoritosCampanha = null;
    }

    public enum OrdenacaoFavoritos {
        Data,
        Preco,
        Distancia
    }

    /**
     * Newest first: each favorite uses its update date, or its registration date when that is
     * null, and the comparison result is negated. A favorite updated at time 200 sorts before one
     * registered at time 100. If both dates of a favorite are null, the comparison throws
     * NullPointerException.
     */
    private static final class DateComparator implements Comparator {
        @Override
        public final int compare(Object object1, Object object2) {
            final ImovelFavorito favorito1 = (ImovelFavorito) object1;
            final ImovelFavorito favorito2 = (ImovelFavorito) object2;
            Date dataCompFavorito1 = favorito1.getDataAtualizacao();
            Date dataCompFavorito2 = favorito2.getDataAtualizacao();
            dataCompFavorito1 = dataCompFavorito1 == null ? favorito1.getDataCadastro() : dataCompFavorito1;
            dataCompFavorito2 = dataCompFavorito2 == null ? favorito2.getDataCadastro() : dataCompFavorito2;
            return dataCompFavorito1.compareTo(dataCompFavorito2) * -1;
        }
    }

    private static final class PriceComparator implements Comparator {

        /**
         * True only when the rental view is being sorted.
         */
        boolean aluguel;

        public PriceComparator(boolean isAluguel) {
            this.aluguel = isAluguel;
        }

        @Override
        public final int compare(Object object1, Object object2) {
            final ImovelFavorito favorito1 = (ImovelFavorito) object1;
            final ImovelFavorito favorito2 = (ImovelFavorito) object2;

            final Double valorPrecoFavorito1 = favorito1.getCampanha() != null ? favorito1.getCampanha().getPriceDouble() :
                    this.aluguel ? favorito1.getImovel().getPrecoLocacao() : favorito1.getImovel().getPrecoVenda();
            final Double valorPrecoFavorito2 = favorito2.getCampanha() != null ? favorito2.getCampanha().getPriceDouble() :
                    this.aluguel ? favorito2.getImovel().getPrecoLocacao() : favorito2.getImovel().getPrecoVenda();

            return valorPrecoFavorito1.compareTo(valorPrecoFavorito2);
        }
    }

    private static final class DistanceComparator implements Comparator {

        private Location origem;

        public DistanceComparator(Location location) {
            this.origem = location;
        }

        @Override
        public final int compare(Object object1, Object object2) {
            final ImovelFavorito favorito1 = (ImovelFavorito) object1;
            final ImovelFavorito favorito2 = (ImovelFavorito) object2;
            // A campaign favorite holds no Imovel, so its Campanha gives the location.
            final ImovelBase imovel1 = favorito1.getImovel() == null ? favorito1.getCampanha() : favorito1.getImovel();
            final ImovelBase imovel2 = favorito2.getImovel() == null ? favorito2.getCampanha() : favorito2.getImovel();
            return (int)(imovel1.getLocation().distanceTo(this.origem) - imovel2.getLocation().distanceTo(this.origem));
        }
    }
}
