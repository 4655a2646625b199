// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): draws each line data set as points joined left to right, with x labels from the axis formatter (y axes: only their minimum is used).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.EntryXComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike MPAndroidChart, this chart neither pans, zooms nor animates, and it draws no y-axis
 * labels, grid or line; the data range is recomputed from the entries on every draw.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground = false;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private float mMinX;
    private float mMaxX;
    private float mMinY;
    private float mMaxY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    /**
     * Does nothing, so a drag never pans the chart as it can in MPAndroidChart.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    private float px(float x) {
        return mMaxX == mMinX ? mContent.centerX() : mContent.left + (x - mMinX) / (mMaxX - mMinX) * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mMinY) / (mMaxY - mMinY) * mContent.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float textSize = dp(mXAxis.getTextSize());
        mContent.left += dp(20);
        mContent.right -= dp(20);
        mContent.top += dp(12);
        mContent.bottom -= mXAxis.isEnabled() ? textSize + dp(8) : dp(4);

        List<ILineDataSet> sets = mData.getDataSets();
        mMinX = mMinY = Float.MAX_VALUE;
        mMaxX = mMaxY = -Float.MAX_VALUE;
        for (ILineDataSet set : sets) {
            for (Entry e : set.getEntries()) {
                mMinX = Math.min(mMinX, e.getX());
                mMaxX = Math.max(mMaxX, e.getX());
                mMinY = Math.min(mMinY, e.getY());
                mMaxY = Math.max(mMaxY, e.getY());
            }
        }
        if (mAxisLeft.isAxisMinCustom()) {
            mMinY = mAxisLeft.getAxisMinimum();
        }
        if (mMaxY <= mMinY) {
            mMaxY = mMinY + 1;
        }
        // Room above the highest point.
        mMaxY += (mMaxY - mMinY) * 0.1f;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mPaint);
        }
        mPaint.setStrokeWidth(dp(1));

        // X axis: a grid line and a label every step, at most labelCount labels.
        if (mXAxis.isEnabled()) {
            // MPAndroidChart rounds this interval to a significant figure; here it is a plain
            // ceiling, e.g. x from 0 to 29 with 6 labels gives ceil(30 / 6) = 5, so labels at 0, 5
            // … 25, and the granularity can only raise the step.
            float step = Math.max(mXAxis.getGranularity(), (float) Math.ceil((mMaxX - mMinX + 1) / Math.max(1, mXAxis.getLabelCount())));
            mPaint.setTextSize(textSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (float x = (float) Math.ceil(mMinX / step) * step; x <= mMaxX; x += step) {
                float xPx = px(x);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(xPx, mContent.top, xPx, mContent.bottom, mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), xPx, mContent.bottom + dp(4) + textSize, mPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            }
        }

        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            List<Entry> entries = new ArrayList<>(set.getEntries());
            // Sorts a copy by x, so unsorted entries still draw left to right; MPAndroidChart
            // expects the data set to be sorted already.
            Collections.sort(entries, new EntryXComparator());
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (i == 0) {
                    path.moveTo(px(e.getX()), py(e.getY()));
                } else {
                    path.lineTo(px(e.getX()), py(e.getY()));
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            mPaint.setStrokeWidth(dp(1));

            float radius = dp(set.getCircleRadius());
            for (Entry e : entries) {
                float xPx = px(e.getX());
                float yPx = py(e.getY());
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(xPx, yPx, radius, mPaint);
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(xPx, yPx, radius / 2, mPaint);
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(mData.getValueTextColor());
                    mPaint.setTextSize(dp(mData.getValueTextSize()));
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(mData.getValueFormatter().getFormattedValue(e.getY()), xPx, yPx - radius - dp(3), mPaint);
                }
                if (mHighlight != null && mHighlight.getDataSetIndex() == s && mHighlight.getX() == e.getX()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(set.getHighLightColor());
                    canvas.drawLine(xPx, mContent.top, xPx, mContent.bottom, mPaint);
                    canvas.drawLine(mContent.left, yPx, mContent.right, yPx, mPaint);
                    mMarkerEntry = e;
                    mMarkerX = xPx;
                    mMarkerY = yPx;
                }
            }
        }
    }

    /** The entry nearest to x. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // Only the horizontal distance counts, so the touch's y never decides between data sets,
        // unlike MPAndroidChart; on a tie the first set and entry found win, since only a strictly
        // smaller distance replaces the best.
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : sets.get(s).getEntries()) {
                float distance = Math.abs(px(e.getX()) - x);
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return nearest;
    }
}
