// Stands in for MPAndroidChart v2.x (com.github.PhilJay), which no Maven registry serves: only what the old Java classes call.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;

import java.util.List;

/** Draws each entry of its data set as a slice proportional to its value, with a hole, a centre text and a legend. */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private PieData data;
    private String description = "", centerText = "";
    private int holeColor = 0xFFFFFFFF, centerTextColor = 0xFF000000;
    private float centerTextSize = 12f, phase = 1f;
    private boolean drawSliceText = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
        invalidate();
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
        invalidate();
    }

    public void setCenterText(String text) {
        centerText = text;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** Grows the slices from nothing to their full angle over the given milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float sp(float size) {
        return size * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float legendHeight = sp(legend.getTextSize()) * 1.6f;
        float size = Math.min(getWidth(), getHeight() - legendHeight);
        if (data == null || size <= 0) return;
        List<Entry> entries = data.getDataSet().getYVals();
        List<String> labels = data.getXVals();
        float total = 0;
        for (Entry e : entries) total += e.getVal();
        float cx = getWidth() / 2f, cy = size / 2f, r = size / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setTextAlign(Paint.Align.CENTER);
        float start = 270f;
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float sweep = total > 0 ? 360f * e.getVal() / total * phase : 0f;
            paint.setColor(data.getDataSet().getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            if (e.getVal() > 0) {
                double mid = Math.toRadians(start + sweep / 2);
                float tx = cx + (float) Math.cos(mid) * r * 0.75f, ty = cy + (float) Math.sin(mid) * r * 0.75f;
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(sp(data.getValueTextSize()));
                String text = String.valueOf(e.getVal());
                if (drawSliceText && e.getXIndex() < labels.size()) text = labels.get(e.getXIndex()) + " " + text;
                canvas.drawText(text, tx, ty, paint);
            }
            start += sweep;
        }
        paint.setColor(holeColor);
        // The hole is always drawn at half the radius in this stub, with no way to resize or hide
        // it, unlike MPAndroidChart, whose PieChart offers setHoleRadius and setDrawHoleEnabled.
        canvas.drawCircle(cx, cy, r * 0.5f, paint);
        paint.setColor(centerTextColor);
        paint.setTextSize(sp(centerTextSize));
        canvas.drawText(centerText, cx, cy + paint.getTextSize() / 3, paint);

        // legend: one coloured square and label per entry, in a row under the pie
        paint.setTextAlign(Paint.Align.LEFT);
        // This stub always draws the legend as one row under the pie, unlike MPAndroidChart, where
        // the Legend's position setting decides where it goes.
        paint.setTextSize(sp(legend.getTextSize()));
        float x = 0, y = size + legendHeight * 0.75f, box = paint.getTextSize();
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(data.getDataSet().getColor(i));
            canvas.drawRect(x, y - box, x + box, y, paint);
            x += box * 1.3f;
            String label = entries.get(i).getXIndex() < labels.size() ? labels.get(entries.get(i).getXIndex()) : "";
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + box;
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, getWidth(), y, paint);
    }
}
