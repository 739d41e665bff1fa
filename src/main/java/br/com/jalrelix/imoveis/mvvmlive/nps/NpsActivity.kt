/*
 * Shows the screen that follows an NPS score, reading the score from the launching intent and
 * choosing which view group to show. Scores above 8 reveal the higher-rating group and set
 * RESULT_OK at once. Scores of 8 or below show the lower-rating group, where only the send button
 * sets RESULT_OK. Every button exit goes through onBackPressed, which for scores below 9 records
 * the answer and tracks the score, whether send was tapped, and the comment text.
 */
package br.com.jalrelix.imoveis.mvvmlive.nps

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.constraint.Group
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.util.SystemPreferencesUtil
import br.com.jalrelix.imoveis.util.events.EventTracker
import dagger.android.AndroidInjection
import javax.inject.Inject

class NpsActivity : AppCompatActivity() {
    @Inject
    lateinit var mSystemPreferencesUtil: SystemPreferencesUtil

    @Inject
    lateinit var mAnalyticsTracking: EventTracker

    private var rating = 0

    private var sendTapped = false

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are set before any
        // lifecycle code reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nps_after_rating)

        // A missing extra yields 0, which falls on the lower-rating path.
        rating = intent.getIntExtra("EXTRA_NPS_RATING", 0)

        findViewById<TextView>(R.id.tv_nps_rating).text = getString(R.string.nps_rating, rating)
        // The subtitle switches at 8 while the groups below switch at 9, so a score of 8 gets the
        // greater-or-equal-eight subtitle together with the lower-rating group.
        findViewById<TextView>(R.id.tv_nps_subtitle).setText(if (rating >= 8) R.string.nps_subtitle_rating_greater_or_equal_eight else R.string.nps_subtitle_rating_below_eight)

        findViewById<Button>(R.id.btn_cancel).setOnClickListener { onBackPressed() }

        findViewById<Button>(R.id.btn_send).setOnClickListener {
            setResult(Activity.RESULT_OK)
            // The flag is set before onBackPressed because that method reads it when tracking.
            sendTapped = true
            onBackPressed()
        }

        findViewById<ImageButton>(R.id.btn_close).setOnClickListener { onBackPressed() }

        findViewById<Button>(R.id.btn_no).setOnClickListener { onBackPressed() }

        findViewById<Button>(R.id.btn_google_play_yes).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // startActivity throws ActivityNotFoundException if no installed app handles market
            // URIs; it is caught, and the screen stays open.
            intent.data = Uri.parse("market://details?id=" + "br.com.jalrelix.imoveis")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        if (rating > 8) {
            findViewById<Group>(R.id.group_lower_rating).visibility = View.GONE
            findViewById<Group>(R.id.group_higher_rating).visibility = View.VISIBLE
            setResult(Activity.RESULT_OK)
        } else {
            findViewById<Group>(R.id.group_lower_rating).visibility = View.VISIBLE
            findViewById<Group>(R.id.group_higher_rating).visibility = View.GONE
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        if (rating < 9) {
            mSystemPreferencesUtil.registerNpsAnswer()
            val submitted = sendTapped
            mAnalyticsTracking.trackNpsRating(rating, submitted, findViewById<EditText>(R.id.edit_text_comment).text.toString())
        }
    }
}
