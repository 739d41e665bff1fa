package loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.t_2

import app.resources5.LayoutIds

class LoadingDialogFragment : t_2() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // Passing false leaves the view unattached; container only supplies its layout params.
        return inflater.inflate(LayoutIds.dialog_loading, container, false)
    }
}
