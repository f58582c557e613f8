/*
 * Callback that hands a leave id string to whoever receives the click.
 */
package `in`.privimex.vbpsapp.utils

interface SetFragmentDialogListener {
    fun onClick(leaveId: String)
}
