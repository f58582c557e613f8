/*
 * Displays a read-only history of submitted answer sheets, one row per entry, showing the exam,
 * subject, images and date. Rows have no click handling. onBindViewHolder only copies the item's
 * four values into the row's text views, and getItemCount reports the list size.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AnswerSheetHistoryList;

import java.util.List;

public class StudentAnswerSheetHistoryRecyclerAdapter extends RecyclerView.Adapter<StudentAnswerSheetHistoryRecyclerAdapter.MyViewHolder> {
    Context context;
    MyViewHolder myViewHolder;
    private List<AnswerSheetHistoryList> historyLists;

    public StudentAnswerSheetHistoryRecyclerAdapter(Context context, List<AnswerSheetHistoryList> historyLists) {
        this .context = context;
        this.historyLists = historyLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_answer_sheet_history_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull StudentAnswerSheetHistoryRecyclerAdapter.MyViewHolder holder, int position) {

        // Each row takes its item by position, so the list order is the display order.
        final AnswerSheetHistoryList list = historyLists.get(position);

        holder.tv_exam.setText(list.getExam());
        holder.tv_subject.setText(list.getSubject());
        // The images value from the item is shown as plain text in its own field.
        holder.tv_images.setText(list.getImages());
        holder.tv_date.setText(list.getDate());

    }

    @Override
    public int getItemCount() {
        // An empty history list shows no rows.
        return historyLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_exam;
        TextView tv_subject;
        TextView tv_images;
        TextView tv_date;

        /**
         * The holder looks up the four text views once, so each bind only sets their text.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_exam = itemView.findViewById(R.id.tv_student_answer_sheet_history_exam);
            tv_subject = itemView.findViewById(R.id.tv_student_answer_sheet_history_subject);
            tv_images = itemView.findViewById(R.id.tv_student_answer_sheet_history_images);
            tv_date = itemView.findViewById(R.id.tv_student_answer_sheet_history_date);
        }
    }
}
