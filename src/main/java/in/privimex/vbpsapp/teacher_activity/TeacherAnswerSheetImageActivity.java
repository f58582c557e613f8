/*
 * Shows a two-column grid of answer sheet images for one record. onCreate reads the record's image
 * id and name from the launching intent, sets up the toolbar and grid, then calls getImage, which
 * posts the stored school id and the image id to the server. Each entry of the returned JSON array
 * becomes an AnswerSheetImageList handed to the adapter, while a blocking progress dialog covers
 * the request and is closed on response, on error or when the activity is destroyed.
 */
package in.privimex.vbpsapp.teacher_activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.privimex.vbpsapp.AnswerSheetData;
import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.TeacherAnswerSheetImageRecyclerAdapter;
import in.privimex.vbpsapp.model.AnswerSheetImageList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherAnswerSheetImageActivity extends AppCompatActivity {

    private static final String ANSWER_SHEET_IMAGE_ARRAY = "answer_sheet_image_array";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";

    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_IMAGE_ID = "image_id";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_DATE = "date";


    /**
     * Filled from intent extras in onCreate; the image id is posted to the server and the name
     * becomes the toolbar title.
     */
    private String str_name = "", str_image_id = "";

    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    ProgressDialog progressDialog;
    List<AnswerSheetImageList> imageLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_answer_sheet_image);

        // Must be set before getImage runs, because getParams reads str_image_id when Volley
        // builds the request body.
        str_image_id = getIntent().getStringExtra("image_id");
        str_name = getIntent().getStringExtra("name");

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(str_name);
        }

        // Parsed items are appended here and the same list is passed to the adapter.
        imageLists = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerTeacherAnswerSheetImage);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        getImage();

    }


    private void getImage() {
        SharedPreferences sharedPreferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        // If no school login is stored, the literal "Not Available" is sent as school_id.
        final String str_school_id = sharedPreferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        progressDialog = new ProgressDialog(TeacherAnswerSheetImageActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        // Not cancelable, so the dialog stays up until a listener or onDestroy dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        String IMAGE_URL = AnswerSheetData.getAnswerSheetBaseUrl(getApplicationContext())+"vbpsc_api/erp_answer_sheet_image_list.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, IMAGE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject obj = new JSONObject(response);

                    // A missing key or non-JSON body throws here; the catch below swallows it, so
                    // no adapter is set and the grid stays empty.
                    JSONArray jsonArray = obj.getJSONArray(ANSWER_SHEET_IMAGE_ARRAY);

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject object = jsonArray.getJSONObject(i);
                        // Only the image and date fields of each entry are read.
                        AnswerSheetImageList list = new AnswerSheetImageList(
                                object.getString(KEY_IMAGE),
                                object.getString(KEY_DATE));
                        imageLists.add(list);
                    }
                    // The adapter is built once, after every entry has been added; a parse failure
                    // midway skips it, leaving partial items in the list but nothing shown.
                    adapter = new TeacherAnswerSheetImageRecyclerAdapter(TeacherAnswerSheetImageActivity.this, imageLists);
                    recyclerView.setAdapter(adapter);


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed outside the try so the dialog closes whether or not parsing succeeded.
                progressDialog.dismiss();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // The singleton turns the Volley error into a user message.
                StringRequestSingleton.getInstance(TeacherAnswerSheetImageActivity.this).getErrorMessage(error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, str_school_id);
                params.put(KEY_IMAGE_ID, str_image_id);

                return params;
            }
        };

        // A 60000 ms timeout with 0 retries and multiplier 1.0 gives a single attempt that can
        // wait up to one minute.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000 , 0 , 1.0F));
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow, enabled in onCreate, simply closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        // Dismisses a dialog still showing if the activity is destroyed before the request
        // finishes, so its window is not leaked.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
