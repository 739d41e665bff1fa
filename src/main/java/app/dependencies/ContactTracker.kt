package app.dependencies

/** The onboarding flow's place in the splash and onboarding screens. */
class ContactTracker
