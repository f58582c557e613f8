/*
 * Shows an album's images in a swipeable pager above a horizontal thumbnail strip, and lets the
 * user download the image currently shown. onCreate reads the album id and title from the intent,
 * asks MediaViewModel for the album's media and, on a non-empty success, builds both adapters from
 * the same list. Thumbnail taps move the pager. Each page change updates the toolbar counter,
 * passes the position to the thumbnail adapter and scrolls the strip. The download button joins
 * the session's school URL with the current item's path and name and hands the result to the
 * system DownloadManager.
 */
package `in`.privimex.vbpsapp.ui

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.MediaRecyclerAdapter
import `in`.privimex.vbpsapp.adapters.MediaViewPagerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityMediaBinding
import `in`.privimex.vbpsapp.models.media.ErpMediaResult
import `in`.privimex.vbpsapp.utils.ImageOnClickListener
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.MediaViewModel
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MediaActivity : Hilt_MediaActivity() {
    private lateinit var viewModel: MediaViewModel
    private lateinit var binding: ActivityMediaBinding
    private lateinit var recyclerAdapter: MediaRecyclerAdapter
    private lateinit var viewpagerAdapter: MediaViewPagerAdapter
    private var albumId = ""
    private var albumTitle = ""
    /**
     * Stays null until the first non-empty success, so the download button does nothing before
     * then.
     */
    private var imageList: List<ErpMediaResult>? = null
    private var listSize = 0
    /**
     * Index of the page the download button acts on, written from onPageScrolled.
     */
    private var count = 0
    @Inject
    lateinit var sessionManagement: SessionManagement
    private  lateinit var imageOnClickListener: ImageOnClickListener
    private lateinit var toolbar: Toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes the text "null" through toString() on the nullable result, not
        // an exception.
        albumId = intent.getStringExtra("album_id").toString()
        albumTitle = intent.getStringExtra("title").toString()

        toolbar = findViewById(R.id.toolbarDownload)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        val tvTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val backButton = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        val downloadButton = toolbar.findViewById<ImageView>(R.id.toolbarDownloadButton)
        backButton.setOnClickListener {
            finish()
        }
        viewModel = ViewModelProvider(this)[MediaViewModel::class.java]

        binding.recyclerMedia.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerMedia.setHasFixedSize(true)

        // The request is started before observing, which is fine because LiveData hands its latest
        // value to an observer when it attaches.
        viewModel.getMedia(albumId)
        viewModel.getMediaLiveData().observe(this){
            when(it){
                is Response.Loading ->{

                }
                is Response.Success ->{
                    it.data?.let { list->
                        if (list.isNotEmpty()){
                            imageList = list
                            listSize = list.size
                            viewpagerAdapter = MediaViewPagerAdapter(list, supportFragmentManager)
                            binding.viewpagerMedia.adapter = viewpagerAdapter
                            viewpagerAdapter.notifyDataSetChanged()
                            // imageOnClickListener is assigned further down in onCreate. This
                            // still works because LiveData only dispatches to observers once the
                            // activity is started, which is after onCreate returns.
                            recyclerAdapter = MediaRecyclerAdapter(list, sessionManagement, imageOnClickListener)
                            binding.recyclerMedia.adapter = recyclerAdapter
                        }
                    }
                }
                is Response.Error ->{
                    Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                }
            }
        }
        imageOnClickListener = object : ImageOnClickListener{
            override fun onClick(position: Int) {
                binding.viewpagerMedia.currentItem = position
            }
        }
        binding.viewpagerMedia.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled reports the leftmost visible page, so count tracks that page
                // while a swipe is under way and settles on the new page when it ends. For
                // example, index 0 in a list of 5 gives the title "1/5".
                count = position
                tvTitle.text = (count+1).toString() +"/"+listSize.toString()
            }

            override fun onPageSelected(position: Int) {
                // Page events only arrive once the pager has an adapter, and that adapter is set
                // in the same branch as recyclerAdapter, so the lateinit is initialized by then.
                recyclerAdapter.setSelectedPosition(position)
                binding.recyclerMedia.scrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        downloadButton.setOnClickListener {
            // The safe call on imageList skips the click while no list has loaded.
            imageList?.get(count)?.let { result ->
                val imageUrl =
                    sessionManagement.userDetails["schoolUrl"].toString() + result.dir_path + result.img_name!!
                val imageName = result.img_name

                if (NetworkUtils.isInternetAvailable(this))
                    downloadImage(imageUrl, imageName)
                else
                    Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun downloadImage(myUrl: String, imageName: String) {

        val directory = File(filesDir, "vbps")
        if (!directory.exists()) {
            directory.mkdir()
        }

        // DownloadManager runs the transfer in the system service, so it continues after this
        // activity finishes, and the request shows a notification when done.
        val downloadManager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(myUrl)
        val request = DownloadManager.Request(uri)
        request.setTitle(imageName)
        request.setDescription("File is being downloading")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        val extension = MimeTypeMap.getFileExtensionFromUrl(myUrl)

        // The saved file name is derived from the URL itself, since no Content-Disposition header
        // is passed.
        val filename = URLUtil.guessFileName(myUrl, null, extension)
        // The file lands in the "vbps" folder of this app's external files directory.
        request.setDestinationInExternalFilesDir(this, "/vbps", filename)

        downloadManager.enqueue(request)
        Toast.makeText(this, "Path: /storage/vbps/$filename", Toast.LENGTH_LONG).show()
    }
}
