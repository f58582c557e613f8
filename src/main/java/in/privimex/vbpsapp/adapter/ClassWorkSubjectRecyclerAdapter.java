/*
 * Lists the subjects that have class work, showing each subject by name. Tapping a row starts
 * ClassWorkListActivity with the subject's id and name. It also passes the type string given to
 * the constructor, so one adapter serves a single type for all its rows.
 */
package in.privimex.vbpsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ClassWorkSubjectList;
import in.privimex.vbpsapp.parent_activity.ClassWorkListActivity;

import java.util.List;

public class ClassWorkSubjectRecyclerAdapter extends RecyclerView.Adapter<ClassWorkSubjectRecyclerAdapter.MyViewHolder> {

    Context context;

    private List<ClassWorkSubjectList> subjectLists;
    /**
     * Holds only the most recently created holder; binding uses the holder passed in.
     */
    ClassWorkSubjectRecyclerAdapter.MyViewHolder myViewHolder;

    Activity activity;
    /**
     * Sent unchanged as the "type" extra for every row this adapter shows.
     */
    private String str_type;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_subject_name;
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            tv_subject_name = (TextView) view.findViewById(R.id.tv_class_work_subject_name);
            layout = (LinearLayout) view.findViewById(R.id.class_work_subject_layout);
        }
    }

    public ClassWorkSubjectRecyclerAdapter(Context context, Activity activity, List<ClassWorkSubjectList> subjectLists, String str_type) {
        this.context = context;
        this.subjectLists = subjectLists;
        this.activity = activity;
        this.str_type = str_type;
    }

    @Override
    public ClassWorkSubjectRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_work_subject_recycler_item, parent, false);
        myViewHolder = new ClassWorkSubjectRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ClassWorkSubjectRecyclerAdapter.MyViewHolder holder, int position) {
        final ClassWorkSubjectList list = subjectLists.get(position);

        holder.tv_subject_name.setText(list.getSubject_name());

        // The listener captures this bind's entry, so a recycled row opens the subject it
        // currently displays.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassWorkListActivity.class);
                // These extra keys are the contract with ClassWorkListActivity; renaming one here
                // without renaming it there drops that value.
                intent.putExtra("subject_id", list.getSubject_id());
                intent.putExtra("subject_name", list.getSubject_name());
                intent.putExtra("type", str_type);
                // The new-task flag is added even though the launch goes through the stored
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subjectLists.size();
    }
}
