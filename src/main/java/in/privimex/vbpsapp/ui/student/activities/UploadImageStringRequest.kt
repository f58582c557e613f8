/*
 * Sends one encoded image as a POST form: the school id, the Base64 JPEG text, a file name and the
 * upload id that ties the image to the record made by the submit request. One request is built per
 * image.
 */
package `in`.privimex.vbpsapp.ui.student.activities

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

internal class UploadImageStringRequest(
    url: String,
    private val activity: StudentUploadAnswerSheetActivity,
    private val strPhoto: String,
    private val imageName: String,
    private val uploadId: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(Method.POST, url, listener, errorListener) {
    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params[KEY_SCHOOL_ID] = activity.sessionManagement.schoolId!!
        params[KEY_IMAGE] = strPhoto
        // The caller passes a timestamp without an extension, so the suffix is added here.
        params[KEY_IMAGE_NAME] = "$imageName.jpg"
        params[KEY_UPLOAD_ID] = uploadId
        return params
    }

    companion object {
        private const val KEY_SCHOOL_ID = "school_id"
        private const val KEY_IMAGE = "image"
        private const val KEY_IMAGE_NAME = "image_name"
        private const val KEY_UPLOAD_ID = "upload_id"
    }
}
