/*
 * Collects a star rating for a chat and hands it back to the caller as an activity result.
 * Suggestion labels are read from Firebase into avaliationLabels, and moving the rating bar picks
 * the entry for that star count to fill the prompt and three radio options. Skip returns score 0
 * with an empty message. Send returns the score plus the chosen option text, then opens
 * ChatRatingFinishedActivity. The Firebase listener is added in onCreate and removed in onDestroy.
 */
package br.com.jalrelix.imoveis.chat

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.databinding.ActivityChatRatingBinding
import br.com.jalrelix.imoveis.global.ZapApplication
import br.com.jalrelix.imoveis.util.ToastUtils
import br.com.jalrelix.imoveis.util.ViewUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import logging.log.Logger
import java.util.ArrayList

class ChatRatingActivity : AppCompatActivity(), ValueEventListener {

    private lateinit var binding: ActivityChatRatingBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private var firebaseUser: FirebaseUser? = null
    private lateinit var databaseReference: DatabaseReference
    /**
     * Stays null when no user is signed in, so no listener is registered and avaliationLabels
     * stays empty.
     */
    private var queryFirebase: Query? = null
    /**
     * Indexed by star count minus one and refilled on every Firebase data change.
     */
    private val avaliationLabels: MutableList<AvaliationLabel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_rating)

        firebaseAuth = FirebaseAuth.getInstance()
        firebaseUser = firebaseAuth.currentUser

        binding.toolbarBinding?.toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeButtonEnabled(true)
                // The up arrow finishes without calling setResult, so the caller receives
                // RESULT_CANCELED.
                binding.toolbarBinding?.toolbar?.setNavigationOnClickListener(ChatRatingActivityNavigationListener(binding.toolbarBinding!!.toolbar, this))
            }
        }

        // Falls back to the generic chat string when no client name is passed; the title is
        // forwarded to the finished screen.
        title = intent.getStringExtra("NomeClientChat") ?: getString(R.string.chat)

        // criar event Listener para pular a avaliação
        binding.txtRatingSkip.setOnClickListener {
            scoreAndFinish(0)
        }

        // listener de alterar radiobuttons
        binding.radioGroup.setOnCheckedChangeListener { _, i ->
            if (i == binding.rbtRatingMisc.id) {
                ViewUtils.show(binding.edtRatingMiscText)
            } else if (binding.edtRatingMiscText.visibility == View.VISIBLE) {
                ViewUtils.hide(binding.edtRatingMiscText)
            }
            // Send only becomes usable once some option has been checked.
            binding.btnRatingSend.isEnabled = true
        }

        // definir Listener para botao Send e finalizar activity passando o resultado
        binding.btnRatingSend.setOnClickListener {
            // finish() only schedules teardown, so the finished screen is still started after the
            // result is set.
            scoreAndFinish(binding.ratingBarChat.rating.toInt())
            val intent = Intent(this, ChatRatingFinishedActivity::class.java)
            intent.putExtra("NomeClientChat", title.toString())
            startActivity(intent)
        }

        // ao alterar o rating, mudar campos
        binding.ratingBarChat.setOnRatingBarChangeListener { _, rating, _ ->
            changeRadioButtonTexts(rating)
            // Dragging back to 0 hides the reason fields again and brings back Skip.
            if (rating > 0) {
                ratingFieldsVisible()
            } else {
                ratingFieldsGoneInvisible()
            }
        }

        // Start with only the rating bar and Skip showing.
        ratingFieldsGoneInvisible()

        configFirebaseDataBase() // definir conexao com firebase
    }

    private fun configFirebaseDataBase() {
        if (firebaseUser != null) {
            databaseReference = FirebaseDatabase.getInstance().getReference(FirebaseKeyDatabase.CHAT_RAIZ)
            queryFirebase = databaseReference.child(FirebaseKeyDatabase.AVALIATION_SUGGESTION)
        }
        queryFirebase?.addValueEventListener(this)
    }

    private fun createScoreResultIntent(score: Int): Intent {
        val result = Intent()
        // For example, score 0 from Skip gives an empty message, while score 4 with the second
        // option checked gives that option's text.
        result.putExtra("RatingMessageChat", if (score != 0) getRatingMessage() else "")
        result.putExtra("RatingScoreChat", score)
        return result
    }

    private fun scoreAndFinish(score: Int) {
        // The caller receives result code -3 together with the score intent.
        setResult(-3, createScoreResultIntent(score))
        finish()
    }

    private fun changeRadioButtonTexts(rating: Float) {
        // For example, rating 3.0 uses index 2; half stars are truncated, so 2.5 uses index 1.
        val position = rating.toInt() - 1
        // Any failure, such as labels not loaded yet, an index outside the list or fewer than
        // three suggestions, leaves the texts partly updated and shows the unavailable-rating
        // toast.
        try {
            binding.txtRatingTellUsLabel.text = avaliationLabels[position].title
            binding.rbtRatingOpt1.text = avaliationLabels[position].suggestions?.get(0)
            binding.rbtRatingOpt2.text = avaliationLabels[position].suggestions?.get(1)
            binding.rbtRatingOpt3.text = avaliationLabels[position].suggestions?.get(2)
        } catch (e: Exception) { ToastUtils.show(ZapApplication.instance, R.string.chat_room_unavailable_rating) }
    }

    private fun ratingFieldsVisible() {
        if (binding.txtRatingSkip.visibility == View.VISIBLE) {
            binding.txtRatingSkip.visibility = View.GONE
        }
        if (binding.btnRatingSend.visibility == View.GONE) {
            ViewUtils.show(binding.btnRatingSend)
        }
        // The options are made visible before the group itself.
        if (binding.radioGroup.visibility == View.INVISIBLE) {
            ViewUtils.show(binding.rbtRatingOpt1)
            ViewUtils.show(binding.rbtRatingOpt2)
            ViewUtils.show(binding.rbtRatingOpt3)
            ViewUtils.show(binding.rbtRatingMisc)
            binding.radioGroup.visibility = View.VISIBLE
        }
        if (binding.txtRatingTellUsLabel.visibility == View.INVISIBLE) {
            ViewUtils.show(binding.txtRatingTellUsLabel)
        }
    }

    private fun ratingFieldsGoneInvisible() {
        if (binding.txtRatingSkip.visibility == View.GONE) {
            binding.txtRatingSkip.visibility = View.VISIBLE
        }
        if (binding.btnRatingSend.visibility == View.VISIBLE) {
            ViewUtils.hide(binding.btnRatingSend)
        }
        // INVISIBLE rather than GONE keeps the group's space, so the layout does not jump when a
        // rating is chosen.
        if (binding.radioGroup.visibility == View.VISIBLE) {
            ViewUtils.hide(binding.rbtRatingOpt1, View.INVISIBLE)
            ViewUtils.hide(binding.rbtRatingOpt2, View.INVISIBLE)
            ViewUtils.hide(binding.rbtRatingOpt3, View.INVISIBLE)
            ViewUtils.hide(binding.rbtRatingMisc, View.INVISIBLE)
            ViewUtils.hide(binding.radioGroup, View.INVISIBLE)
        }
        if (binding.txtRatingTellUsLabel.visibility == View.VISIBLE) {
            ViewUtils.hide(binding.txtRatingTellUsLabel, View.INVISIBLE)
        }
    }

    private fun getRatingMessage(): String {
        return when (binding.radioGroup.checkedRadioButtonId) {
            R.id.rbtRatingOpt1 -> {
                binding.rbtRatingOpt1.text.toString()
            }
            R.id.rbtRatingOpt2 -> {
                binding.rbtRatingOpt2.text.toString()
            }
            R.id.rbtRatingOpt3 -> {
                binding.rbtRatingOpt3.text.toString()
            }
            else -> {
                // Also reached when nothing is checked. For example, misc text "too slow" gives
                // the misc label followed by " - too slow", and empty text gives the label alone.
                getString(R.string.txtRatingMisc) + if (!binding.edtRatingMiscText.text.isNullOrEmpty()){ " - ${binding.edtRatingMiscText.text}" } else { "" }
            }
        }
    }

    override fun onDestroy() {
        // Detach first so Firebase does not call back into a destroyed activity.
        queryFirebase?.removeEventListener(this)
        super.onDestroy()
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        avaliationLabels.clear()
        // Children that do not map to AvaliationLabel are skipped, which moves later entries to
        // lower indexes.
        for (snapshot in dataSnapshot.children) {
            snapshot.getValue(AvaliationLabel::class.java)?.let { avaliationLabels.add(it) }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        // Load failures are only logged; the labels keep whatever they held before.
        Logger.log("ChatRatingActivity:onCancelled ${databaseError.code} ${databaseError.message} ${databaseError.details}")
    }
}
