/*
 * Lists a class timetable with subject, time range and room, shading alternate rows. In the time
 * and room fields, the literal text "null" means not available and an empty string means not
 * scheduled or blank. Every branch sets its view, so recycled rows never keep old values.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ClassScheduleList;

import java.util.List;

public class ClassScheduleRecyclerAdapter extends RecyclerView.Adapter<ClassScheduleRecyclerAdapter.MyViewHolder> {
    Context context;
    private List<ClassScheduleList> classScheduleLists;
    MyViewHolder myViewHolder;

    public ClassScheduleRecyclerAdapter(Context context, List<ClassScheduleList> classScheduleLists) {
        this.context = context;
        this.classScheduleLists = classScheduleLists;
    }

    @Override
    public ClassScheduleRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.class_schedule_recycler_item, viewGroup, false);
        myViewHolder = new ClassScheduleRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ClassScheduleRecyclerAdapter.MyViewHolder myViewHolder, int i) {
        final ClassScheduleList list = classScheduleLists.get(i);

        myViewHolder.tv_subject.setText(list.getSubject());

        // "null" is checked before the empty case, so if either end is "null" the row shows
        // not_available even when the other is empty. Example: start "09:00" and end "09:45" show
        // "09:00 to 09:45". The getters must return non-null strings.
        if(list.getStart_time().equals("null") || list.getEnd_time().equals("null")){
            myViewHolder.tv_time.setText(R.string.not_available);
        }else if(list.getStart_time().equals("") || list.getEnd_time().equals("")){
            myViewHolder.tv_time.setText(R.string.not_schedule);
        }else{
            myViewHolder.tv_time.setText(list.getStart_time()+" to "+list.getEnd_time());
        }
        // A room of "null" shows not_available, and an empty room explicitly clears the text so a
        // recycled row does not keep an earlier room number.
        if(list.getRoom_no().equals("null")){
            myViewHolder.tv_room.setText(R.string.not_available);
        }else if(list.getRoom_no().equals("")){
            myViewHolder.tv_room.setText("");
        }else{
            myViewHolder.tv_room.setText(list.getRoom_no());
        }

        // Odd positions are grey and even ones white, so position 0 is white and position 1 grey;
        // both branches set a colour because holders are reused.
        if(i % 2 == 1){
            myViewHolder.layout.setBackgroundColor(Color.parseColor("#ECF0F1"));
        }else{
            myViewHolder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return classScheduleLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_subject, tv_room;
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_subject = view.findViewById(R.id.tv_subject);
            tv_room = view.findViewById(R.id.tv_room);
            layout = view.findViewById(R.id.class_schedule_layout);
        }
    }
}
