/*
 * A callback that hands a RecyclerView and a type string to getDownloadList.
 */
package `in`.privimex.vbpsapp.utils

import androidx.recyclerview.widget.RecyclerView

interface DownloadOnClickListener {
    fun getDownloadList(recyclerView: RecyclerView, type: String)
}
