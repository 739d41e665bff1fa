/*
 * Result page action wrapping one ListingsData value.
 */
package com.jallelin.resultpage

import app.resultpage.ListingsData

data class Success(val data: ListingsData) : ResultPageAction()
