/*
 * Abstract ViewState subtype that DefaultProvider and EmptyProvider both extend.
 */
package app.errors;

import scheduler.ui.ViewState;

public abstract class BaseProvider extends ViewState {}
