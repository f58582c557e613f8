/*
 * Lists downloadable files by title and date, and hands a file to the system DownloadManager when
 * its row's download icon is tapped. The file URL is the school base URL from shared preferences
 * followed by the entry's path. Each bind checks the two storage permissions and asks for any that
 * are missing. That request casts the context to Activity, so the adapter must be built with an
 * Activity context or binding throws ClassCastException.
 */
package in.privimex.vbpsapp.adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.DownloadCenterList;

import java.io.File;
import java.util.List;

public class DownloadCenterRecyclerAdapter extends RecyclerView.Adapter<DownloadCenterRecyclerAdapter.MyViewHolder> {

    Context context;
    Activity activity;

    private List<DownloadCenterList> downloadCenterLists;
    /**
     * Holds only the most recently created holder; binding uses the holder passed in.
     */
    DownloadCenterRecyclerAdapter.MyViewHolder myViewHolder;

    private File my_file;

    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_date;
        ImageView download;

        public MyViewHolder(View view) {
            super(view);
            download = (ImageView) view.findViewById(R.id.iv_file_download);
            tv_title = (TextView) view.findViewById(R.id.tv_file_title);
            tv_date = (TextView) view.findViewById(R.id.tv_file_date);
        }
    }

    public DownloadCenterRecyclerAdapter(Context context, Activity activity, List<DownloadCenterList> downloadCenterLists) {
        this.context = context;
        this.activity = activity;
        this.downloadCenterLists = downloadCenterLists;
    }

    @Override
    public DownloadCenterRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_center_recycler_item, parent, false);
        myViewHolder = new DownloadCenterRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(DownloadCenterRecyclerAdapter.MyViewHolder holder, int position) {
        SharedPreferences schoolSharedPref = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Read on every bind; falls back to the literal "Not Available" when no URL is stored.
        final String str_school_url = schoolSharedPref.getString(SCHOOL_URL_SHARED_PREF, "Not Available");

        final DownloadCenterList list = downloadCenterLists.get(position);

        holder.tv_title.setText(list.getFile_title());
        holder.tv_date.setText(list.getFile_date());

        // Copied into final locals so the click listener below can capture them.
        final String media_title = list.getFile_title();
        final String media_file = list.getFile_path();

        String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Runs on every bind until both permissions are granted. Request code 1 is the code the
        // hosting Activity's permission-result callback receives.
        if (!hasPermissions(context, PERMISSIONS)) {
            ActivityCompat.requestPermissions((Activity) context, PERMISSIONS, 1);
        }

        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getDir returns the app-private "vbps" directory, creating it if needed; it is
                // not the download destination.
                File direct = context.getDir("vbps", Context.MODE_PRIVATE); //Creating an internal dir;
                if (!direct.exists()) {
                    direct.mkdirs(); //Creating dir
                }

                DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request downloadRequest = new DownloadManager.Request(Uri.parse(str_school_url + media_file));
                downloadRequest.setTitle(media_title);
                downloadRequest.setDescription("File is being downloading");
                // Lets the media scanner index the finished file so other apps can find it.
                downloadRequest.allowScanningByMediaScanner();
                // The system notification stays visible during the download and after it
                // completes.
                downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                String mimeTypeMap = str_school_url + media_file;
                // The name is guessed from the URL's last segment and extension, so
                // ".../files/a.pdf" yields "a.pdf"; a URL with no usable segment gets a generic
                // name.
                String fileName = URLUtil.guessFileName(mimeTypeMap, null, MimeTypeMap.getFileExtensionFromUrl(mimeTypeMap));

                // Saves the file into a "vbps" folder under the root of shared external storage.
                downloadRequest.setDestinationInExternalPublicDir("/vbps", fileName);

                // The download runs in the system service after this returns; the returned
                // download id is not kept.
                dm.enqueue(downloadRequest);

                Toast.makeText(context, "Path: " + "/storage/vbps/" + fileName, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return downloadCenterLists.size();
    }

    /**
     * Returns true below API 23, where permissions are granted at install, or when the context or
     * array is null. Otherwise it returns false at the first permission not granted, so with READ
     * granted but WRITE denied the result is false.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
