/*
 * Holds screen-name strings used for tagging. Most are built by prefixing "Android/" when the
 * class loads, while FICHA, NAO_APLICAVEL and NAO_POSSUI_CHAT carry no prefix.
 */
package br.com.jalrelix.imoveis.util;

public class TagsUtil {

    private final static String PREFIX = "Android/";

    public static class Screen{

        public final static String FICHA = "ficha";

        public final static String FICHA_LANCAMENTO = PREFIX + "FichaLancamento";

        public final static String FICHA_OFERTA = PREFIX + "FichaOferta";

        /**
         * Unlike the other constants this one is package-private, so only code in this package can
         * read it.
         */
        final static String FICHA_SUPER_DESTAQUE = PREFIX + "FichaSuperDestaque";

        public final static String LISTA = PREFIX + "ResultadoOfertaLista";

        public final static String MAIN_SCREEN = PREFIX + "MainActivity";

        public final static String MAPA = PREFIX + "ResultadoOfertaMapa";

        public final static String GALERIA = PREFIX + "Galeria";

        public final static String GALERIA_FULL_SCREEN = PREFIX + "GaleriaFullScreen";

        public final static String FILTROS = PREFIX + "FiltrosBusca";

        public final static String NAO_APLICAVEL = "não aplicável";

        /**
         * This is a format pattern, not a final name. String.format with one argument fills %s;
         * for example, "x" gives "Não - x".
         */
        public final static String NAO_POSSUI_CHAT = "Não - %s";
    }
}
