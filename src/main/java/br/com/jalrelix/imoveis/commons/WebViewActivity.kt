/*
 * Shows a web page under a toolbar. onCreate reads the optional "title" and "url" string extras
 * from the launching intent, puts the title on the action bar, turns on JavaScript and DOM
 * storage, and loads the URL. onOptionsItemSelected closes the screen when the up arrow is tapped.
 */
package br.com.jalrelix.imoveis.commons

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.resources7.R

class WebViewActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Without a "title" extra, the action bar keeps its default title.
        intent.getStringExtra("title")?.let { title ->
            supportActionBar?.title = title
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        val webView: WebView? = findViewById(R.id.web_view)

        webView?.let {
            val webSettings: WebSettings = it.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true

            // Without a "url" extra, the WebView stays empty.
            intent.getStringExtra("url")?.let { url ->
                it.loadUrl(url)
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // finish() runs first, and the item is then still passed to the superclass handler.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
