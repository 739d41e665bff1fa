/*
 * Immutable checkbox state; CHECKED and UNCHECKED are enabled, error-free presets of each value.
 */
package app.checkbox

data class CheckboxState(
    val isChecked: Boolean,
    val isEnabled: Boolean = true,
    val isError: Boolean = false,
    val error: String? = null,
) {
    companion object {
        val CHECKED = CheckboxState(true)
        val UNCHECKED = CheckboxState(false)
    }
}
