/*
 * Confirmation screen shown after a rating is sent. It titles itself with the client name passed
 * by ChatRatingActivity, or with the generic chat string if none is passed. Both the toolbar up
 * arrow and the finish button simply close it.
 */
package br.com.jalrelix.imoveis.chat

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.databinding.ActivityChatRatingFinishedBinding

class ChatRatingFinishedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChatRatingFinishedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_rating_finished)

        binding.toolbarBinding?.toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeButtonEnabled(true)
                binding.toolbarBinding?.toolbar?.setNavigationOnClickListener(ChatRatingFinishedActivityNavigationListener(binding.toolbarBinding!!.toolbar, this))
            }
        }

        title = intent.getStringExtra("NomeClientChat") ?: getString(R.string.chat)

        // No result is set, because ChatRatingActivity opens this screen with startActivity and
        // expects none back.
        binding.btnFinish.setOnClickListener{finish()}
    }
}
