/*
 * Pages through answer sheet images, each shown in a zoomable view. Picasso loads each image from
 * the base URL given by AnswerSheetData, a fixed "vbpscnew/answer_sheet/" folder and the item's
 * image name. The page object returned to the ViewPager is the ZoomageView itself, not the
 * inflated layout, so isViewFromObject's identity check and destroyItem's removal both act on that
 * view.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Picasso;

import in.privimex.vbpsapp.AnswerSheetData;
import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AnswerSheetImageList;

import java.util.List;

public class AnswerSheetImageViewPager extends PagerAdapter{
    private Context context;
    private List<AnswerSheetImageList> imageLists;
    private LayoutInflater layoutInflater;
    AnswerSheetImageList list;

    public AnswerSheetImageViewPager(Context context, List<AnswerSheetImageList> imageLists) {
        this.context = context;
        this.imageLists = imageLists;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageLists.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.answer_sheet_image_layout, container, false);
        ZoomageView zoomageView = view.findViewById(R.id.teacher_answer_sheet_image_zoom_view);

        // The shared field is overwritten on each call, so it holds the item of the page
        // instantiated most recently.
        list = imageLists.get(position);

        Picasso.get()
                .load(AnswerSheetData.getAnswerSheetBaseUrl(context)+"vbpscnew/answer_sheet/"+list.getImage())
                .into(zoomageView);

        // Add ZoomageView to ViewGroup
        if (zoomageView.getParent() != null) ((ViewGroup) zoomageView.getParent()).removeView(zoomageView);
        container.addView(zoomageView);
        return zoomageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same ZoomageView that instantiateItem added and returned.
        container.removeView((View) object);
    }
}
