/*
 * Turns a ConstructionStatus into its name, as a function object that can be passed wherever a
 * one-argument mapper is expected.
 */
package com.jalderex.filter.ui

import com.jalderex.filter.constructionstatus.entity.ConstructionStatus

private object ConstructionStatusNameMapper : Function1<ConstructionStatus, String> {

    override fun invoke(entity: ConstructionStatus): String = entity.name
}
