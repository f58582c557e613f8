/*
 * Shows a teacher's class periods, each with subject, class, section, time span and room. A
 * missing value arrives either as the text "null" or as an empty string. onBindViewHolder shows
 * string resources in place of those markers. Rows have no click handling, so the adapter only
 * displays the list given to its constructor.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.TeacherClassScheduleList;

import java.util.List;

public class TeacherClassScheduleRecyclerAdapter extends RecyclerView.Adapter<TeacherClassScheduleRecyclerAdapter.MyViewHolder>{

    MyViewHolder myViewHolder;
    private List<TeacherClassScheduleList> classScheduleLists;
    Context context;

    public TeacherClassScheduleRecyclerAdapter(Context context, List<TeacherClassScheduleList> classScheduleLists) {
        this.context = context;
        this.classScheduleLists = classScheduleLists;

    }

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teacher_class_schedule_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
        final TeacherClassScheduleList subList = classScheduleLists.get(position);
        holder.tv_subject.setText(subList.getSubject());
        holder.tv_class.setText(subList.getClass_name());
        // The section is wrapped in parentheses, so "A" shows as "(A)".
        holder.tv_section.setText("("+subList.getSection_name()+")");
        // The getters must return non-null strings, because equals is called on them and absence
        // is marked by the text "null". This test runs first, so start "null" with end "" shows
        // not_available, not not_schedule.
        if(subList.getStart_time().equals("null") || subList.getEnd_time().equals("null"))
        {
            holder.tv_time.setText(R.string.not_available);
        }
        else if(subList.getStart_time().equals("") || subList.getEnd_time().equals(""))
        {
            // Reached when neither time is "null" but at least one is empty. The period then reads
            // as not scheduled rather than not available.
            holder.tv_time.setText(R.string.not_schedule);
        }
        else
        {
            // Example: start "09:00" and end "09:45" show as "09:00 to 09:45".
            holder.tv_time.setText(subList.getStart_time() + " to " + subList.getEnd_time());
        }
        // A room of "null" and an empty room both fall back to not_available. Rooms have no
        // separate not-scheduled message.
        if(subList.getRoom_no().equals("null"))
        {
            holder.tv_room.setText(R.string.not_available);
        }
        else if(subList.getRoom_no().equals(""))
        {
            holder.tv_room.setText(R.string.not_available);
        }
        else
        {
            holder.tv_room.setText(subList.getRoom_no());
        }
    }

    @Override
    public int getItemCount() {
        return this.classScheduleLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time, tv_subject, tv_room, tv_class, tv_section;
        
        public MyViewHolder(View v) {
            super(v);
            tv_time = v.findViewById(R.id.tv_teacher_time);
            tv_subject = v.findViewById(R.id.tv_teacher_subject);
            tv_room = v.findViewById(R.id.tv_teacher_room);
            tv_class = v.findViewById(R.id.tv_teacher_class);
            tv_section = v.findViewById(R.id.tv_teacher_section);
        }
    }
}
