package tracking

/** The screen name the advertiser evaluation is tracked under. */
fun trackingScreen(): String = "EVALUATE_ADVERTISER"

/** The subject an evaluation was opened with, as tracked; none gives an empty subject. */
fun trackingSubject(subject: String?): String = subject.orEmpty()
