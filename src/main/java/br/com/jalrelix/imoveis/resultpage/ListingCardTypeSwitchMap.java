package br.com.jalrelix.imoveis.resultpage;

import com.jallelin.resultpage.domain.ListingCardType;

public abstract class ListingCardTypeSwitchMap {
    public static final int[] $SwitchMap$com$jallelin$resultpage$domain$ListingCardType;

    static {
        // Sized by the enum's length at runtime. Slots left at 0 match no case.
        int[] iArr = new int[ListingCardType.values().length];
        try {
            // reading the constant fails with NoSuchFieldError when it is missing at runtime
            ListingCardType type = ListingCardType.RESULT_PAGE;
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$jallelin$resultpage$domain$ListingCardType = iArr;
    }
}
