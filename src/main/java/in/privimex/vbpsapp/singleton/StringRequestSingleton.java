/*
 * Keeps one Volley RequestQueue for the app and turns Volley failures into short Toast messages.
 * Callers get the instance with a Context, queue requests through addToRequestQue, and pass errors
 * from their listeners to getErrorMessage. The queue is built when the instance is constructed, so
 * it exists before any request is added.
 */
package in.privimex.vbpsapp.singleton;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import in.privimex.vbpsapp.R;

public class StringRequestSingleton {
    /**
     * Static and assigned only in the constructor, so it keeps the Context from the first
     * getInstance call; the contexts given to later calls are ignored. Toasts are shown with this
     * context.
     */
    private static Context mCtx;
    private RequestQueue requestQueue;
    private static StringRequestSingleton mInstance;

    private StringRequestSingleton(Context mCtx) {
        this.mCtx = mCtx;
        requestQueue = getRequestQueue();
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(mCtx.getApplicationContext());
        return requestQueue;
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public synchronized static StringRequestSingleton getInstance(Context mCtx) {
        if (mInstance == null)
            mInstance = new StringRequestSingleton(mCtx);
        return mInstance;
    }

    public <T>void addToRequestQue(Request<T> request){
        requestQueue.add(request);
    }

    public void getErrorMessage(VolleyError volleyError){
        // Order matters: in Volley, NoConnectionError extends NetworkError, so it must be tested
        // first to get its own message. Other error types, such as parse errors, show no toast.
        if(volleyError instanceof NoConnectionError)
            Toast.makeText(mCtx, R.string.check_your_internet_connection, Toast.LENGTH_SHORT).show();
        else if(volleyError instanceof AuthFailureError)
            Toast.makeText(mCtx, R.string.server_not_responding, Toast.LENGTH_SHORT).show();
        else if(volleyError instanceof ServerError)
            Toast.makeText(mCtx, R.string.server_not_responding, Toast.LENGTH_SHORT).show();
        else if(volleyError instanceof NetworkError)
            Toast.makeText(mCtx, R.string.server_not_responding, Toast.LENGTH_SHORT).show();
        else if(volleyError instanceof TimeoutError)
            Toast.makeText(mCtx, R.string.slow_internet_connection, Toast.LENGTH_SHORT).show();
    }
}
