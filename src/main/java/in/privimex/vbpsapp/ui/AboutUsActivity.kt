/*
 * Shows the about-us page in a WebView under a toolbar whose back button closes the screen. The
 * theme is chosen from the stored app theme setting each time getTheme is called.
 */
package `in`.privimex.vbpsapp.ui

import android.content.res.Resources
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityAboutUsBinding
import `in`.privimex.vbpsapp.utils.AppTheme

class AboutUsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutUsBinding
    private lateinit var toolbar: androidx.appcompat.widget.Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val backButton = toolbar.findViewById<ImageView>(
            R.id.toolbarBack
        )
        title.text = getString(R.string.about_us)
        backButton.setOnClickListener {
            finish()
        }

        // JavaScript is turned on before loadUrl so that the page's scripts run on the first load.
        binding.aboutUsWebView.settings.javaScriptEnabled = true
        binding.aboutUsWebView.loadUrl("https://www.school-site.example/about_us")
    }

    override fun getTheme(): Resources.Theme {
        val theme : Resources.Theme = super.getTheme()
        // A stored value of 1 applies AppThemeDark over the base theme, and any other value
        // applies AppTheme; force=true lets the chosen style override attributes that are already
        // set.
        if (AppTheme(this).getTheme() == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }
}
