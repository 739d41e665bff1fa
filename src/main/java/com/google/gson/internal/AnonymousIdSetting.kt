package com.google.gson.internal

/**
 * The anonymous-ID setting ZapApplication gives the banners: the ID used when none is known, with
 * the two values it is built with.
 */
class AnonymousIdSetting(@JvmField val defaultId: String, @JvmField val kind: Int, @JvmField val flag: Boolean)
