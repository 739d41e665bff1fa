/*
 * Builds two lookup tables in one static block: one maps LeadSourceType ordinals to case numbers 1
 * to 7, the other maps LeadScreenSource ordinals to 1 to 11. Indexing either public array with
 * ordinal() yields the number to branch on. Every array is sized by values().length, so each
 * constant has a slot, and any constant that is not listed keeps 0.
 */
package br.com.jalrelix.imoveis.lead.repository;

import com.brimeria.lead.entity.LeadScreenSource;
import com.brimeria.lead.entity.LeadSourceType;

public abstract class LeadSourceTypeMap {

    public static final int[] $SwitchMap$com$brimeria$lead$entity$LeadSourceType;
    public static final int[] $SwitchMap$com$brimeria$lead$entity$LeadScreenSource;

    static {
        // Sizing by values().length instead of by the seven listed constants gives every ordinal a
        // valid index, so an unlisted constant reads 0 and does not throw
        // ArrayIndexOutOfBoundsException.
        int[] sourceTypeMapping = new int[LeadSourceType.values().length];
        // Each assignment sits in its own try, so a constant that cannot be resolved at run time
        // throws NoSuchFieldError only for itself; that slot stays 0 and the remaining assignments
        // still run.
        try {
            sourceTypeMapping[LeadSourceType.CONDOMINIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypeMapping[LeadSourceType.SHOWCASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypeMapping[LeadSourceType.FIXED_TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypeMapping[LeadSourceType.RESULT_PAGE_FIXED_TOP_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypeMapping[LeadSourceType.LISTING_OLX_ENHANCED_DEVELOPMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypeMapping[LeadSourceType.RANKING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypeMapping[LeadSourceType.FAVORITE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The first table is published before the second is built; both fields are final and are
        // assigned only in this block.
        $SwitchMap$com$brimeria$lead$entity$LeadSourceType = sourceTypeMapping;
        // The second table follows the same pattern, with case numbers running from 1 to 11 in the
        // order written.
        int[] screenSourceMapping = new int[LeadScreenSource.values().length];
        try {
            screenSourceMapping[LeadScreenSource.LISTING_DETAIL_PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenSourceMapping[LeadScreenSource.RESULT_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenSourceMapping[LeadScreenSource.DEVELOPMENT_DETAIL_PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenSourceMapping[LeadScreenSource.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenSourceMapping[LeadScreenSource.FAVORITE_PAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screenSourceMapping[LeadScreenSource.PUBLISHER_RESULT_PAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // NONE still gets a nonzero number, 7, so it stays distinct from unlisted constants, which
        // read 0.
        try {
            screenSourceMapping[LeadScreenSource.NONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            screenSourceMapping[LeadScreenSource.SHOWCASE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            screenSourceMapping[LeadScreenSource.SIMILAR_PROPERTIES_PAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            screenSourceMapping[LeadScreenSource.GALLERY_PAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            screenSourceMapping[LeadScreenSource.AVERAGE_PRICE_DETAIL_PAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // After this assignment both tables are complete, and neither is rebuilt for the life of
        // the class.
        $SwitchMap$com$brimeria$lead$entity$LeadScreenSource = screenSourceMapping;
    }
}
