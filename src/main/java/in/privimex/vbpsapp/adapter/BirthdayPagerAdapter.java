/*
 * Builds birthday slider pages, each showing a student's photo, name, and class with its section.
 * The photo address is the school base URL from the "schoolLogin" preferences followed by the
 * student's image path, loaded by Glide with a profile placeholder. Each page object is the
 * inflated view itself.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.BirthdayList;

import java.util.List;

public class BirthdayPagerAdapter extends PagerAdapter {
    private Context context;
    private List<BirthdayList> lists;
    private LayoutInflater inflater;

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";
    private static final String SCHOOL_NAME_SHARED_PREF = "schoolName";

    public BirthdayPagerAdapter(Context context, List<BirthdayList> birthdayLists) {
        this.context = context;
        this.lists = birthdayLists;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by the view returned from instantiateItem, so equality with that
        // view marks a match.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View view = inflater.inflate(R.layout.birthday_pager_item, container, false);

        SharedPreferences schoolPreferences = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);

        // Without a stored URL, the fallback text becomes the prefix of the photo address.
        String str_school_url = schoolPreferences.getString(SCHOOL_URL_SHARED_PREF, "Not Available");

        TextView tv_des_slider_name = view.findViewById(R.id.tv_slider_name);
        TextView tv_des_slider_class = view.findViewById(R.id.tv_slider_class);
        CircleImageView slider_image = view.findViewById(R.id.iv_slider_image);

        final BirthdayList list = lists.get(position);

        Glide.with(context)
                .load(str_school_url + list.getStudent_image())
                .placeholder(R.drawable.profile_image)
                .into(slider_image);

        tv_des_slider_name.setText(list.getStudent_name());
        // Example: class "5" and section "A" show as "5(A)"; a null part prints as "null" through
        // string concatenation.
        tv_des_slider_class.setText(list.getStudent_class()+"("+list.getStudent_section()+")");

        // Index 0 puts the page first among the container's children; PagerAdapter positions do
        // not depend on child order.
        container.addView(view, 0);
        return view;
    }
}
