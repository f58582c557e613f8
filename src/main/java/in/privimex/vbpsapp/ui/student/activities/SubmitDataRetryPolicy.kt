package `in`.privimex.vbpsapp.ui.student.activities

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Returns 300000 as the timeout, unlike the other policies. retry logs the error and
 * rethrows it, so the request is not resent.
 */
internal class SubmitDataRetryPolicy : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 300000
    }

    override fun getCurrentRetryCount(): Int {
        return 0
    }

    override fun retry(error: VolleyError?) {
        error?.printStackTrace()
        throw error ?: VolleyError()
    }
}
