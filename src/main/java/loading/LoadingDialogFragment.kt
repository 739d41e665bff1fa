/*
 * A dialog fragment that shows the dialog_loading layout as its content.
 */
package loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import br.com.jalrelix.imoveis.R

class LoadingDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // Passing false for attachToRoot leaves attaching the inflated view to the fragment
        // framework, while container still supplies the layout parameters.
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }
}
