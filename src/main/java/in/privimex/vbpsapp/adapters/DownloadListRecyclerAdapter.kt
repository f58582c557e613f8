/*
 * Shows each download-center entry as a row labelled with its file type. Tapping a row joins the
 * session's schoolUrl value with the entry's file_path and, when the network is available, hands
 * that address to the system DownloadManager. onCreateViewHolder stores the parent's context in a
 * field, and the click handler and downloadFile both use it, so a row must be created before any
 * click can start a download. The file is saved under a vbps folder in the app's external files
 * directory, with a name guessed from the address.
 */
package `in`.privimex.vbpsapp.adapters

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.databinding.RecyclerDownloadListItemsBinding
import `in`.privimex.vbpsapp.models.download.ErpDownloadCenterArray
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.SessionManagement

class DownloadListRecyclerAdapter(private val list: List<ErpDownloadCenterArray>, private val sessionManagement: SessionManagement) :
    RecyclerView.Adapter<DownloadListRecyclerAdapter.MyViewHolder>() {

    /**
     * Set on every view holder creation; because it is lateinit, reading it before the first
     * onCreateViewHolder throws.
     */
    lateinit var context: Context

    inner class MyViewHolder(val binding: RecyclerDownloadListItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    //function for create viewholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecyclerDownloadListItemsBinding.inflate(inflater, parent, false)
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val ErpDownloadCenterArray = list[position]

        //set data to view
        holder.binding.downloadListName.text = ErpDownloadCenterArray.file_type

        holder.itemView.setOnClickListener {
            // This is plain string concatenation with no separator added, so the slash between the
            // school address and the file path must already end schoolUrl or start file_path.
            val downloadFileUrl = sessionManagement.userDetails.get("schoolUrl") + ErpDownloadCenterArray.file_path

            //check internet
            if(NetworkUtils.isInternetAvailable(context))
                downloadFile(downloadFileUrl, context, ErpDownloadCenterArray.file_title!!)
            else Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * An empty list already has size 0, so both branches return the list size.
     */
    override fun getItemCount(): Int {
        //size of recycler view item
        return if (list.isNotEmpty()) list.size else 0
    }

    //download file
    private fun downloadFile(myUrl: String, context: Context, title: String) {
        // The notification shows while the file downloads and stays after completion, titled with
        // the entry's file_title.
        val mRequestDownload = DownloadManager.Request(Uri.parse(myUrl))
        mRequestDownload.setTitle(title)
        mRequestDownload.setDescription("File is being downloading")
        mRequestDownload.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // The name can only be guessed from the address, because no response headers exist before
        // the download starts.
        val fileName = URLUtil.guessFileName(myUrl, null, MimeTypeMap.getFileExtensionFromUrl(myUrl))
        // The file goes into app-specific external storage, which needs no storage permission and
        // is removed with the app.
        mRequestDownload.setDestinationInExternalFilesDir(context, "/vbps", fileName)

        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        //code to start downloading file
        manager.enqueue(mRequestDownload)
        Toast.makeText(context, "Path: /storage/vbps/" + fileName, Toast.LENGTH_LONG).show()
    }
}
