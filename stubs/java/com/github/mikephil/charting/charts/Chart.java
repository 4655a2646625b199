// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.Chart): base of the chart views: data, no-data text, selection by touch, marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The area left for the data, set before each drawData. */
    protected final RectF mContent = new RectF();
    protected Highlight mHighlight;
    /** Set by drawData when it draws the selected entry: that entry and its point, for the marker. */
    protected Entry mMarkerEntry;
    protected float mMarkerX;
    protected float mMarkerY;
    protected boolean mHighlightPerDrag = false;
    private float[] mExtraOffsets = new float[4];
    private String mNoDataText = "No chart data available.";
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTap = true;
    private boolean mDragged;
    private MarkerView mMarker;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets = new float[]{left, top, right, bottom};
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** The chart is drawn at once, not animated. */
    public void animateX(int durationMillis) {
    }

    /** The chart is drawn at once, not animated. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    /** Selects the first of the given entries; null or empty clears the selection. */
    public void highlightValues(Highlight[] highs) {
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws the data inside mContent; sets mMarkerEntry when it draws the selected entry. */
    protected abstract void drawData(Canvas canvas);

    /** The entry drawn at a point of the view, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        mContent.set(getPaddingLeft() + dp(mExtraOffsets[0]), getPaddingTop() + dp(mExtraOffsets[1]),
                getWidth() - getPaddingRight() - dp(mExtraOffsets[2]), getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]));
        mMarkerEntry = null;
        drawData(canvas);
        if (mMarker != null && mMarkerEntry != null) {
            mMarker.refreshContent(mMarkerEntry, mHighlight);
            mMarker.draw(canvas, mMarkerX, mMarkerY);
        }
    }

    /** A tap selects the entry under it (a tap on the selected one clears it); a drag selects as it moves when enabled. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE && mHighlightPerDrag) {
            mDragged = true;
            mHighlight = getHighlightByTouchPoint(event.getX(), event.getY());
            invalidate();
        } else if (action == MotionEvent.ACTION_UP && !mDragged && mHighlightPerTap) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            boolean same = h != null && mHighlight != null && h.getX() == mHighlight.getX()
                    && h.getDataSetIndex() == mHighlight.getDataSetIndex();
            mHighlight = same ? null : h;
            invalidate();
        }
        return true;
    }
}
