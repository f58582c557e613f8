/*
 * Shows school notices as cards with a title, formatted body, send date and the school logo, and
 * marks each card as read or unread. On each bind it reads the school's base address and logo file
 * name from the "schoolLogin" preferences, loads the logo through Glide, and picks the card
 * background from the notice's read status. Tapping a card switches it to the read background at
 * once. It then opens StudentNoticeDialog with the whole list, the tapped position and the notice
 * id, so the dialog works from the same list the adapter shows.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.dialog.StudentNoticeDialog;
import in.privimex.vbpsapp.model.NoticeList;

import java.util.List;

public class StudentNoticeRecyclerAdapter extends RecyclerView.Adapter<StudentNoticeRecyclerAdapter.MyViewHolder> {

    Context context;
    /**
     * Hosts the notice dialog opened on tap, while context serves preferences, drawables and
     * Glide.
     */
    Activity activity;
    MyViewHolder myViewHolder;
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";
    private static final String SCHOOL_LOGO_SHARED_PREF = "schoolLogo";
    /**
     * Both keys above are read from this preference file. When either key is missing, "Not
     * Available" is returned and used in the logo path as it is.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private List<NoticeList> noticeLists;

    public StudentNoticeRecyclerAdapter(Context context, Activity activity, List<NoticeList> noticeLists) {
        this.context = context;
        this.activity = activity;
        this.noticeLists = noticeLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        SharedPreferences schoolPref = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        String str_logo_url = schoolPref.getString(SCHOOL_LOGO_SHARED_PREF, "Not Available");
        String str_url = schoolPref.getString(SCHOOL_URL_SHARED_PREF, "Not Available");

        final NoticeList noticeList = noticeLists.get(position);
        holder.tv_notice_title.setText(noticeList.getTitle());
        // Html.fromHtml turns the notice's markup into styled text, so tags are rendered rather
        // than shown literally.
        holder.tv_notice_content.setText(Html.fromHtml(noticeList.getNotice()));
        final String notice_date = "Send on : "+noticeList.getNotice_date();
        holder.tv_notice_date.setText(notice_date);
        // The logo address is built by plain concatenation, so the stored base must end with a
        // separator. For example, base "B/" and logo "L.png" give
        // "B/uploads/school_content/logo/L.png".
        Glide.with(context).load(str_url+"uploads/school_content/logo/"+str_logo_url).into(holder.notice_image);

        final String notice_id = noticeList.getNotice_id();
        // Read status arrives as text and must parse as an integer. A value of 1 gets the read
        // background, and any other number, such as 0, gets the unread one. A background is set in
        // both branches, so recycled cards never carry the previous notice's state.
        int read_status = Integer.parseInt(noticeList.getRead_status());

        if(read_status == 1)
        {
            holder.layout.setBackground(ContextCompat.getDrawable(context, R.drawable.read_background));
        }else{
            holder.layout.setBackground(ContextCompat.getDrawable(context, R.drawable.event_background));
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Takes the holder's position at tap time rather than the bind-time value, which can
            // be outdated once items move. This local variable shadows the method's parameter.
            int position = holder.getAdapterPosition();
            holder.layout.setBackground(ContextCompat.getDrawable(context, R.drawable.read_background));
            // The dialog receives the full list plus the tapped index and id, rather than only the
            // entry, so it can reach the notice through the list.
            StudentNoticeDialog dialog = new StudentNoticeDialog(activity,noticeLists,position,notice_id);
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
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_notice_title = itemView.findViewById(R.id.tv_notice_title);
            tv_notice_content = itemView.findViewById(R.id.tv_notice_content);
            tv_notice_date = itemView.findViewById(R.id.tv_notice_date);
            notice_image = itemView.findViewById(R.id.iv_notice_image);
            layout = itemView.findViewById(R.id.notice_layout);
        }
    }
}
