package `in`.privimex.vbpsapp.ui.student.activities

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Returns 300000 as the retry count, unlike the other policies. retry only logs the error and
 * never throws.
 */
internal class SubmitDataRetryPolicy : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 0
    }

    override fun getCurrentRetryCount(): Int {
        return 300000
    }

    override fun retry(error: VolleyError?) {
        error?.printStackTrace()
    }
}
