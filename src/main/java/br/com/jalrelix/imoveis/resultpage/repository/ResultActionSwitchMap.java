/*
 * Builds a lookup array sized to the number of ResultAction constants, writing 1 at index 2 and 2
 * at index 3. Each write sits in its own try block, so a NoSuchFieldError zeroes only that slot
 * and the other write still happens.
 */
package br.com.jalrelix.imoveis.resultpage.repository;

import com.jallelin.resultpage.domain.ResultAction;

public abstract class ResultActionSwitchMap {
    public static final int[] $SwitchMap$com$jallelin$resultpage$domain$ResultAction;

    static {
        int[] iArr = new int[ResultAction.values().length];
        try {
            // reading the constant fails with NoSuchFieldError when it is missing at runtime
            ResultAction action = ResultAction.OPEN;
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ResultAction action = ResultAction.OPEN;
            iArr[3] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$jallelin$resultpage$domain$ResultAction = iArr;
    }
}
