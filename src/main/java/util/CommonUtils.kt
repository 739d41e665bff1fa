package util

/** The app's common helpers stand in [app.util2.CommonUtils]. */
typealias CommonUtils = app.util2.CommonUtils
