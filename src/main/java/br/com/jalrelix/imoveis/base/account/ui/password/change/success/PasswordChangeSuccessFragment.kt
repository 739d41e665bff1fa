/*
 * Inflates FragmentPasswordChangeSuccessBinding in onCreateView and stores it through the
 * observeViewLifecycleOwner delegate, so onViewCreated can read it afterwards. onViewCreated then
 * hands buttonSend an AccountClickActionListener built from this fragment and the value 18, and
 * that listener decides what a tap does.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.change.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.base.account.ui.click.AccountClickActionListener
import br.com.jalrelix.imoveis.base.account.databinding.FragmentPasswordChangeSuccessBinding
import delegates.observeViewLifecycleOwner

class PasswordChangeSuccessFragment : Fragment() {

    private var binding by observeViewLifecycleOwner<FragmentPasswordChangeSuccessBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be set here, because onViewCreated reads it next. attachToParent is
        // false since the fragment framework adds the returned root to the container itself.
        binding = FragmentPasswordChangeSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSend.setOnClickListener(AccountClickActionListener(this, 18))
    }
}
