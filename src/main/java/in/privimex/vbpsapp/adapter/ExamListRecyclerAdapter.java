/*
 * Lists exams by name. Tapping one calls Utils.switchFragmentWithAnimation to put an
 * ExamScheduleDetailFragment into exam_schedule_container, sliding in from the left. The fragment
 * receives the exam's id and name. The context is cast to ExamScheduleActivity on each tap, so the
 * adapter must be created by that activity or the tap throws ClassCastException.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;
import in.privimex.vbpsapp.model.ExamList;
import in.privimex.vbpsapp.parent_activity.ExamScheduleActivity;
import in.privimex.vbpsapp.parent_fragment.ExamScheduleDetailFragment;

import java.util.List;

public class ExamListRecyclerAdapter extends RecyclerView.Adapter<ExamListRecyclerAdapter.MyViewHolder> {

    Context context;

    private List<ExamList> examLists;
    /**
     * Holds only the most recently created holder; binding uses the holder passed in.
     */
    ExamListRecyclerAdapter.MyViewHolder myViewHolder;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_exam_name;
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            tv_exam_name = (TextView) view.findViewById(R.id.tv_exam_name);
            layout = (LinearLayout) view.findViewById(R.id.exam_list_layout);
        }
    }

    public ExamListRecyclerAdapter(Context context, List<ExamList> examLists) {
        this.context = context;
        this.examLists = examLists;
    }

    @Override
    public ExamListRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_list_recycler_item, parent, false);
        myViewHolder = new ExamListRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ExamListRecyclerAdapter.MyViewHolder holder, int position) {
        final ExamList examList = examLists.get(position);

        holder.tv_exam_name.setText(examList.getExam_name());

        // The listener captures this bind's exam, so a recycled row opens the exam it currently
        // shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new detail fragment. The tag "ExamScheduleDetailFragment" is
                // the name under which it can be looked up later.
                Utils.switchFragmentWithAnimation(R.id.exam_schedule_container, new ExamScheduleDetailFragment(examList.getExam_id(), examList.getExam_name(), context), (ExamScheduleActivity) context, "ExamScheduleDetailFragment", Utils.AnimationType.SLIDE_LEFT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return examLists.size();
    }
}
