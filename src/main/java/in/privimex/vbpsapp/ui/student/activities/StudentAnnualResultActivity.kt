/*
 * Shows a student's annual result as a PDF that is fetched from a URL built from the session's
 * student id, and lets the user queue the same file with the system DownloadManager. onCreate
 * inflates the binding and sets up the toolbar. When NetworkUtils reports a connection, onCreate
 * calls doMyTask, which opens the stream on an IO coroutine and passes it to the PDF view on the
 * main thread. The toolbar download button calls downloadFile with the same URL, whether or not a
 * connection was found at start. getTheme picks a dark or normal style from AppTheme's value each
 * time it runs.
 */
package `in`.privimex.vbpsapp.ui.student.activities

import androidx.appcompat.app.AppCompatActivity
import android.app.DownloadManager
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityStudentAnnualResultBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.SessionManagement

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class StudentAnnualResultActivity : Hilt_StudentAnnualResultActivity() {
    /**
     * Assigned in onCreate before doMyTask is called, because the main-thread block in that
     * coroutine reads it to reach the PDF view.
     */
    lateinit var binding: ActivityStudentAnnualResultBinding
    @Inject
    lateinit var sessionManagement: SessionManagement

     private lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentAnnualResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //toolbar
        toolbar = findViewById(R.id.toolbarDownload)
        //toolbar background for the dark theme
        if (AppTheme(this).getTheme().equals(1)){
            // Only the value 1 from AppTheme switches the toolbar to gray; any other value keeps
            // the layout's own background.
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray))
        }
        val toolBarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolBarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        val toolBarDownload = toolbar.findViewById<ImageView>(R.id.toolbarDownloadButton)
        toolBarTitle.text = getString(R.string.annual_result)
        toolBarBack.setOnClickListener{
            this.finish()
        }


        //get the pdf through url
        val url = "https://school.example/portal/result2021/" + sessionManagement.studentId + "15.pdf"
        // The result is loaded only once, during creation. When offline, only a toast is shown and
        // the PDF view stays empty.
        if (NetworkUtils.isInternetAvailable(this)){
            doMyTask(url)
        }else{
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
        }


        //download
        toolBarDownload.setOnClickListener {

            // The click uses the URL captured in onCreate; for a student id of 42 it ends in
            // "4215.pdf".
            downloadFile(url)
        }

    }


    //Download Method
    private fun downloadFile(myUrl: String?) {
        val path = filesDir
        val dir = File(path, "vbps")
        //create dir if not exist
        if (!dir.exists()) {
            dir.mkdir()
        }
        val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(myUrl))
        // The notification title is the student id with "15" appended, for example "4215" for id
        // 42, which is the same stem as the file name in the URL.
        request.setTitle(sessionManagement.studentId + "15") // Title for notification.
        request.setDescription("File is being downloading")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        // guessFileName takes the name from the URL's last path segment, so the example URL gives
        // "4215.pdf".
        val fileName = URLUtil.guessFileName(myUrl, null, MimeTypeMap.getFileExtensionFromUrl(myUrl))
        // DownloadManager writes into this app's external files directory under the "vbps"
        // subfolder.
        request.setDestinationInExternalFilesDir(this@StudentAnnualResultActivity, "/vbps", fileName)

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The id returned by enqueue is not kept, so this activity does not follow the download's
        // progress or completion.
        downloadManager.enqueue(request)

        Toast.makeText(
            this, "Path: /storage/vbps/" + fileName,
            Toast.LENGTH_LONG
        ).show()

    }

    /*
         Method to download and display in pdfview
    */
    private fun doMyTask(myUrl: String) {

        // The stream is opened on the IO dispatcher because Android throws
        // NetworkOnMainThreadException for network access on the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            // inside our IO thread.
            val inputStream: InputStream = try {
                URL(myUrl).openStream()
            } catch (e: IOException) {
                // Toasts must be shown from the main thread, so a child coroutine on Main is
                // started. The return then ends the IO coroutine with no stream.
                launch(Dispatchers.Main) {
                    Toast.makeText(applicationContext, "Unable to load result", Toast.LENGTH_SHORT).show()
                }
                return@launch
            }
            // The PDF view reads the stream when load() runs, so the stream is opened here but
            // consumed on the main thread.
            launch(Dispatchers.Main) {
                // inside our main thread we are setting our
                // stream to our pdf view.
                binding.idPDFView.fromStream(inputStream).load()
            }
        }
    }

    //function to get different color scheme in different themes
     override fun getTheme(): Resources.Theme {
        // The chosen style is layered onto the activity's existing theme. With force set to true,
        // its attributes replace ones already set.
        val theme: Resources.Theme = super.getTheme()
        // A new AppTheme is created on each call, so the style follows the value stored at the
        // moment the theme is requested.
        if (AppTheme(this).getTheme().equals(1)) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme

    }

}
