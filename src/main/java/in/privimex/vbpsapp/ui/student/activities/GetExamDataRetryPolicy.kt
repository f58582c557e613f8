package `in`.privimex.vbpsapp.ui.student.activities

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Fixed values with no backoff. retry rethrows, so Volley's retry loop is ended by this policy.
 */
internal class GetExamDataRetryPolicy : RetryPolicy {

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
