/*
 * Names three recommendation kinds; each constant holds a lowercase string, set once in the
 * constructor and returned by getType.
 */
package br.com.jalrelix.imoveis.domain;

public enum RecommendedType {
    SIMILARITY("similarity"),
    SIMILARITY_DEVELOPMENT("similarity_development"),
    COOCCURRENCE("cooccurrence");

    private RecommendedType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    private String type;
}
