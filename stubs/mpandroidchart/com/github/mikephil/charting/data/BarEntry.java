// Stands in for MPAndroidChart v2.x (com.github.PhilJay), which no Maven registry serves: only what the old Java classes call.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
