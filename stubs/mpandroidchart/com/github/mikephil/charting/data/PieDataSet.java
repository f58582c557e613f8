// Stands in for MPAndroidChart v2.x (com.github.PhilJay), which no Maven registry serves: only what the old Java classes call.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<Entry> yVals;
    private List<Integer> colors = new ArrayList<>();

    /**
     * The label is dropped here, while MPAndroidChart keeps it.
     */
    public PieDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<Entry> getYVals() {
        return yVals;
    }

    public int getColor(int index) {
        return colors.isEmpty() ? 0xFF888888 : colors.get(index % colors.size());
    }
}
