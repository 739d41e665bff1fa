package com.jalderex.core.domain.ext

/** Extension form of IntExtKt.orZero: null gives 0. */
fun Int?.orZero(): Int = IntExtKt.orZero(this)
