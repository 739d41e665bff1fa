/*
 * Same shape as the deeplink glossary, a cached read plus a suspending load, with an extra
 * deprecated blocking variant.
 */
package com.jalderex.core.domain.repository.unittype;


import java.util.Map;

import kotlin.coroutines.Continuation;

public interface UnitTypeRepository {
    Map<String, String> getCachedUnitTypeUrlGlossary();

    Object getUnitTypeUrlGlossary(boolean allowNetwork, Continuation<? super Map<String, String>> $completion);

    @Deprecated Map<String, String> getUnitTypeUrlGlossaryLegacy(boolean allowNetwork);
}
