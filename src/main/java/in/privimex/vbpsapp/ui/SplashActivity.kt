/*
 * Shows a splash screen that, when online, fetches the school record through SplashViewModel,
 * stores its first detail entry in SessionManagement and opens LoginActivity after three seconds.
 * onCreate picks the path from network state: offline with a stored login goes straight to the
 * delayed LoginActivity launch, and offline without one only shows a toast. getSchoolData observes
 * the view model's LiveData, so its handler runs again for each new Response while the activity is
 * started. An AppTheme value of 1 selects the dark wave drawable in onCreate and the dark style in
 * the getTheme override.
 */
package `in`.privimex.vbpsapp.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivitySplashBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.SplashViewModel
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding

    /**
     * Hilt fills this in during super.onCreate, so it can be used anywhere after that call in
     * onCreate.
     */
    @Inject
    lateinit var sessionManagement: SessionManagement
    private lateinit var splashViewModel: SplashViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity, so a configuration change gets back the same view model instead
        // of a new one.
        splashViewModel = ViewModelProvider(this)[SplashViewModel::class.java]

        // Online always refetches school data, even when a session already exists; only the
        // offline case looks at the login state.
        if (NetworkUtils.isInternetAvailable(this)) {
            getSchoolData()
        } else if (sessionManagement.isLoggedIn) {
            // onCreate runs on the main thread, so myLooper() is the main looper here; the 3000 ms
            // delay keeps the splash visible, and finish() drops it from the back stack.
            Handler(Looper.myLooper()!!).postDelayed({
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }, 3000)

        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }

        if (AppTheme(this).getTheme() == 1) binding.splashWaveImage.setImageResource(R.drawable.wave_dark)
        else binding.splashWaveImage.setImageResource(R.drawable.wave)
    }

    /**
     * Loading is ignored, Success may store data and navigate, and Error shows the message from
     * the response in a toast and leaves the splash open.
     */
    private fun getSchoolData() {
        splashViewModel.getSchoolLiveData().observe(this@SplashActivity) {
            when (it) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    // Only the first school detail entry is stored. If the list is empty or a field
                    // in that entry is null, a toast is shown and the splash stays open.
                    it.data?.let { school ->
                        val detail = school.erp_school_detail.firstOrNull()
                        val logo = detail?.school_logo
                        val name = detail?.school_name
                        val session = detail?.school_session
                        val url = detail?.school_url
                        if (logo == null || name == null || session == null || url == null) {
                            Toast.makeText(this@SplashActivity, "Unable to load school details", Toast.LENGTH_SHORT).show()
                        } else {
                        // The fixed key and the four school fields are stored before the delayed
                        // navigation is scheduled.
                        sessionManagement.createLoginSession(
                            "vbpsc",
                            logo,
                            name,
                            session,
                            url
                        )

                        Handler(Looper.myLooper()!!).postDelayed({
                            startActivity(Intent(this, LoginActivity::class.java))
                            finish()
                        }, 3000)
                        }
                    }

                }
                is Response.Error -> {
                    Toast.makeText(this@SplashActivity, it.errorMassage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The framework calls this whenever it needs the theme; applyStyle with force true lays the
     * chosen style over the base theme, so a stored value of 1 gives AppThemeDark and any other
     * value gives AppTheme.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        if (AppTheme(this).getTheme() == 1) theme.applyStyle(R.style.AppThemeDark, true)
        else theme.applyStyle(R.style.AppTheme, true)
        return theme
    }
}
