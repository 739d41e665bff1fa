package com.brimeria.zap.views.alert;

/**
 * Declares no members; subclasses gain only this common abstract type.
 */
public abstract class AlertViewBase {
}
