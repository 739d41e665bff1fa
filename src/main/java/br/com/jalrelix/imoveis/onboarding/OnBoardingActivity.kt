package br.com.jalrelix.imoveis.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class OnBoardingActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The fully qualified name is needed because the target class in the onboarding
            // library has the same simple name as this one. This screen shows nothing of its own,
            // so it closes and leaves no blank screen behind the onboarding.
            val intent = Intent(this, br.com.jalrelix.imoveis.onboardinglib.OnBoardingActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
