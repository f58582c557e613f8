/*
 * Shows one row per online course subject on the parent side and opens the parent chapter screen
 * for the tapped subject, passing the subject's id and name. onCreateViewHolder inflates the
 * subject row layout, onBindViewHolder sets its name and click target from the list item at that
 * position, and getItemCount reports the list size.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.OnlineCourseSubjectList;
import in.privimex.vbpsapp.parent_activity.OnlineCourseChapterActivity;

import java.util.List;

public class ParentOnlineCourseSubjectRecyclerAdapter extends RecyclerView.Adapter<ParentOnlineCourseSubjectRecyclerAdapter.MyViewHolder> {
    Context context;
    MyViewHolder myViewHolder;
    private List<OnlineCourseSubjectList> subjectLists;

    public ParentOnlineCourseSubjectRecyclerAdapter(Context context, List<OnlineCourseSubjectList> subjectLists) {
        this.context = context;
        this.subjectLists = subjectLists;
    }

    @Override
    public ParentOnlineCourseSubjectRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_course_subject_recycler_item, parent, false);
        myViewHolder = new ParentOnlineCourseSubjectRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ParentOnlineCourseSubjectRecyclerAdapter.MyViewHolder holder, int position) {
        // The item is captured as final so the click opens this row's subject; a recycled holder
        // gets a fresh listener on its next bind.
        final OnlineCourseSubjectList list = subjectLists.get(position);

        holder.tv_subject_name.setText(list.getSubject_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OnlineCourseChapterActivity.class);

                // The chapter screen expects the keys "subject_id" and "subject_name".
                intent.putExtra("subject_id",list.getSubject_id());
                intent.putExtra("subject_name",list.getSubject_name());

                // The flag lets startActivity work with a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count mirrors the subject list, so an empty list shows nothing.
        return subjectLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_subject_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_subject_name = itemView.findViewById(R.id.tv_online_course_subject);
        }
    }
}
