package com.brimeria.abelardo.internal.debug

import app.util.constants.ExperimentStore

/**
 * The session's experiments (ExperimentStore) as cards, and the variant the debug screen picks for
 * one of them.
 */
internal class DebugRepository {

    fun cards(): List<ExperimentCard> = ExperimentStore.getExperiments().map {
        ExperimentCard(
            track = it.track.toString(),
            name = it.name.orEmpty(),
            availableVariants = listOfNotNull(it.variant),
            selectedVariant = it.variant,
            isExpanded = false
        )
    }

    /** Sets the variant of the card's experiment for the rest of the session. */
    fun selectVariant(card: ExperimentCard, variant: String) {
        ExperimentStore.replaceExperiments(ExperimentStore.getExperiments().map {
            if (it.track.toString() == card.track) it.copy(variant = variant) else it
        })
    }
}
