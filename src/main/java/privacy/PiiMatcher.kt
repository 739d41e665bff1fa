package privacy

/** The personal-data check the tracker applies before attributes go to third parties (e-mail addresses). */
object PiiMatcher
