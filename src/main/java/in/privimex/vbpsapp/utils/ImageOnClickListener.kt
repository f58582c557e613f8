/*
 * A one-method callback that receives the clicked item's position as an Int.
 */
package `in`.privimex.vbpsapp.utils

interface ImageOnClickListener {
    fun onClick(position: Int)
}
