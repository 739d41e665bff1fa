/*
 * Remote Config parameter keys that RemoteConfigZap reads to build a VersionTracker; the block,
 * current-version and required-version keys each have a _TEST counterpart read by
 * getVersionTrackerTest.
 */
package br.com.jalrelix.imoveis.util;

public class RemoteConfigTag {

    public static final String CHAVE_BLOQUEIO_REMOTO = "VersionTracker_remote_block";
    public static final String CHAVE_BLOQUEIO_REMOTO_TEST = "VersionTracker_remote_block_test";
    public static final String CHAVE_VERSAO_ATUAL = "VersionTracker_version";
    public static final String CHAVE_VERSAO_ATUAL_TEST = "VersionTracker_version_test";
    public static final String CHAVE_VERSAO_DESCRICAO = "VersionTracker_description";
    public static final String CHAVE_VERSAO_OBRIGATORIA = "VersionTracker_required_version";
    public static final String CHAVE_VERSAO_OBRIGATORIA_TEST = "VersionTracker_required_version_test";
    public static final String CHAVE_VERSAO_TITULO = "VersionTracker_title";
}
