package `in`.privimex.vbpsapp.ui.student.activities

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Fixed values with no backoff. retry only logs the error and never throws.
 */
internal class GetUploadHistoryRetryPolicy : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 0
    }

    override fun getCurrentRetryCount(): Int {
        return 60000
    }

    override fun retry(error: VolleyError?) {
        error?.printStackTrace()
    }
}
