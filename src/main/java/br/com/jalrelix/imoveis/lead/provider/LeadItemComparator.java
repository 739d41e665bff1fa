/*
 * Orders items by one of three strategies, chosen by kind, each reading the source object given to
 * the constructor. Kind 0 orders by position in a List, kind 1 by rank from a RankProvider with
 * the class name as tie-break, and any other kind by the buttons' r flag, then pressed state, then
 * child position in a MaterialButtonToggleGroup. The caller must pair kind with a source and items
 * of matching types, or the casts throw ClassCastException.
 */
package br.com.jalrelix.imoveis.lead.provider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.brimeria.lead.ui.components.LeadCheckboxItem;

import compare.CompareUtils;

import java.util.Comparator;
import java.util.List;

import ordering.RankProvider;

public final class LeadItemComparator
    implements Comparator {

    private final int kind;
    private final Object source;

    public LeadItemComparator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int compare(Object t1, Object t2) {

        switch (this.kind) {

            case 0:{

                LeadCheckboxItem t1c = (LeadCheckboxItem) t1;
                LeadCheckboxItem t2c = (LeadCheckboxItem) t2;
                List listItems = (List) this.source;

                // indexOf returns -1 for an item that is not in the list, so absent items sort
                // before every listed one; for example, indices -1 and 2 give a negative result.
                int listIndexT1 = listItems.indexOf(t1c);
                int listIndexT2 = listItems.indexOf(t2c);

                return CompareUtils.compareValues(listIndexT1, listIndexT2);
            }

            case 1:{

                Object t1c = t1;
                Object t2c = t2;

                RankProvider list = (RankProvider) this.source;

                // A lower rank sorts first; for example, ranks 3 and 5 give -2.
                int result = list.rankOf(t1c) - list.rankOf(t2c);

                if (result == 0) {

                    // Equal ranks fall back to the fully qualified class name, so two items of the
                    // same class still compare as 0.
                    String t1name = t1c.getClass().getName();
                    String t2name = t2c.getClass().getName();

                    result = t1name.compareTo(t2name);
                }

                return result;
            }

            default: {

                MaterialButton itemInView = (MaterialButton) t1;
                MaterialButton sourceView = (MaterialButton) t2;

                // Boolean ordering puts false before true, so buttons whose r is false come first.
                int result = Boolean.valueOf(itemInView.r).compareTo(Boolean.valueOf(sourceView.r));

                if (result == 0) {

                    result = Boolean.valueOf(itemInView.isPressed()).compareTo(Boolean.valueOf(sourceView.isPressed()));

                    if (result == 0) {

                        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.source;

                        // When both flags tie, the order follows the buttons' child positions
                        // within the group.
                        int indexT1 = group.indexOfChild(itemInView);
                        int indexT2 = group.indexOfChild(sourceView);

                        return Integer.valueOf(indexT1).compareTo(Integer.valueOf(indexT2));
                    }
                }

                return result;
            }
        }
    }
}
