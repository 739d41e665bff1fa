/*
 * Holds two private string names: a "Lead-Id" header and a "traceIdList" body field.
 */
package com.jalderex.core.data.repository;

public final class LeadRepositoryImplKt {
    private static final String LEAD_ID_HEADER = "Lead-Id";
    private static final String LEAD_ID_LIST_BODY = "traceIdList";
}
