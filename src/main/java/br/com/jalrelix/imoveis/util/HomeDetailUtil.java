/*
 * Builds detail-screen text for a property and reports phone-call leads to analytics.
 * fillAllFeatures turns two optional lists into an HTML snippet, each list getting a gray label
 * and a darker comma-separated body. sendLeadCall turns either a listing or a campaign into an
 * action and label pair and sends it through EventosUtil.
 */
package br.com.jalrelix.imoveis.util;

import androidx.annotation.Nullable;

import br.com.jalrelix.imoveis.domain.Campanha;
import br.com.jalrelix.imoveis.domain.Imovel;
import br.com.jalrelix.imoveis.domain.ImovelBase;
import br.com.jalrelix.imoveis.enums.AnalyticsEnum;
import br.com.jalrelix.imoveis.util.events.EventosUtil;

import java.util.List;

public class HomeDetailUtil {

    public static String fillAllFeatures(@Nullable final List<String> featuresImovel,
                                         @Nullable final List<String> caracteristicasArea) {
        // Returns an empty string when both lists are null or empty.
        String html = "";

        if (featuresImovel != null && featuresImovel.size() > 0) {
            html = "<font color=#9FA2A4>Caracteristicas do Imóvel: </font> <font color=#616161>";
            for (int i = 0; i < featuresImovel.size(); i++) {
                final String feature = featuresImovel.get(i);
                // Items are joined with commas, and the last one ends the sentence and closes the
                // font tag: Piscina and Churrasqueira give "Piscina, Churrasqueira.</font>".
                if (i != featuresImovel.size() - 1) {
                    html = html.concat(feature).concat(", ");
                } else {
                    html = html.concat(feature).concat(".</font>");
                }
            }
        }

        if (caracteristicasArea != null && caracteristicasArea.size() > 0) {
            // The line break is added only when the property section was written, so an area
            // section on its own starts the snippet.
            html = !html.equals("")
                    ? html.concat(
                    "<br><font color=#9FA2A4>Caracteristicas das Áreas Comuns: </font> <font color=#616161>")
                    : "<font color=#9FA2A4>Caracteristicas das Áreas Comuns: </font> <font color=#616161>";
            for (int a = 0; a < caracteristicasArea.size(); a++) {
                final String featureArea = caracteristicasArea.get(a);
                if (a != caracteristicasArea.size() - 1) {
                    html = html.concat(featureArea).concat(", ");
                } else {
                    html = html.concat(featureArea).concat(".</font>");
                }
            }
        }

        return html;
    }

    public static void sendLeadCall(final ImovelBase mOferta) {
        String label = null;
        String action = null;

        Imovel imovel = null;
        Campanha campanha = null;

        // Anything that is not an Imovel is cast to Campanha. A null offer leaves both variables
        // null, so the event is sent with a null action and label.
        if (mOferta instanceof Imovel) {

            imovel = (Imovel) mOferta;
        } else {
            campanha = (Campanha) mOferta;
        }

        if (imovel != null) {
            action = "oferta_" + imovel.getSubTipo();
            final String codigo = "codigo" + imovel.getId();
            label = imovel.isForSale() ? "venda" : "locacao";
            final String endereco =
                    imovel.getAddress() != null ? imovel.getAddress().getEstado()
                            + "-" + imovel.getAddress().getCidade()
                            + "-" + imovel.getAddress().getBairro() : "";

            final String cliente = imovel.getClient() != null
                    ? "client" + imovel.getClient().getCodCliente()
                    : "";

            final String subTipo = imovel.getSubTipo();
            final int quartos = imovel.getRooms();

            // The label takes the form
            // venda-or-locacao_subtype_N-quartos_state-city-neighbourhood_clientCode_codigoId. A
            // missing address or client leaves that segment empty between two underscores.
            label = new StringBuilder(label).append("_").append(subTipo).append("_").append(quartos + "-quartos_")
                    .append(endereco).append("_").append(cliente).append("_").append(codigo)
                    .toString();

            // Spaces become hyphens so that multi-word names stay inside one segment.
            label = label.replace(" ", "-");
        } else if (campanha != null) {
            action = "oferta_" + campanha.getSubTipo();

            // A null campaign code still gives the bare prefix "codigo".
            String codigo =
                    ((campanha.getCodCampanha() == null) ? ""
                            : Integer.toString(campanha.getCodCampanha().intValue()));
            codigo = "codigo" + codigo;
            final String endereco =
                    campanha.getAddress() != null ? campanha.getAddress().getEstado()
                            + "-" + campanha.getAddress().getCidade()
                            + "-" + campanha.getAddress().getBairro() : "";

            final String cliente = campanha.getClient() != null
                    ? "client" + campanha.getClient().getCodCliente()
                    : "";

            // Campaign labels always begin with venda, with no sale or rent check as there is for
            // listings.
            label =
                    new StringBuilder("venda_").append(campanha.getSubTipo()).append("_")
                            .append(String.valueOf(campanha.getRooms())).append("-quartos_")
                            .append(endereco).append("_").append(cliente).append("_").append(codigo)
                            .toString();
            label = label.replace(" ", "-");
        }

        EventosUtil.Companion.getInstance().enviarEvento(AnalyticsEnum.LIGACAO.getCategoria(), action, label);
    }
}
