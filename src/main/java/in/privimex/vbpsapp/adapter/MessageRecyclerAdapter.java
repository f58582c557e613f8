/*
 * Lists school messages with title, content, sending date and the school logo, and opens a
 * MessageDialog for the tapped row. The logo address is rebuilt on every bind from two values in
 * the schoolLogin preferences. The constructor takes both a Context, used for preferences and
 * Glide, and an Activity, which the dialog is created with. The dialog also receives the same
 * message list and the row's position.
 */
package in.privimex.vbpsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.dialog.MessageDialog;
import in.privimex.vbpsapp.model.MessageList;

import java.util.List;

public class MessageRecyclerAdapter extends RecyclerView.Adapter<MessageRecyclerAdapter.MyViewHolder> {
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_LOGO_SHARED_PREF = "schoolLogo";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";

    MessageRecyclerAdapter.MyViewHolder myViewHolder;
    Activity activity;
    Context context;
    private List<MessageList> messageLists;

    public MessageRecyclerAdapter(Context context, Activity activity, List<MessageList> messageLists) {
        this.context = context;
        this.activity = activity;
        this.messageLists = messageLists;
    }

    @NonNull
    @Override
    public MessageRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_recycler_item, parent, false);
        myViewHolder = new MessageRecyclerAdapter.MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageRecyclerAdapter.MyViewHolder holder, int position) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        String schoolLogo = sharedPreferences.getString(SCHOOL_LOGO_SHARED_PREF, "Not Available");
        // Missing keys fall back to the text Not Available, which is concatenated into the logo
        // address unchanged.
        String schoolUrl = sharedPreferences.getString(SCHOOL_URL_SHARED_PREF, "Not Available");

        MessageList messageList = messageLists.get(position);
        holder.tv_message_title.setText(messageList.getMessage_title());
        holder.tv_message_content.setText(messageList.getMessage_content());
        holder.tv_message_date_time.setText("Send on : " + messageList.getMessage_date());

        // Every row shows the same logo, addressed as the base URL, then the fixed
        // uploads/school_content/logo/ path, then the logo file name. A logo named school.png
        // therefore loads from the base URL plus uploads/school_content/logo/school.png.
        Glide.with(context)
                .load(schoolUrl + "uploads/school_content/logo/" + schoolLogo)
                .into(holder.message_image);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter position is read when the row is tapped, so the dialog opens on the
                // item this holder currently shows rather than the one it was first bound to.
                int mPosition = holder.getAdapterPosition();
                MessageDialog dialog = new MessageDialog(activity, messageLists, mPosition);
                dialog.setCancelable(true);
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageLists.size();
    }

    /**
     * Views are looked up once per holder, and layout is the row container that receives the
     * click.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_message_title, tv_message_content, tv_message_date_time;
        ImageView message_image;
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_message_title = itemView.findViewById(R.id.tv_message_title);
            tv_message_content = itemView.findViewById(R.id.tv_message_content);
            tv_message_date_time = itemView.findViewById(R.id.tv_message_date_time);
            message_image = itemView.findViewById(R.id.iv_message_image);
            layout = itemView.findViewById(R.id.message_layout);
        }
    }
}
