// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieDataSet): pie slices with their spacing and value placement.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace = 0f;
    private float mSelectionShift = 12f;
    private float mLinePart1Offset = 75f;
    private float mLinePart1Length = 0.3f;
    private float mLinePart2Length = 0.4f;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices in dp. */
    public void setSliceSpace(float space) {
        mSliceSpace = space;
    }

    /** How far a selected slice moves out, in dp. */
    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }

    /** Where the value line starts, in percent of the radius. */
    public void setValueLinePart1OffsetPercentage(float percent) {
        mLinePart1Offset = percent;
    }

    /** Length of the value line's outward part, as a share of the radius. */
    public void setValueLinePart1Length(float length) {
        mLinePart1Length = length;
    }

    /** Length of the value line's level part, as a share of the radius. */
    public void setValueLinePart2Length(float length) {
        mLinePart2Length = length;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    public float getValueLinePart1OffsetPercentage() {
        return mLinePart1Offset;
    }

    public float getValueLinePart1Length() {
        return mLinePart1Length;
    }

    public float getValueLinePart2Length() {
        return mLinePart2Length;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }
}
