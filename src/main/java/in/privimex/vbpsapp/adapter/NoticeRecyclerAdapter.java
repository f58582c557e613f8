/*
 * Lists school notices with title, HTML-rendered body, date and school logo, gives unread ones a
 * different background, and opens a NoticeDialog when one is tapped. Each bind reads the school
 * base URL and logo name from the schoolLogin preferences to build the logo address. read_status
 * sets the row's starting background. A tap switches it to the read background and passes the
 * list, the current adapter position and the notice id to the dialog.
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
import in.privimex.vbpsapp.dialog.NoticeDialog;
import in.privimex.vbpsapp.model.NoticeList;

import java.util.List;

public class NoticeRecyclerAdapter extends RecyclerView.Adapter<NoticeRecyclerAdapter.MyViewHolder> {
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_LOGO_SHARED_PREF = "schoolLogo";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";

    NoticeRecyclerAdapter.MyViewHolder myViewHolder;
    Activity activity;
    Context context;
    private List<NoticeList> noticeLists;

    public NoticeRecyclerAdapter(Context context, Activity activity, List<NoticeList> noticeLists) {
        this.context = context;
        this.activity = activity;
        this.noticeLists = noticeLists;
    }

    @NonNull
    @Override
    public NoticeRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notice_recycler_item, parent, false);
        myViewHolder = new NoticeRecyclerAdapter.MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeRecyclerAdapter.MyViewHolder holder, int position) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        String schoolLogo = sharedPreferences.getString(SCHOOL_LOGO_SHARED_PREF, "Not Available");
        String schoolUrl = sharedPreferences.getString(SCHOOL_URL_SHARED_PREF, "Not Available");

        NoticeList noticeList = noticeLists.get(position);
        holder.tv_notice_title.setText(noticeList.getTitle());
        // Html.fromHtml turns the notice's markup into styled text, so tags show as formatting
        // rather than raw characters.
        holder.tv_notice_content.setText(Html.fromHtml(noticeList.getNotice()));
        holder.tv_notice_date.setText("Send on : " + noticeList.getNotice_date());

        // The logo address is the base URL, the fixed path uploads/school_content/logo/ and the
        // logo file name, the same for every row.
        Glide.with(context)
                .load(schoolUrl + "uploads/school_content/logo/" + schoolLogo)
                .into(holder.notice_image);

        // The id is captured here so the click handler hands the dialog the id of the notice bound
        // to this row.
        String notice_id = noticeList.getNotice_id();
        // read_status must parse as an integer. 1 selects read_background and any other value,
        // such as 0, selects event_background, so a recycled row always gets one of the two.
        if (Integer.parseInt(noticeList.getRead_status()) == 1) {
            holder.layout.setBackground(ContextCompat.getDrawable(context, R.drawable.read_background));
        } else {
            holder.layout.setBackground(ContextCompat.getDrawable(context, R.drawable.event_background));
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int mPosition = holder.getAdapterPosition();
                // The row switches to the read style at once, before the dialog opens.
                holder.layout.setBackground(ContextCompat.getDrawable(context, R.drawable.read_background));
                NoticeDialog dialog = new NoticeDialog(activity, noticeLists, mPosition, notice_id);
                dialog.setCancelable(true);
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return noticeLists.size();
    }

    /**
     * Views are found once per holder, and layout is both the tap target and the view whose
     * background shows read state.
     */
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
