/*
 * Price field change handler that reformats typed text as a price and keeps two shared states in
 * step: the text the field shows and its numeric value.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.work.MadMetricsEvent
import formatting.FilterFormatUtils

class CustomizeProposalScreenPriceChange(
                                            private val totalPrice: MutableState<TextFieldValue>,
                                            private val newRentalValue:MutableState<Double>,
                                        ) : (TextFieldValue) -> Unit {
        override fun invoke(value: TextFieldValue) {
            val newTotalPrice = value.annotatedString.text
            // Input of 15 or more characters is dropped, leaving both states as they were.
            if (newTotalPrice.length < 15) {//prevent number out of range
                val totalPriceDouble: Double = MadMetricsEvent.digitsToDouble(newTotalPrice)
                val totalPriceString = FilterFormatUtils.formatPrice(totalPriceDouble,true)
                // The cursor is placed after the last character of the reformatted text.
                totalPrice.value = TextFieldValue(
                    totalPriceString,
                    TextRange(totalPriceString.length)
                )
                // The number is read back from the formatted text, so it matches what the field
                // shows.
                newRentalValue.value = MadMetricsEvent.digitsToDouble(totalPriceString)
            }
        }
    }
