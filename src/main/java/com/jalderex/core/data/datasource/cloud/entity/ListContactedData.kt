/*
 * Wraps one non-null ListContacted value in an immutable data class.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class ListContactedData(val listContacted:ListContacted)
