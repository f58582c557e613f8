/*
 * Lists a teacher's upload history, one row per item, showing the title, class, file type and
 * date. Each bind copies these fields straight from the list entry, putting in a shared label for
 * entries whose class is given as the word null.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.UploadContentHistoryList;

import java.util.List;

public class TeacherUploadContentHistoryRecyclerAdapter extends RecyclerView.Adapter<TeacherUploadContentHistoryRecyclerAdapter.MyViewHolder> {

    MyViewHolder myViewHolder;
    Context context;
    private List<UploadContentHistoryList> historyLists;

    public TeacherUploadContentHistoryRecyclerAdapter(Context context, List<UploadContentHistoryList> historyLists){
        this.context=context;
        this.historyLists=historyLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.upload_content_history_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UploadContentHistoryList historyList = historyLists.get(position);
        holder.tv_title.setText(historyList.getFile_title());
        // A class name equal to the text null in any letter case, such as NULL, shows the all
        // string resource instead of that word; any other value, including an empty one, is shown
        // as it is.
        if(historyList.getClass_name().equalsIgnoreCase("null")){
            holder.tv_class.setText(R.string.all);

        }else {
            // Because both branches set tv_class, a recycled row never keeps the class text of an
            // item it showed earlier.
            holder.tv_class.setText(historyList.getClass_name());
        }
        holder.tv_type.setText(historyList.getFile_type());
        holder.tv_date.setText(historyList.getFile_date());
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor, which is kept by reference, so
        // changes the caller makes to that list change this count.
        return historyLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * These views are found once in the constructor and refilled by every bind.
         */
        TextView tv_title,tv_type,tv_date,tv_class;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_class=itemView.findViewById(R.id.tv_upload_content_history_class);
            tv_date=itemView.findViewById(R.id.tv_upload_content_history_date);
            tv_title=itemView.findViewById(R.id.tv_upload_content_history_title);
            tv_type=itemView.findViewById(R.id.tv_upload_content_history_type);
        }
    }
}
