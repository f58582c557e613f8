/*
 * Lists the online course topics of one chapter, showing each topic's title, its date and a video
 * thumbnail, and opens the video player for the tapped topic. The subject and chapter ids come in
 * through the constructor and are forwarded unchanged on every click. The student, session,
 * section and class ids are read from the "studentLogin" preferences each time a row is bound. The
 * player receives both sets of ids together with the topic's video id and title.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.activity.CourseVideoPlayActivity;
import in.privimex.vbpsapp.model.OnlineCourseTopicList;

import java.util.List;

public class OnlineCourseTopicRecyclerAdapter extends RecyclerView.Adapter<OnlineCourseTopicRecyclerAdapter.MyViewHolder> {

    /**
     * These are the preference file name and key names. They must match the names used where the
     * student login data is saved, or every read below falls back to its default.
     */
    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";
    private static final String STUDENT_SESSION_ID_SHARED_PREF = "StudentSessionId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    MyViewHolder myViewHolder;
    Context context;
    /**
     * These are the ids of the subject and chapter that all listed topics belong to, so they are
     * the same for every row.
     */
    private String str_subject_id;
    private String str_chapter_id;
    private List<OnlineCourseTopicList> topicLists;

    public OnlineCourseTopicRecyclerAdapter(Context context, String str_subject_id, String str_chapter_id, List<OnlineCourseTopicList> topicLists) {
        this.context = context;
        this.str_subject_id = str_subject_id;
        this.str_chapter_id = str_chapter_id;
        this.topicLists = topicLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_course_topic_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineCourseTopicRecyclerAdapter.MyViewHolder holder, int position) {

        // Preferences are read on every bind, so a row bound after the stored ids change carries
        // the new values. A missing key yields "Not Available", which is passed to the player as
        // is.
        final SharedPreferences studentSharedPreference = context.getSharedPreferences(STUDENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String studentId = studentSharedPreference.getString(STUDENT_ID_SHARED_PREF, "Not Available");
        final String studentSessionId = studentSharedPreference.getString(STUDENT_SESSION_ID_SHARED_PREF, "Not Available");
        final String sectionId = studentSharedPreference.getString(SECTION_ID_SHARED_PREF, "Not Available");
        final String classId = studentSharedPreference.getString(CLASS_ID_SHARED_PREF, "Not Available");

        final OnlineCourseTopicList list = topicLists.get(position);

        holder.tv_topic.setText(list.getTopic());

        holder.tv_date.setText(list.getDate());

        // The thumbnail address is built from the topic's video id. For example, a video id "abc"
        // gives a path ending in "/vi/abc/0.jpg".
        final String imagePath = "https://img.youtube.com/vi/"+ list.getVideo_id() +"/0.jpg";
        // Glide shows the placeholder until the image arrives, shows a half-size preview of the
        // same image first, and caches both the original and the decoded image on disk.
        Glide.with(context).
                load(imagePath)
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.5f).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                into(holder.iv_image);


        // The captured locals tie this click to this row's topic and to the ids read during this
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseVideoPlayActivity.class);

                intent.putExtra("video_id",list.getVideo_id());
                intent.putExtra("topic",list.getTopic());
                intent.putExtra("student_id",studentId);
                intent.putExtra("student_session_id",studentSessionId);
                intent.putExtra("section_id",sectionId);
                intent.putExtra("class_id",classId);
                intent.putExtra("subject_id",str_subject_id);
                intent.putExtra("chapter_id",str_chapter_id);

                // The flag lets the launch work from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the topic list, so an empty list shows no rows.
        return topicLists.size();
    }

    /**
     * The holder looks up its three views once, when it is created, so that binding only has to
     * set their contents.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_topic;
        TextView tv_date;
        ImageView iv_image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_topic = itemView.findViewById(R.id.tv_online_course_topic_name);
            tv_date = itemView.findViewById(R.id.tv_online_course_topic_date);
            iv_image = itemView.findViewById(R.id.iv_online_course_topic_image);
        }
    }
}
