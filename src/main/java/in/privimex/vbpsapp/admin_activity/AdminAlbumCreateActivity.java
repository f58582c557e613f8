/*
 * Builds a new photo album from a title, a description, a cover image and media rows kept in a
 * local database table, and posts it to a remote API. Each time the screen returns to the
 * foreground, onResume rebuilds the media grid from that table and refills a shared map (from
 * AlbumManageSingleton) with one entry per row. It also reloads the cover path from preferences.
 * The two add buttons open AdminSelectMediaActivity, and submit asks for confirmation before
 * sendAlbumData sends the map as text with the cover path. Leaving the screen with Back or by
 * finishing clears the table, the cover preferences and the shared map.
 */
package in.privimex.vbpsapp.admin_activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privimex.vbpsapp.DatabaseHelper;
import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.AdminAlbumMediaEditRecyclerAdapter;
import in.privimex.vbpsapp.model.AdminEditMediaList;
import in.privimex.vbpsapp.singleton.AlbumManageSingleton;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminAlbumCreateActivity extends AppCompatActivity {

    EditText et_album_title, et_album_content;
    ImageView album_image;
    Button submit_button, add_media, add_album_cover;
    DatabaseHelper myDB;
    /**
     * Rows read from the database table, in cursor order; they back the grid adapter and are also
     * passed to the media selection screen.
     */
    List<AdminEditMediaList> mediaLists;
    RecyclerView.Adapter adapter;
    /**
     * album_path is sent as the album URL and is copied from coverPath in each onResume, so it is
     * empty only until the first resume.
     */
    String album_path = "", coverPath = "", coverName = "";
    private RecyclerView recyclerView;
    /**
     * Refers to the map held by AlbumManageSingleton rather than a private copy, so clearing it
     * here also clears it for every other user of the singleton.
     */
    private ConcurrentHashMap<Integer, String> album_array;
    ProgressDialog progressDialog;
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    private static final String ALBUM_COVER_SHARED_PREF_NAME = "albumCoverShared";
    private static final String ALBUM_COVER_PATH_SHARED_PREF = "albumCoverPath";
    private static final String ALBUM_COVER_NAME_SHARED_PREF = "albumCoverName";
    /**
     * Keys of the POST form fields that getParams fills in sendAlbumData.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_ALBUM_ID = "album_id";
    private static final String KEY_ALBUM_TITLE = "album_title";
    private static final String KEY_ALBUM_CONTENT = "album_content";
    private static final String KEY_ALBUM_URL = "album_url";
    private static final String KEY_MEDIA_ID_ARRAY = "media_id_array";
    private static final String KEY_TASK = "task";
    private static final String ALBUM_MANAGE_ARRAY = "admin_manage_album_array";
    private static final String KEY_MSG = "msg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_album_create);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setTitle("Create new Album");
        }

        myDB = new DatabaseHelper(this);
        et_album_title = findViewById(R.id.et_admin_album_create_title);
        et_album_content = findViewById(R.id.et_admin_album_create_content);
        album_image = findViewById(R.id.iv_admin_album_create_image);
        submit_button = findViewById(R.id.btn_admin_album_create_submit_button);
        add_media = findViewById(R.id.btn_admin_album_create_add_media);
        add_album_cover = findViewById(R.id.btn_admin_album_create_cover);

        //Set Edittext hint
        et_album_title.setHint(R.string.enter_album_title);
        et_album_content.setHint(R.string.enter_album_description);

        // Created once and reused: onResume empties and refills this same list instead of
        // replacing it.
        mediaLists = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerAdminAlbumCreate);
        //For fixed size gridLayoutManager column = 2
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AdminAlbumCreateActivity.this,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The grid's size does not depend on its contents, so adding or removing items does not
        // trigger a new layout pass for the RecyclerView itself.
        recyclerView.setHasFixedSize(true);

        add_media.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdminAlbumCreateActivity.this, AdminSelectMediaActivity.class);
                // The cast holds because mediaLists is created above as an ArrayList.
                intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) mediaLists);
                intent.putExtra("select_type", "media");
                startActivity(intent);
            }
        });

        add_album_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same selection screen as add_media; only the select_type extra
                // ("album" instead of "media") tells that screen this pick is for the cover.
                Intent intent = new Intent(AdminAlbumCreateActivity.this, AdminSelectMediaActivity.class);
                intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) mediaLists);
                intent.putExtra("select_type", "album");
                startActivity(intent);
            }
        });

        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks the raw text, so a field holding only spaces passes here, yet
                // sendAlbumData trims it and sends an empty string.
                if ((!et_album_title.getText().toString().equals(""))
                        && (!et_album_content.getText().toString().equals(""))) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(AdminAlbumCreateActivity.this);
                    alert.setMessage(R.string.do_you_want_to_submit);
                    alert.setCancelable(false);
                    alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendAlbumData();
                        }
                    });

                    alert.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();
                } else {
                    Toast.makeText(AdminAlbumCreateActivity.this, R.string.please_enter_album_title_and_content, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void sendAlbumData() {
        // Reads the map that the last onResume filled through showMediaFromDatabase.
        album_array = AlbumManageSingleton.getInstance().getArray();
        // Sent as the map's text form, which ConcurrentHashMap produces as "{key=value, ...}"; two
        // rows give, for example, "{0=A-B, 1=C-D}".
        String media_id_array = album_array.toString();
        SharedPreferences preferences = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        // If no school id was ever stored, the literal "Not Available" is sent as the id.
        String schoolId =  preferences.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        final String album_title = et_album_title.getText().toString().trim();
        final String album_content = et_album_content.getText().toString().trim();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.uploading_data_please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Success and error listeners both dismiss progressDialog, so the dialog cannot stay stuck
        // after any reply, parse failure or network error.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://school-api.example/api/erp_admin_manage_album.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            // Expects a JSON object whose "admin_manage_album_array" array has at
                            // least one object with a "msg" field; only the first element is read.
                            JSONArray jsonArray = result.getJSONArray("admin_manage_album_array");
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String msg = jsonObject.getString(KEY_MSG);
                            // Any msg other than "true" (case ignored) counts as a failure.
                            if (msg.equalsIgnoreCase("true")) {
                                Toast.makeText(AdminAlbumCreateActivity.this, R.string.uploaded_successfully, Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            } else {
                                Toast.makeText(AdminAlbumCreateActivity.this, R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            }

                        } catch (Exception e) {
                            // A malformed reply only dismisses the dialog and shows no message.
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // Hands the Volley error to the shared request singleton, which chooses
                        // how to report it.
                        StringRequestSingleton.getInstance(getApplicationContext()).getErrorMessage(error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, schoolId);
                // An album id of "0" together with task "create" asks the API for a new album
                // rather than an update.
                params.put(KEY_ALBUM_ID, "0");
                params.put(KEY_ALBUM_TITLE, album_title);
                params.put(KEY_ALBUM_CONTENT, album_content);
                // Holds "NA" when no cover path was ever stored, because onResume falls back to
                // that default.
                params.put(KEY_ALBUM_URL, album_path);
                params.put(KEY_MEDIA_ID_ARRAY, media_id_array);
                params.put(KEY_TASK, "create");
                return params;
            }
        };

        // 60 second timeout with zero retries, so a slow upload is never posted twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to the queue
        StringRequestSingleton.getInstance(this).addToRequestQue(stringRequest);
    }
    /**
     * Fills mediaLists and the shared map from every row of the local media table, then attaches a
     * new adapter. The caller must have emptied both first, or rows would be added twice.
     */
    private void showMediaFromDatabase() {
        Cursor cursor = myDB.getData();
        if(cursor.moveToFirst()) {
            // Map keys run 0, 1, 2 ... in cursor order, so three rows give keys 0 to 2.
            int k = 0;
            do {

                // Columns 0 to 11 are read by position; column 0 is read as an int and the rest as
                // strings.
                AdminEditMediaList mediaList = new AdminEditMediaList(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3),cursor.getString(4),cursor.getString(5),
                        cursor.getString(6),cursor.getString(7),cursor.getString(8),
                        cursor.getString(9),cursor.getString(10),cursor.getString(11));

                mediaLists.add(mediaList);

                //Creating Hash Map
                AlbumManageSingleton.getInstance().addToHashMap(k, cursor.getString(1)+"-"+cursor.getString(2));
                // Each map value joins columns 1 and 2 with a dash, so a row with "A" and "B"
                // gives "A-B".
                k++;
            } while (cursor.moveToNext());
        }
        // Closed even when the table is empty and the loop never ran.
        cursor.close();
        // A new adapter is created on every resume instead of notifying the old one.
        adapter = new AdminAlbumMediaEditRecyclerAdapter(getApplicationContext(), mediaLists);
        recyclerView.setAdapter(adapter);
    }
    //OnDestroy of this activity clean table
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The temporary media table, the cover preferences and the shared map are cleared so the
        // next album starts empty, but only when the activity finishes: a rotation keeps them for
        // the recreated screen. onBackPressed does the same before the activity is destroyed.
        if (!isFinishing()) return;
        myDB.deleteTable();

        //Clean share pref
        SharedPreferences sharedPreferences = getSharedPreferences(ALBUM_COVER_SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ALBUM_COVER_NAME_SHARED_PREF, "");
        editor.putString(ALBUM_COVER_PATH_SHARED_PREF, "");
        editor.apply();

        //Clean Hash Map
        album_array = AlbumManageSingleton.getInstance().getArray();
        album_array.clear();
    }
    //OnBack Pressed of this activity clean table
    @Override
    public void onBackPressed() {
        // The super call finishes the activity first. The cleanup that follows is the same one
        // onDestroy runs once isFinishing is true, so both can run on a back press.
        super.onBackPressed();
        // Empties the local table that showMediaFromDatabase reads, so the next album starts with
        // no media.
        myDB.deleteTable();

        //Clean share pref
        SharedPreferences sharedPreferences = getSharedPreferences(ALBUM_COVER_SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ALBUM_COVER_NAME_SHARED_PREF, "");
        editor.putString(ALBUM_COVER_PATH_SHARED_PREF, "");
        editor.apply();

        //Clean Hash Map
        album_array = AlbumManageSingleton.getInstance().getArray();
        album_array.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The map and the list are emptied before reloading, so returning from the selection
        // screen does not duplicate entries.
        album_array = AlbumManageSingleton.getInstance().getArray();
        album_array.clear();
        mediaLists.clear();

        // Rebuilds the grid and the shared map from whatever the table holds at this moment.
        showMediaFromDatabase();

        SharedPreferences sharedPreferences = getSharedPreferences(ALBUM_COVER_SHARED_PREF_NAME, MODE_PRIVATE);
        // Missing keys give "NA" for the path and "Not Available" for the name. After a cleanup
        // both hold the empty string instead.
        coverPath = sharedPreferences.getString(ALBUM_COVER_PATH_SHARED_PREF, "NA");
        coverName = sharedPreferences.getString(ALBUM_COVER_NAME_SHARED_PREF, "Not Available");

        // The cover path becomes the URL sent on submit, and it is also loaded into album_image.
        // The placeholder shows while the image loads, a half-size thumbnail is loaded first, and
        // all versions are kept in the disk cache.
        album_path = coverPath;

        //Set Image
        Glide.with(this)
                .load(coverPath)
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(album_image);

    }
}
