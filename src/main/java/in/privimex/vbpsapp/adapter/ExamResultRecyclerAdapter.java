/*
 * Lists exam names for results and gates opening a result screen on a stored permission flag.
 * onCreateViewHolder inflates a row, and MyViewHolder finds its name text and clickable layout.
 * onBindViewHolder fills in the name and attaches a click handler. That handler uses the flag the
 * bind step read from the appPermissions preferences: a value of 0 shows a refusal dialog, and any
 * other value starts ExamResultActivity with the exam's name and id.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ExamResultList;
import in.privimex.vbpsapp.parent_activity.ExamResultActivity;

import java.util.List;

public class ExamResultRecyclerAdapter extends RecyclerView.Adapter<ExamResultRecyclerAdapter.MyViewHolder> {
    private static final String RESULT_VIS_SHARED_PREF = "resultVis";
    private static final String APP_PERMISSIONS_SHARED_PREF_NAME = "appPermissions";

    MyViewHolder myViewHolder;
    Context context;
    private AlertDialog.Builder builder;
    private List<ExamResultList> examLists;

    public ExamResultRecyclerAdapter(Context context, List<ExamResultList> examLists) {
        this.context = context;
        this.examLists = examLists;
    }

    @NonNull
    @Override
    public ExamResultRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exam_result_recycler_item, parent, false);
        myViewHolder = new ExamResultRecyclerAdapter.MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ExamResultRecyclerAdapter.MyViewHolder holder, int position) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(APP_PERMISSIONS_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // The flag is read and parsed on every bind rather than once, so a changed preference
        // reaches rows as they are rebound. The stored string must hold a whole number for
        // parseInt to succeed.
        int result_vis = Integer.parseInt(sharedPreferences.getString(RESULT_VIS_SHARED_PREF, "NA"));

        ExamResultList examList = examLists.get(position);
        holder.tv_exam_name.setText(examList.getExam_name());

        // The anonymous listener captures result_vis and examList as they were at bind time, so a
        // recycled holder gets a fresh listener for its new row each time it is bound.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (result_vis == 0) {
                    // Each denied click builds a new dialog and replaces the builder field. The
                    // dialog offers only an OK button, which dismisses it.
                    builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.message);
                    builder.setMessage(R.string.you_dont_have_permission_to_see_result);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    Intent i = new Intent(context, ExamResultActivity.class);
                    i.putExtra("exam_name", examList.getExam_name());
                    i.putExtra("exam_id", examList.getExam_id());
                    // The stored context may not be an Activity, and starting an activity from a
                    // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return examLists.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_exam_name;
        LinearLayout layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_exam_name = itemView.findViewById(R.id.tv_exam_result_name);
            layout = itemView.findViewById(R.id.exam_result_layout);
        }
    }
}
