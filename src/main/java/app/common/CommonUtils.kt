package app.common

import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar

object CommonUtils {
    /** Where the user picked their own location on the map. */
    @JvmField
    var mapOrigin: LatLng? = null

    /** The centre of the map as last seen. */
    @JvmField
    var mapCenter: LatLng? = null

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    /** Hides the soft keyboard shown for the fragment's focused view, if any. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.activity?.currentFocus ?: fragment.view ?: return
        ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The field's text, trimmed. */
    @JvmStatic
    fun textOf(editText: EditText): String = editText.text.toString().trim()

    /** A long snackbar with [message], the [icon] at the start of its text. */
    @JvmStatic
    fun showSnackbar(view: View, message: String, icon: Drawable?) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        snackbar.show()
    }
}
