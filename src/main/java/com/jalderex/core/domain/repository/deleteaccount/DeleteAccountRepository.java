/*
 * Declares one suspend delete call that takes a DeleteAccountBody, named reason, and completes
 * with Unit.
 */
package com.jalderex.core.domain.repository.deleteaccount;

import com.jalderex.core.domain.entity.deleteaccount.DeleteAccountBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DeleteAccountRepository {

    Object delete (DeleteAccountBody reason, Continuation<? super Unit> continuation);
}
