/*
 * Pairs a checkbox label with an arbitrary payload item, which may be null.
 */
package ui.checkbox

data class CheckboxItem(val label: String, val item: Any?)
