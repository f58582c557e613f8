/*
 * Lists staff leave requests, one row per AdminLeaveList, with staff, leave type, days, date
 * range, reason, request date and status. The raw status is written first. If it matches approve,
 * pending or disapprove, ignoring case, it is replaced by a string resource and a colour. The same
 * check decides whether the row's action area is shown. Tapping the approve control opens
 * AdminLeaveDialog with that request's leave id, and the dialog handles the rest.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.dialog.AdminLeaveDialog;
import in.privimex.vbpsapp.model.AdminLeaveList;

import java.util.List;

public class AdminLeaveListRecyclerAdapter extends RecyclerView.Adapter<AdminLeaveListRecyclerAdapter.MyViewHolder> {
    Context context;
    private List<AdminLeaveList> leaveLists;

    public AdminLeaveListRecyclerAdapter(Context context,List<AdminLeaveList> leaveLists){
        this.context = context;
        this.leaveLists = leaveLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_leave_list_recycler_item,parent,false);

        myViewHolder = new MyViewHolder(view);


        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        AdminLeaveList list = leaveLists.get(position);

        holder.tv_leave_staff.setText(list.getLeave_staff_name());
        holder.tv_leave_type.setText(list.getLeave_type_name());
        holder.tv_leave_days.setText(list.getLeave_days());
        holder.tv_date_from.setText(list.getLeave_from());
        holder.tv_date_to.setText(list.getLeave_to());
        // The raw status is set first, so a value that matches none of the three known words is
        // still shown as it arrived.
        holder.tv_status.setText(list.getLeave_status());
        holder.tv_remarks.setText(list.getLeave_reason());
        holder.tv_date.setText(list.getLeave_date());

        // The three checks are separate ifs, but each compares the whole string, so at most one
        // matches. For example, "disapprove" does not equal "approve" under equalsIgnoreCase, so
        // only the third branch runs for it.
        if(list.getLeave_status().equalsIgnoreCase("approve")){
            holder.tv_status.setText(R.string.approved);
            holder.tv_status.setTextColor(Color.parseColor("#86BC42"));
            // Decided requests hide the action area. Pending sets it back to visible, so a
            // recycled row that was hidden shows it again.
            holder.layout.setVisibility(View.GONE);
        }
        if(list.getLeave_status().equalsIgnoreCase("pending")){
            holder.tv_status.setText(R.string.pending);
            holder.tv_status.setTextColor(Color.parseColor("#F0B707"));
            holder.layout.setVisibility(View.VISIBLE);
        }
        if(list.getLeave_status().equalsIgnoreCase("disapprove")){
            holder.tv_status.setText(R.string.disapproved);
            holder.tv_status.setTextColor(Color.parseColor("#FF5C5C"));
            holder.layout.setVisibility(View.GONE);
        }


        // A new listener is set on each bind and captures this row's item. After a row is
        // recycled, the dialog gets the id of the request now shown.
        holder.tv_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the leave id is handed to the dialog; nothing else from the row goes with
                // it.
                AdminLeaveDialog mDialog = new AdminLeaveDialog(context,list.getLeave_id());
                // Being cancelable lets the user dismiss the dialog without making a decision.
                mDialog.setCancelable(true);
                mDialog.show();

            }
        });



    }

    @Override
    public int getItemCount() {
        return leaveLists.size();
    }

    /**
     * The layout field is the action area whose visibility follows the status. tv_approve is the
     * control inside it that opens the dialog.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_leave_staff;
        TextView tv_leave_type;
        TextView tv_leave_days;
        TextView tv_date_from;
        TextView tv_date_to;
        TextView tv_remarks;
        TextView tv_status;
        TextView tv_approve;
        TextView tv_date;
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_leave_staff = itemView.findViewById(R.id.tv_admin_leave_staff_name);
            tv_leave_type = itemView.findViewById(R.id.tv_admin_leave_type_name);
            tv_leave_days = itemView.findViewById(R.id.tv_admin_leave_days);
            tv_date_from = itemView.findViewById(R.id.tv_admin_leave_date_from);
            tv_date_to = itemView.findViewById(R.id.tv_admin_leave_date_to);
            tv_remarks = itemView.findViewById(R.id.tv_admin_leave_reason);
            tv_status = itemView.findViewById(R.id.tv_admin_leave_status);
            tv_approve = itemView.findViewById(R.id.tv_admin_leave_approve_now);
            tv_date = itemView.findViewById(R.id.tv_admin_leave_date);
            layout = itemView.findViewById(R.id.ll_admin_leave_app);


        }
    }

    MyViewHolder myViewHolder;
}
