/*
 * Suspending load of the MortgageRule list. allowNetwork states whether the implementation may
 * reach the network for it.
 */
package com.jalderex.core.domain.repository.mortgage;

import com.jalderex.core.domain.entity.mortgage.MortgageRule;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MortgageRepository {

    Object getMortgageRules(boolean allowNetwork, Continuation<? super List<MortgageRule>> $completion);
}
