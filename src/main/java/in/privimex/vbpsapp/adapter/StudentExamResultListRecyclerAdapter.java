/*
 * Lists exams whose results may be viewed and decides, on tap, whether to open the result screen
 * or explain that results are unavailable. The decision rests on an integer flag kept in the
 * "appPermissions" shared preferences under "resultVis". A value of 0 blocks every row with a
 * message dialog, while any other number launches the result activity with the exam's name and id.
 * The flag is read when a row is bound, not when it is tapped, so a change to the preference
 * reaches a row only after that row is bound again.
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
import in.privimex.vbpsapp.student_activity.StudentExamResultActivity;

import java.util.List;

public class StudentExamResultListRecyclerAdapter extends RecyclerView.Adapter<StudentExamResultListRecyclerAdapter.MyViewHolder> {

    Context context;
    MyViewHolder myViewHolder;
    private List<ExamResultList> examLists;
    /**
     * The preference file and key name must match exactly where the result-visibility flag is
     * stored.
     */
    private static final String APP_PERMISSIONS_SHARED_PREF_NAME="appPermissions";
    private static final String  RESULT_VIS_SHARED_PREF = "resultVis";
    /**
     * Reused across taps; each tap in the blocked state builds a new dialog from it.
     */
    private AlertDialog.Builder builder;

    public StudentExamResultListRecyclerAdapter(Context context, List<ExamResultList> examLists) {
        this.context = context;
        this.examLists = examLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_exam_result_list_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SharedPreferences pref = context.getSharedPreferences(APP_PERMISSIONS_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // The stored value must be a decimal integer string. If the key is absent, the default
        // "NA" is returned and parseInt throws NumberFormatException, so the flag has to be saved
        // before this list is bound.
        final int result_vis = Integer.parseInt(pref.getString(RESULT_VIS_SHARED_PREF,"NA"));
        final ExamResultList examList = examLists.get(position);
        holder.tv_exam_name.setText(examList.getExam_name());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only exactly 0 blocks. For example, 1 and -1 both fall through to opening the
                // result screen.
                if(result_vis == 0) {
                    builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.message);
                    builder.setMessage("Result is not available right now...");
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }else {
                    Intent intent = new Intent(context, StudentExamResultActivity.class);
                    intent.putExtra("exam_name", examList.getExam_name());
                    intent.putExtra("exam_id", examList.getExam_id());
                    // Starting an activity from a Context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK. With this flag the launch works whichever kind of
                    // context the adapter was given.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return examLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_exam_name;
        LinearLayout layout;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_exam_name = itemView.findViewById(R.id.tv_student_exam_result_list_name);
            layout = itemView.findViewById(R.id.student_exam_result_list_layout);
        }
    }
}
