/*
 * Lists SMS log entries, one row per AdminSmsLogList, with its date, title and message text. The
 * adapter copies these three values into each row's views and keeps no other state.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AdminSmsLogList;

import java.util.List;

public class AdminSmsLogRecyclerAdapter extends RecyclerView.Adapter<AdminSmsLogRecyclerAdapter.MyViewHolder> {
    Context context;
    private List<AdminSmsLogList> smsLogLists;

    /**
     * Keeps the caller's list by reference. Rows change only after the adapter is notified.
     */
    public AdminSmsLogRecyclerAdapter(Context context,List<AdminSmsLogList> smsLogLists){
        this.context = context;
        this.smsLogLists = smsLogLists;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_sms_log_recycler_item,parent,false);

        myViewHolder = new MyViewHolder(view);


        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // All three fields are set on every bind, so a recycled row never shows text from its
        // previous item.
        AdminSmsLogList list = smsLogLists.get(position);

        holder.tv_sms_date.setText(list.getSms_log_date());
        holder.tv_sms_title.setText(list.getSms_log_title());
        holder.tv_sms_message.setText(list.getSms_log_msg());
    }

    @Override
    public int getItemCount() {
        return smsLogLists.size();
    }

    /**
     * Caches the three text views and the row layout found in admin_sms_log_recycler_item, so
     * binding skips view lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sms_date;
        TextView tv_sms_title;
        TextView tv_sms_message;
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_sms_date = itemView.findViewById(R.id.tv_admin_sms_log_date);
            tv_sms_title = itemView.findViewById(R.id.tv_admin_sms_log_title);
            tv_sms_message = itemView.findViewById(R.id.tv_admin_sms_log_message);
            layout = itemView.findViewById(R.id.admin_sms_log_layout);

        }
    }

    MyViewHolder myViewHolder;
}
