/*
 * Stores a phone as two Ints, ddd and number, so any leading zeros are lost.
 */
package com.jalderex.core.domain.entity.lead

data class Phone(val ddd: Int, val number: Int)
