/*
 * Lists albums for an admin, each with a title, HTML-rendered content, a date and a cover image,
 * plus two action buttons. The view button swaps AdminMediaFragment into the album container with
 * a slide-left animation. The edit button opens a popup menu: its edit item starts
 * AdminAlbumEditActivity with the album's fields as extras, and its delete item asks for
 * confirmation. On confirmation, deleteAlbum posts the school id from shared preferences and the
 * album id through the shared Volley queue, and the row is removed and the list redrawn at once,
 * without waiting for the reply. The server's reply only chooses which toast is shown.
 */
package in.privimex.vbpsapp.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.admin_activity.AdminAlbumEditActivity;
import in.privimex.vbpsapp.admin_fragment.AdminMediaFragment;
import in.privimex.vbpsapp.model.AlbumList;
import in.privimex.vbpsapp.singleton.StringRequestSingleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminAlbumRecyclerAdapter extends RecyclerView.Adapter<AdminAlbumRecyclerAdapter.MyViewHolder> {

    /**
     * Shared with the caller; a confirmed delete removes entries from this same list.
     */
    private List<AlbumList> albumLists;
    MyViewHolder myViewHolder;
    Context context;
    /**
     * Used for shared preferences, the popup menu, dialogs, starting activities and fragment
     * switching; the view action casts it to FragmentActivity, so it must be one.
     */
    Activity activity;

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_ID_SHARED_PREF = "schoolId";
    /**
     * Form field names sent in the delete POST body.
     */
    private static final String KEY_SCHOOL_ID = "school_id";
    private static final String KEY_ALBUM_ID = "album_id";
    /**
     * Expected reply shape: an object holding this array, whose first element carries a msg field.
     */
    private static final String ALBUM_DELETE_ARRAY = "admin_manage_album_array_delete";
    private static final String KEY_MSG = "msg";

    public AdminAlbumRecyclerAdapter(Context context, Activity activity, List<AlbumList> albumList) {
        this.context = context;
        this.activity = activity;
        this.albumLists = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_album_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint({"InflateParams", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        final AlbumList albumList = albumLists.get(position);
        // Kept as finals so the click listeners use the values from this bind.
        final String album_id = albumList.getAlbum_id();
        final String album_title = albumList.getAlbum_title();

        holder.tv_album_title.setText(albumList.getAlbum_title());
        // Html.fromHtml turns the stored markup into styled text instead of showing raw tags.
        holder.tv_album_content.setText(Html.fromHtml(albumList.getAlbum_content()));
        holder.tv_album_date_time.setText(albumList.getAlbum_date_time());

        Glide.with(context)
                .load(albumList.getAlbum_image_path())
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.album_image);

        holder.album_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment newFragment = new AdminMediaFragment(album_id, album_title, context);
                // Replaces whatever is in admin_manage_album_container and tags the new fragment
                // "AdminMediaFragment".
                Utils.switchFragmentWithAnimation(R.id.admin_manage_album_container, newFragment, (FragmentActivity) activity, "AdminMediaFragment", Utils.AnimationType.SLIDE_LEFT);

            }
        });

        holder.album_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu albumEditMenu = new PopupMenu(activity, holder.album_edit);
                albumEditMenu.inflate(R.menu.admin_album_edit_delete);

                albumEditMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {
                            case R.id.admin_album_edit:
                                Intent intent = new Intent(activity, AdminAlbumEditActivity.class);
                                // The edit screen receives four values under the keys album_id,
                                // album_title, album_content and album_path.
                                intent.putExtra("album_id", albumList.getAlbum_id());
                                intent.putExtra("album_title", albumList.getAlbum_title());
                                intent.putExtra("album_content", albumList.getAlbum_content());
                                intent.putExtra("album_path", albumList.getAlbum_image_path());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);

                                break;
                            case R.id.admin_album_delete:
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setMessage(R.string.do_you_want_to_delete_this_album);
                                // Not cancelable, so the dialog closes only through Yes or No.
                                builder.setCancelable(false);

                                builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // This only queues the request; the row below is removed
                                        // straight away, before any reply arrives.
                                        deleteAlbum(album_id);

                                        // getAdapterPosition gives the row's index at click time;
                                        // the bind-time position can be stale after earlier
                                        // removals shift the rows.
                                        albumLists.remove(holder.getAdapterPosition());
                                        notifyDataSetChanged();
                                    }
                                });
                                builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });

                                AlertDialog alertMessage = builder.create();
                                alertMessage.show();
                                break;
                        }
                        // Returning false reports the click as not consumed; the chosen action has
                        // already run by then.
                        return false;
                    }
                });

                albumEditMenu.show();
            }
        });
    }

    private void deleteAlbum(final String str_album_id) {

        SharedPreferences schoolPreference = activity.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // With no stored id, the default text is sent as school_id.
        final String str_school_id = schoolPreference.getString(SCHOOL_ID_SHARED_PREF, "Not Available");

        String ADMIN_ALBUM_DELETE_URL = "https://school-erp.example/vbpsc_api/erp_admin_manage_album_delete.php";

        // Volley calls the response listener on the main thread with the raw reply text, so toasts
        // can be shown directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ADMIN_ALBUM_DELETE_URL, new Response.Listener<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray(ALBUM_DELETE_ARRAY);
                    // Only the first element of the array is read.
                    JSONObject object = jsonArray.getJSONObject(0);

                    String str_msg = object.getString(KEY_MSG);

                    // Only a msg of "true", in any case, counts as success; any other value shows
                    // the error toast, while the row is already gone from the list either way.
                    if (str_msg.equalsIgnoreCase("true")) {
                        Toast.makeText(context, R.string.deleted_successfully, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, R.string.some_error_occurred_please_try_again, Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors are handed to the shared singleton's error handling.
                StringRequestSingleton.getInstance(context).getErrorMessage(error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_SCHOOL_ID, str_school_id);
                params.put(KEY_ALBUM_ID, str_album_id);

                return params;
            }
        };

        // Queued on the app-wide request queue obtained with the activity.
        StringRequestSingleton.getInstance(activity).addToRequestQue(stringRequest);
    }

    @Override
    public int getItemCount() {
        return albumLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_album_title, tv_album_content, tv_album_date_time;
        ImageView album_image;
        LinearLayout layout;
        ImageButton album_view, album_edit;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_album_title = itemView.findViewById(R.id.tv_admin_album_title);
            tv_album_content = itemView.findViewById(R.id.tv_admin_album_content);
            tv_album_date_time = itemView.findViewById(R.id.tv_admin_album_date_time);
            album_image = itemView.findViewById(R.id.iv_admin_album_image);
            layout = itemView.findViewById(R.id.admin_album_layout);
            album_view = itemView.findViewById(R.id.ib_admin_album_view);
            album_edit = itemView.findViewById(R.id.ib_admin_album_edit);
        }
    }
}
