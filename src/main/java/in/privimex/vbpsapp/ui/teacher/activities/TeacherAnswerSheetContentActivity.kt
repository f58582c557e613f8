/*
 * Shows the pages of one answer sheet as a two-column grid of images. onCreate reads the image id
 * and title from the launching intent, sets up the toolbar and grid, then calls getContent.
 * getContent posts the school id and image id to the exam server through the shared Volley queue.
 * The response listener turns each entry of the returned array into an AnswerSheetContentList and
 * gives the whole list to AnswerSheetContentRecyclerAdapter along with the session. The progress
 * bar is toggled by show() once before the request and once in whichever callback runs, so the two
 * calls must stay paired.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.AnswerSheetContentRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherAnswerSheetContentBinding
import `in`.privimex.vbpsapp.models.answer_sheet.AnswerSheetContentList
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton

import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherAnswerSheetContentActivity : Hilt_TeacherAnswerSheetContentActivity() {

    private lateinit var binding:ActivityTeacherAnswerSheetContentBinding
    private lateinit var toolbar: Toolbar
    /**
     * Created empty in onCreate before getContent runs, which is what the non-null assertion in
     * the response listener relies on; entries are only ever appended.
     */
    private var contentLists:ArrayList<AnswerSheetContentList>?=null

    var imageId:String=""
    private var name:String=""

    //To Get SessionManagement
    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherAnswerSheetContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is absent, toString() gives the text "null", which is then sent as the
        // image_id parameter; the same holds for the title below.
        imageId = intent.getStringExtra(KEY_IMAGE_ID).toString()
        name = intent.getStringExtra("name").toString()

        toolbar = findViewById(R.id.toolbar)
        val toolBarTitle: TextView = toolbar.findViewById(R.id.toolbarTitle)
        val back: ImageView = toolbar.findViewById(R.id.toolbarBack)
        toolBarTitle.text = name
        back.setOnClickListener {
            finish()
        }

        contentLists = ArrayList()
        // Two columns, so five images, for example, fill three rows with the last row holding one
        // image.
        binding.recyclerAnswerSheetContent.layoutManager= GridLayoutManager(this, 2)
        binding.recyclerAnswerSheetContent.setHasFixedSize(true)

        getContent()
    }

    private fun getContent() {
        show()
        // The script path is appended to the session's exam base address with no separator added.
        val url= sessionManagement.examUrl+"vbpsc_api/erp_answer_sheet_image_list.php"
        val request=object : StringRequest(Method.POST, url, Response.Listener<String> {
            try {
                val jsonObject= JSONObject(it)

                // A missing array key, or any entry lacking image or date, throws; the catch then
                // leaves the grid without an adapter, although entries read before the failure
                // stay in contentLists.
                val jsonArray=jsonObject.getJSONArray(ANSWER_SHEET_IMAGE_ARRAY)
                for (i in 0 until jsonArray.length()) {
                    val jsonObjectData = jsonArray.getJSONObject(i)
                    val image = jsonObjectData.getString(KEY_IMAGE)
                    val date = jsonObjectData.getString(KEY_DATE)

                    val data= AnswerSheetContentList(image, date)
                    contentLists?.add(data)
                }
                binding.recyclerAnswerSheetContent.adapter= AnswerSheetContentRecyclerAdapter(list = contentLists!!, sessionManagement = sessionManagement)
            }catch (e:Exception)
            {
                e.printStackTrace()
            }
            // Runs after both success and a caught parse failure, hiding the bar that was shown at
            // the start of getContent.
            show()
        }, Response.ErrorListener { error ->
            show()
        }){

            //Send Data To Server
            override fun getParams(): MutableMap<String, String> {
                val map= HashMap<String, String>()
                // Requires a school id in the session; a null value makes the !! throw while
                // Volley builds the request body.
                map[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
                map[KEY_IMAGE_ID] = imageId
                return map
            }
        }
        // Volley uses getCurrentTimeout() as the socket timeout, here 60 seconds.
        // retry() logs and rethrows, so a retriable failure ends the request;
        // the returned count is only reported.
        request.retryPolicy = object : RetryPolicy {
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
        VolleySingleton.getInstance(this).addToRequestQueue(request)
    }

    private fun show() {
        // Toggles instead of setting a fixed state, so each call flips visibility and the result
        // depends on calls arriving in pairs.
        if(binding.progressBar.visibility==View.VISIBLE)
            binding.progressBar.visibility=View.GONE
        else
            binding.progressBar.visibility=View.VISIBLE
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // Reads the stored theme choice every time the theme is requested: the value 1 selects the
        // dark style and any other value the light one. force=true lets the style override
        // attributes that are already set.
        if (AppTheme(this).theme== 1)
            theme!!.applyStyle(R.style.AppThemeDark, true)
        else
            theme!!.applyStyle(R.style.AppTheme, true)
        return theme
    }

    companion object{
        private const val KEY_SCHOOL_ID="school_id"
        private const val KEY_IMAGE_ID="image_id"
        private const val ANSWER_SHEET_IMAGE_ARRAY="answer_sheet_image_array"
        private const val KEY_IMAGE="image"
        private const val KEY_DATE="date"
    }
}
