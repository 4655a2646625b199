// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.AxisBase): grid, labels and range settings shared by both axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Holds axis settings that the charts read when they draw. setLabelCount drops its force flag, so
 * labels are never placed at exactly that count the way MPAndroidChart places them when the flag
 * is true.
 */
public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mFormatter = new ValueFormatter() {
    };
    protected int mLabelCount = 6;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected float mGranularity = 1f;
    protected int mGridColor = Color.GRAY;
    protected boolean mCustomMin = false;
    protected float mAxisMinimum = 0f;

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mFormatter = formatter;
    }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public ValueFormatter getValueFormatter() {
        return mFormatter;
    }

    public boolean isAxisMinCustom() {
        return mCustomMin;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }
}
