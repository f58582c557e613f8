/*
 * Shows a news list from StudentHomeViewModel's news LiveData in a vertical RecyclerView, under a
 * toolbar with a fixed title and a back arrow that finishes the activity. onCreate sets up the
 * views first and then observes the LiveData. Each Response it receives decides what the screen
 * shows: the list, a no-data view, a no-internet view, a server-error view or a toast. getTheme
 * picks a light or dark style from AppTheme each time it is asked.
 */
package `in`.privimex.vbpsapp.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.NewsListRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityNewsBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.StudentHomeViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class NewsActivity : Hilt_NewsActivity() {
    private lateinit var binding: ActivityNewsBinding
    private lateinit var viewModel: StudentHomeViewModel
    private lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = findViewById(R.id.toolbar)
        val title: TextView = toolbar.findViewById(R.id.toolbarTitle)
        val back: ImageView = toolbar.findViewById(R.id.toolbarBack)
        title.text = getString(R.string.news)
        back.setOnClickListener {
            finish()
        }
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so a result already loaded is kept after rotation.
        viewModel = ViewModelProvider(this).get(StudentHomeViewModel::class.java)
        binding.recyclerNews.layoutManager = LinearLayoutManager(this)
        // Fixed size lets the RecyclerView skip a relayout of itself when the adapter's contents
        // change.
        binding.recyclerNews.setHasFixedSize(true)
        // With this activity as lifecycle owner, updates arrive only while it is started, the
        // observer is removed on destroy, and the latest value is delivered again after
        // recreation.
        viewModel.getNewsLiveData().observe(this) {
            when (it) {
                is Response.Success -> {
                    // A null list changes nothing, so the progress bar keeps whatever visibility
                    // it had.
                    it.data?.let { data ->
                        if (data.isNotEmpty()) {
                            binding.recyclerNews.adapter = NewsListRecyclerAdapter(data)
                            binding.progressBarLayout.progressBar.visibility =
                                View.GONE
                        } else {
                            binding.noDataLayout.noDataFound.visibility =
                                View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility =
                                View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility =
                        View.GONE
                    // Matching ignores case, so "Internet" or "SERVER" select the same views. Any
                    // other message is shown unchanged in a toast.
                    if (it.errorMassage.equals("internet", true))
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    else if (it.errorMassage.equals("server", true))
                        binding.serverErrorLayout.serverError.visibility =
                            View.VISIBLE
                    else
                        Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                }
                is Response.Loading -> {}
            }
        }
    }

    /**
     * Runs on every theme request. A stored value of 1 applies the dark style over the base theme,
     * and any other value applies the light one. force=true lets the style override attributes
     * already set.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        if (AppTheme(this).theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else{
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }
}
