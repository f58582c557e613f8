/*
 * Shows one class's schedule as rows of a time span and a subject with its topic, striped by
 * position. Each row reads start time, end time, subject and topic from
 * AdminClassScheduleClassList. No value is checked, so whatever text the list holds, including
 * "null", is shown as is.
 */
package in.privimex.vbpsapp.adapter;

import android.annotation.SuppressLint;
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
import in.privimex.vbpsapp.model.AdminClassScheduleClassList;

import java.util.List;

public class AdminClassScheduleByClassRecyclerAdapter extends RecyclerView.Adapter<AdminClassScheduleByClassRecyclerAdapter.MyViewHolder> {
    private List<AdminClassScheduleClassList> classLists;
    Context context;
    MyViewHolder myViewHolder;

    public AdminClassScheduleByClassRecyclerAdapter(Context context, List<AdminClassScheduleClassList> classLists) {
        this.context = context;
        this.classLists = classLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_class_schedule_by_class_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        AdminClassScheduleClassList classList = classLists.get(position);
        // Builds text such as "09:00 to 09:45" from the start and end times.
        holder.tv_time_period.setText(classList.getStart_time() + " to " + classList.getEnd_time());
        // Puts the topic in brackets after the subject, e.g. subject "Maths" and topic "Fractions"
        // give "Maths (Fractions)".
        holder.tv_subject.setText(classList.getSubject() + " (" + classList.getTopic() + ")");

        // Odd positions are grey and even ones white; both branches set a colour so a recycled row
        // never keeps the wrong stripe.
        if (position % 2 == 1) {
            holder.layout.setBackgroundColor(Color.parseColor("#ECF0F1"));
        } else {
            holder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return classLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time_period, tv_subject;
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time_period = itemView.findViewById(R.id.tv_admin_class_schedule_by_class_time);
            tv_subject = itemView.findViewById(R.id.tv_admin_class_schedule_by_class_subject);
            layout = itemView.findViewById(R.id.ll_admin_class_schedule_by_class_layout);
        }
    }
}
