package tracking

import app.analytics2.Analytics2
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor

/** Tracks glossary (quick amenities) selections with the local glossary. */
class GlossaryTracker(
    val analytics: Analytics2,
    val glossaryInteractor: GetLocalGlossaryInteractor
)
