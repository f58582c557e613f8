/*
 * Lists a teacher's leave applications. Each row shows the leave type, the start date, the end
 * date with a day count, the admin remarks, the application date and a status badge.
 * onBindViewHolder chooses the badge text, the badge drawable and the card background colour from
 * the leave status string. The constructor's Context is used to read those drawables and colours
 * from the app resources.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.TeacherLeaveList;

import java.util.List;

public class TeacherLeaveListRecyclerAdapter extends RecyclerView.Adapter<TeacherLeaveListRecyclerAdapter.MyViewHolder> {

    Context context;
    MyViewHolder myViewHolder;
    private List<TeacherLeaveList> leaveLists;

    public TeacherLeaveListRecyclerAdapter(Context context, List<TeacherLeaveList> leaveLists) {
        this.context = context;
        this.leaveLists = leaveLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_leave_list_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final TeacherLeaveList list = leaveLists.get(position);

        holder.tv_leave_type.setText(list.getLeave_type_name());
        holder.tv_date_from.setText(list.getLeave_from());
        // The day count is added after the end date with no space, so an end date followed by a
        // day count of "2" reads as the date then "(2 days)".
        holder.tv_date_to.setText(list.getLeave_to() + "(" + list.getLeave_days() + " days)");
        holder.tv_remarks.setText(list.getAdmin_remarks());
        holder.tv_date.setText(list.getLeave_date());

        // equalsIgnoreCase compares the whole string. So "APPROVE" matches here, but "approved"
        // matches none of the three checks. Each matching branch sets the text, the badge drawable
        // and the card colour together, so all three agree; approval gives a green card.
        if (list.getLeave_status().equalsIgnoreCase("approve")) {

            holder.tv_status.setText(R.string.approved);
            holder.tv_status.setBackground(context.getResources().getDrawable(R.drawable.leave_approve_color));
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.green));
        }


        // A pending leave gets the pending badge and the orange_lite card colour.
        if (list.getLeave_status().equalsIgnoreCase("pending")) {

            holder.tv_status.setText(R.string.pending);
            holder.tv_status.setBackground(context.getResources().getDrawable(R.drawable.leave_pending_color));
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.orange_lite));
        }
        // A disapproved leave gets the disapproved badge and a red card.
        if (list.getLeave_status().equalsIgnoreCase("disapprove")) {

            holder.tv_status.setText(R.string.disapproved);
            holder.tv_status.setBackground(context.getResources().getDrawable(R.drawable.leave_disapprove_color));
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.red));
        }

    }

    @Override
    public int getItemCount() {
        return leaveLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_leave_type, tv_date_from, tv_date_to, tv_remarks, tv_status, tv_date;

        /**
         * This card's background colour is set from the leave status in onBindViewHolder.
         */
        CardView cardView;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_leave_type = itemView.findViewById(R.id.tv_teacher_leave_type_name);
            tv_date_from = itemView.findViewById(R.id.tv_teacher_leave_date_from);
            tv_date_to = itemView.findViewById(R.id.tv_teacher_leave_date_to);
            tv_remarks = itemView.findViewById(R.id.tv_teacher_leave_remarks);
            tv_status = itemView.findViewById(R.id.tv_teacher_leave_status);
            tv_date = itemView.findViewById(R.id.tv_teacher_leave_date);
            cardView = itemView.findViewById(R.id.leave_list_card_view);

        }
    }
}
