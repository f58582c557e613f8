/*
 * Lists class-work history entries, each with its type, class and section, date and an image.
 * onBindViewHolder builds the image address from three parts: the school URL saved in the
 * "schoolLogin" preferences, the "uploads/class_work/" folder and the entry's image name. Rows
 * have no click handling.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ClassWorkHistoryList;

import java.util.List;

public class TeacherClassWorkHistoryRecyclerAdapter extends RecyclerView.Adapter<TeacherClassWorkHistoryRecyclerAdapter.MyViewHolder>{

    MyViewHolder myViewHolder;
    private List<ClassWorkHistoryList> historyLists;
    private Context context;

    /**
     * Name of the preference file and key that hold the school's base URL. They must match the
     * names used where that URL is saved.
     */
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";

    public TeacherClassWorkHistoryRecyclerAdapter(Context context, List<ClassWorkHistoryList> historyLists) {
        this.context = context;
        this.historyLists = historyLists;

    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.class_work_history_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {

        // The preferences are read on every bind, so rows bound after the stored URL changes use
        // the new value.
        SharedPreferences sp = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // When no URL is stored, the text "Not Available" is used in its place, and the image
        // address then starts with that text.
        String school_url = sp.getString(SCHOOL_URL_SHARED_PREF,"Not Available");

        ClassWorkHistoryList subList = historyLists.get(position);
        holder.tv_type.setText(subList.getType());
        holder.tv_class_section.setText(subList.getClass_section());
        holder.tv_date.setText(subList.getDate());

        // Example: image name "cw1.jpg" loads from the school URL followed by
        // "uploads/class_work/cw1.jpg". Glide first shows a 20 percent size thumbnail. No
        // placeholder or disk cache strategy is set, so Glide's defaults apply.
        Glide.with(context)
                .load(school_url+"uploads/class_work/"+subList.getImage_name())
                .thumbnail(0.20f)
                .into(holder.iv_image);

    }

    @Override
    public int getItemCount() {
        return this.historyLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_type,tv_class_section,tv_date;
        ImageView iv_image;

        public MyViewHolder(View v) {
            super(v);
            tv_type = v.findViewById(R.id.tv_class_work_history_type);
            tv_class_section = v.findViewById(R.id.tv_class_work_history_class);
            tv_date = v.findViewById(R.id.tv_class_work_history_date);
            iv_image = v.findViewById(R.id.iv_class_work_history_image);
        }
    }
}
