package com.brimeria.zap.views.alert

/** A confirmation: green, with a checkmark. */
object SuccessAlertType : AlertViewBase()

/** A caution: amber, with a warning sign. */
object WarningAlertType : AlertViewBase()

/** A failure: red, with an error sign. */
object ErrorAlertType : AlertViewBase()
