package app.listings

/** What the onboarding shows about the listings: nothing yet, their count or the search title. */
abstract class ListingsState

/** The title of the suggested search, shown on the onboarding. */
data class SuggestionTitleData(val title: String) : ListingsState()

/** Where the onboarding stands: active, inactive, unknown, or going on after an answer. */
abstract class ListingsStatus

/** An answer was saved and the onboarding goes on. */
object ProceedingState : ListingsStatus()
