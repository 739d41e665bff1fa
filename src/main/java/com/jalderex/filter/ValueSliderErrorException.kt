package com.jalderex.filter

/**
 * Reported when a value slider's thumb stands past the last of its allowed values.
 */
class ValueSliderErrorException(message: String) : Exception(message)
