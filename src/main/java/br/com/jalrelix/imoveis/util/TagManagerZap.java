package br.com.jalrelix.imoveis.util;

import br.com.jalrelix.imoveis.domain.VersionTracker;

/**
 * Supplies the VersionTracker that TagManagerUtil.verificarAtualizaoVersao reads.
 */
public interface TagManagerZap {

    void init();

    /**
     * Método que retorna o objeto para controle das versões.
     */
    VersionTracker getVersionTracker(boolean forcarAtualizacao);
}
