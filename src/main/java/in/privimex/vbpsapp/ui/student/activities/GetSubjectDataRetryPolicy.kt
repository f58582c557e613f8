package `in`.privimex.vbpsapp.ui.student.activities

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Fixed values with no backoff. retry logs the error and rethrows it, so the request is not
 * resent.
 */
internal class GetSubjectDataRetryPolicy : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 60000
    }

    override fun getCurrentRetryCount(): Int {
        return 0
    }

    override fun retry(error: VolleyError?) {
        error?.printStackTrace()
        throw error ?: VolleyError()
    }
}
