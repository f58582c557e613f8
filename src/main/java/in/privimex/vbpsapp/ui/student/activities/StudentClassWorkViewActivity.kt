/*
 * Shows one subject's class-work images in a swipeable pager with a horizontal thumbnail strip,
 * and lets the user download the image on screen. onCreate reads the subject id and content type
 * from the intent and asks StudentWorkViewModel for the work. On a successful, non-empty result it
 * builds the pager and thumbnail adapters over the same list. From then on, tapping a thumbnail
 * moves the pager, and each page change updates the title counter, the highlighted thumbnail and
 * the index the download button uses.
 */
package `in`.privimex.vbpsapp.ui.student.activities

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.ClassWorkViewPagerAdapter
import `in`.privimex.vbpsapp.adapters.WorkListRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityStudentClassWorkViewBinding
import `in`.privimex.vbpsapp.models.work.ClassWorkArray
import `in`.privimex.vbpsapp.utils.ImageOnClickListener
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.StudentWorkViewModel
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class StudentClassWorkViewActivity : Hilt_StudentClassWorkViewActivity() {
    private lateinit var binding: ActivityStudentClassWorkViewBinding
    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: StudentWorkViewModel
    private lateinit var viewpagerAdapter: ClassWorkViewPagerAdapter
    private lateinit var recyclerAdapter: WorkListRecyclerAdapter
    private lateinit var imageOnClickListener: ImageOnClickListener
    private var subjectId = ""
    private var subjectName = ""
    private var type = ""
    private var listSize = 0
    private var count = 0
    private var imageList: List<ClassWorkArray>? = null

    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentClassWorkViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra makes getStringExtra return null, and toString turns that into the text
        // "null" rather than an empty string.
        subjectId = intent.getStringExtra("subject_id").toString()
        subjectName = intent.getStringExtra("subject_name").toString()
        type = intent.getStringExtra("content_type").toString()

        toolbar = findViewById(R.id.toolbarDownload)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black))

        val tvTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val backButton = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        val downloadButton = toolbar.findViewById<ImageView>(R.id.toolbarDownloadButton)

        backButton.setOnClickListener { finish() }

        viewModel = ViewModelProvider(this)[StudentWorkViewModel::class.java]

        binding.recyclerClassWork.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerClassWork.setHasFixedSize(true)

        // The observer below is attached after the request starts, which still works because
        // LiveData replays its latest value to a new observer.
        viewModel.getWork(subjectId, type)
        viewModel.workLiveData.observe(this, Observer {
            when (it) {
                is Response.Loading -> {

                }
                is Response.Success -> {
                    val classWork = it.data
                    if (classWork != null) {
                        // A null or empty list leaves both adapters unset, so the screen stays
                        // blank with no message.
                        if(classWork.isNotEmpty()){
                            imageList = classWork
                            listSize = classWork.size
                            viewpagerAdapter =
                                ClassWorkViewPagerAdapter(
                                    classWork,
                                    supportFragmentManager
                                )
                            binding.viewpagerClassWork.adapter = viewpagerAdapter
                            viewpagerAdapter.notifyDataSetChanged()

                            // imageOnClickListener is assigned further down in onCreate. It is
                            // ready here because LiveData only delivers once the activity is
                            // started, which is after onCreate returns.
                            recyclerAdapter = WorkListRecyclerAdapter(classWork, sessionManagement, imageOnClickListener)
                            binding.recyclerClassWork.adapter = recyclerAdapter
                        }
                    }
                }
                is Response.Error -> {
                    Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                }
            }
        })

        // Thumbnail taps reach the pager through this callback, keeping the thumbnail strip and
        // the pager on the same index.
        imageOnClickListener = object : ImageOnClickListener{
            override fun onClick(position: Int) {
                binding.viewpagerClassWork.currentItem = position
            }
        }

        binding.viewpagerClassWork.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // During a swipe, position is the leftmost visible page, so count settles on the
                // new page once scrolling ends. For example, going from the second to the third of
                // five images shows "2/5" and then "3/5".
                count = position
                tvTitle.text = "${count+1}/$listSize"
            }

            override fun onPageSelected(position: Int) {
                // Highlights the matching thumbnail and scrolls the strip so it stays in view.
                recyclerAdapter.setSelectedPosition(position)
                binding.recyclerClassWork.scrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        downloadButton.setOnClickListener {
            // imageList stays null until a successful load, so pressing the button before then
            // does nothing.
            val model = imageList?.get(count)
            if (model != null) {
                // The link is the stored schoolUrl, then "uploads/class_work/", then the image
                // name, and the image name must be non-null. The same name becomes the download's
                // title.
                val imageUrl = sessionManagement.userDetails["schoolUrl"].toString() + "uploads/class_work/" + model.class_work_image_name!!
                if (NetworkUtils.isInternetAvailable(this))
                    downloadImage(imageUrl, model.class_work_image_name)
                else
                    Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Queues a background download with DownloadManager and returns at once. The toast therefore
     * appears when the download is queued, not when it finishes.
     */
    private fun downloadImage(myUrl: String, imageName: String?) {
        // This folder sits in internal storage, while the DownloadManager destination set below is
        // the app's external files directory.
        val myDirectory: File = File(filesDir, "vbps")
        if (!myDirectory.exists()) {
            myDirectory.mkdir()
        }

        val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(myUrl))
        request.setTitle(imageName)
        request.setDescription("File is being downloading")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)

        // For a link ending in "a1.jpg", the extension is "jpg" and the guessed file name is
        // "a1.jpg". No content-disposition header is passed, so the name comes from the URL alone.
        val extension = MimeTypeMap.getFileExtensionFromUrl(myUrl)
        val name = URLUtil.guessFileName(myUrl, null, extension)
        request.setDestinationInExternalFilesDir(this, "/vbps", name)

        val dManager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        dManager.enqueue(request)
        // The path shown is fixed text built from the guessed name, not a path read back from
        // DownloadManager.
        Toast.makeText(this, "Path: /storage/vbps/$name", Toast.LENGTH_LONG).show()
    }
}
