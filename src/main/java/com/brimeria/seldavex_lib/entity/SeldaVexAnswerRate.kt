package com.brimeria.seldavex_lib.entity

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * The agency's answer-rate quality, named as the stamp feature's scoreQuality; the header shows
 * its label in bold.
 */
enum class SeldaVexAnswerRate(private val label: String) {
    HIGH("Alta"),
    MEDIUM("Média"),
    LOW("Baixa");

    val annotatedString: AnnotatedString
        get() = buildAnnotatedString { withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(label) } }
}
