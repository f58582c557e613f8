/*
 * Shows a single remote image full screen and lets the user download it. The image URL and title
 * arrive as intent extras in onCreate. Glide loads the URL into the zoom view. The toolbar
 * download button passes the same URL to downloadImage, which queues it with the system
 * DownloadManager when a connection is available.
 */
package `in`.privimex.vbpsapp.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityImageZoomBinding
import `in`.privimex.vbpsapp.utils.NetworkUtils
import java.io.File

@AndroidEntryPoint(AppCompatActivity::class)
class ImageZoomActivity : Hilt_ImageZoomActivity() {

    private lateinit var binding: ActivityImageZoomBinding
    private lateinit var toolbar: androidx.appcompat.widget.Toolbar
    private var imageUrl = ""
    private var imageName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageZoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // toString turns a missing extra into the text "null", so both fields are always non-null
        // strings.
        imageUrl = intent.getStringExtra("imageUrl").toString()
        imageName = intent.getStringExtra("imageName").toString()

        toolbar = findViewById(R.id.toolbarDownload)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        val backButton = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        val downloadButton = toolbar.findViewById<ImageView>(R.id.toolbarDownloadButton)

        backButton.setOnClickListener {
            finish()
        }

        // DiskCacheStrategy.ALL caches both the original and the transformed image, so reopening
        // the same URL can be served from disk.
        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.place_holder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imageZoomView)

        downloadButton.setOnClickListener {
            if(NetworkUtils.isInternetAvailable(this)){
                downloadImage(imageUrl, imageName)
            }else{
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * enqueue only hands the request to the system service and returns at once; the download then
     * runs asynchronously, with a notification shown while it runs and after it completes.
     */
    private fun downloadImage(myUrl: String, imageName: String) {
        val direct = File(this.filesDir, "vbps")
        if (!direct.exists()) {
            direct.mkdir()
        }
        val downloadManager: DownloadManager
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri =
            Uri.parse(myUrl)
        val request = DownloadManager.Request(uri)
        request.setTitle(imageName)
        request.setDescription("File is being downloading")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file name is guessed from the URL and its extension, so a URL ending in photo.jpg is
        // saved as photo.jpg.
        val nameOfFile = URLUtil.guessFileName(myUrl, null, MimeTypeMap.getFileExtensionFromUrl(myUrl))

        // The file lands in this app's external files directory under vbps, which needs no storage
        // permission.
        request.setDestinationInExternalFilesDir(
            this, "/vbps",
            nameOfFile
        )

        downloadManager.enqueue(request)
        Toast.makeText(this, "Path: ${File.separator}storage${File.separator}vbps${File.separator}$nameOfFile", Toast.LENGTH_LONG).show()
    }
}
