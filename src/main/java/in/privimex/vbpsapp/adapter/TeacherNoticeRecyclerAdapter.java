/*
 * Shows school notices to a teacher. Each row has a title, the notice body rendered from HTML, the
 * sent date and the school logo, with a background that marks the notice as read or unread. The
 * logo address is built on every bind from the base URL and logo file name stored in the
 * "schoolLogin" shared preferences. Tapping a row switches it to the read background and opens
 * TeacherNoticeDialog. The dialog gets the Activity, the whole notice list, the tapped position
 * and that notice's id.
 */
package in.privimex.vbpsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.dialog.TeacherNoticeDialog;
import in.privimex.vbpsapp.model.NoticeList;

import java.util.List;

public class TeacherNoticeRecyclerAdapter extends RecyclerView.Adapter<TeacherNoticeRecyclerAdapter.MyViewHolder> {


    Context context;
    MyViewHolder myViewHolder;
    /**
     * The Activity is kept apart from the Context because the notice dialog is built on it.
     */
    Activity activity;


    private List<NoticeList> noticeLists;

    /**
     * These preference names must match the names used where the school logo and URL are saved, or
     * the default "Not Available" is returned.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_LOGO_SHARED_PREF = "schoolLogo";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";


    public TeacherNoticeRecyclerAdapter(Context context, Activity activity, List<NoticeList> noticeLists) {
        this.context = context;
        this.noticeLists = noticeLists;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_notice_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // Mode 0 is MODE_PRIVATE. If a key is missing, its default string is used, and the logo
        // URL then starts with "Not Available".
        SharedPreferences sharedPreferences = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, 0);
        String logo = sharedPreferences.getString(SCHOOL_LOGO_SHARED_PREF, "Not Available");
        String schoolUrl = sharedPreferences.getString(SCHOOL_URL_SHARED_PREF, "Not Available");


        final NoticeList list = noticeLists.get(position);

        holder.tv_notice_title.setText(list.getTitle());
        // Html.fromHtml turns the notice markup into styled text, so tags are rendered instead of
        // shown.
        holder.tv_notice_content.setText(Html.fromHtml(list.getNotice()));
        holder.tv_notice_date.setText("Send on : " + list.getNotice_date());

        // The logo path is the base URL, then "uploads/school_content/logo/", then the file name.
        // The stored base URL therefore has to end with "/" for the parts to join correctly.
        Glide.with(context)
                .load(schoolUrl+"uploads/school_content/logo/"+logo)
                .into(holder.notice_image);

        final String notice_id = list.getNotice_id();
        // The read status arrives as a string and is parsed to an int. A value of 1 gives the read
        // background; any other number gives event_background, which marks the notice as unread.
        if (Integer.parseInt(list.getRead_status()) == 1) {

            holder.layout.setBackground(ContextCompat.getDrawable(context,R.drawable.read_background));
        } else {
            holder.layout.setBackground(ContextCompat.getDrawable(context,R.drawable.event_background));
        }


        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The row is switched to the read background as soon as it is tapped, before the
                // dialog opens.
                holder.layout.setBackground(ContextCompat.getDrawable(context,R.drawable.read_background));

                // The dialog receives the full list and the position, plus the notice id captured
                // when this row was bound.
                TeacherNoticeDialog dialog = new TeacherNoticeDialog(activity, noticeLists, position, notice_id);
                dialog.setCancelable(true);
                dialog.show();
            }
        });


    }

    @Override
    public int getItemCount() {
        return noticeLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_notice_title, tv_notice_content, tv_notice_date;
        ImageView notice_image;

        LinearLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_notice_title = itemView.findViewById(R.id.tv_teacher_notice_title);
            tv_notice_content = itemView.findViewById(R.id.tv_teacher_notice_content);
            tv_notice_date = itemView.findViewById(R.id.tv_teacher_notice_date);
            notice_image = itemView.findViewById(R.id.iv_teacher_notice_image);
            layout = itemView.findViewById(R.id.teacher_notice_layout);

        }
    }
}
