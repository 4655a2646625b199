// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.PieChart): draws the entries as slices in proportion to their values, with hole, centre text and value texts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Unlike MPAndroidChart, the pie cannot be turned by touch and does not animate, and
 * setRotationEnabled is accepted but ignored.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues = false;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private float mRotationAngle = 270f;
    private final RectF mOval = new RectF();
    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** When on, slices show their share of the total in percent instead of their value. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    /** Angle in degrees, clockwise from 3 o'clock, where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    private float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry e : entries) {
            total += e.getY();
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;

        // Value texts: label and value (the share in percent when percent values are on).
        String[] texts = new String[entries.size()];
        float textSize = dp(mData.getValueTextSize());
        mPaint.setTextSize(textSize);
        float textWidth = 0;
        for (int i = 0; i < texts.length; i++) {
            PieEntry e = entries.get(i);
            String value = mData.getValueFormatter().getFormattedValue(mUsePercentValues ? e.getY() / total * 100f : e.getY());
            texts[i] = e.getLabel() == null ? value : e.getLabel() + " " + value;
            textWidth = Math.max(textWidth, mPaint.measureText(texts[i]));
        }

        float shift = dp(set.getSelectionShift());
        mCenterX = mContent.centerX();
        mCenterY = mContent.centerY();
        mRadius = Math.min(mContent.width(), mContent.height()) / 2f - shift;
        if (outside) {
            // Leave room for the value lines and texts.
            mRadius = Math.min(mRadius, Math.min((mContent.height() / 2f - textSize) / (1 + set.getValueLinePart1Length()),
                    (mContent.width() / 2f - textWidth - dp(4)) / (1 + set.getValueLinePart1Length() + set.getValueLinePart2Length())));
        }

        float angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            // The selected slice moves out by the selection shift.
            boolean selected = mHighlight != null && (int) mHighlight.getX() == i;
            float dx = selected ? cos * shift : 0;
            float dy = selected ? sin * shift : 0;
            mOval.set(mCenterX - mRadius + dx, mCenterY - mRadius + dy, mCenterX + mRadius + dx, mCenterY + mRadius + dy);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mOval, angle, sweep, true, mPaint);
            if (selected) {
                mMarkerEntry = entries.get(i);
                mMarkerX = mCenterX + cos * mRadius;
                mMarkerY = mCenterY + sin * mRadius;
            }
            angle += sweep;
        }

        // Gaps between slices.
        if (entries.size() > 1 && set.getSliceSpace() > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getSliceSpace()));
            mPaint.setColor(Color.WHITE);
            angle = mRotationAngle;
            for (PieEntry e : entries) {
                double a = Math.toRadians(angle);
                canvas.drawLine(mCenterX, mCenterY, mCenterX + (float) Math.cos(a) * (mRadius + shift),
                        mCenterY + (float) Math.sin(a) * (mRadius + shift), mPaint);
                angle += e.getY() / total * 360f;
            }
        }

        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadius / 100f, mPaint);
        }
        if (mDrawCenterText && mCenterText != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            // Draws the text as a single line, at a fixed 12 dp and in black, and drops any spans
            // from the CharSequence; MPAndroidChart lays out the centre text over several lines
            // and keeps its styling.
            canvas.drawText(mCenterText.toString(), mCenterX, mCenterY + dp(4), mPaint);
        }

        mPaint.setTextSize(textSize);
        mPaint.setStrokeWidth(dp(1));
        angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            mPaint.setColor(mData.getValueTextColor());
            if (outside) {
                // A line out of the slice, then level to the text.
                float r1 = mRadius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = mRadius * (1 + set.getValueLinePart1Length());
                float x2 = mCenterX + cos * r2;
                float y2 = mCenterY + sin * r2;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * mRadius * set.getValueLinePart2Length();
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(mCenterX + cos * r1, mCenterY + sin * r1, x2, y2, mPaint);
                canvas.drawLine(x2, y2, x3, y2, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(texts[i], x3 + (cos >= 0 ? 1 : -1) * dp(2), y2 + textSize / 3, mPaint);
            } else {
                float r = mDrawHole ? mRadius * (1 + mHoleRadius / 100f) / 2 : mRadius * 0.6f;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(texts[i], mCenterX + cos * r, mCenterY + sin * r + textSize / 3, mPaint);
            }
            angle += sweep;
        }
    }

    /** The slice under the point (x is its index), or null outside the ring. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float distance = (float) Math.hypot(x - mCenterX, y - mCenterY);
        if (distance > mRadius || mDrawHole && distance < mRadius * mHoleRadius / 100f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX)) - mRotationAngle;
        angle = (angle % 360 + 360) % 360;
        List<PieEntry> entries = mData.getDataSet().getEntries();
        float total = total(entries);
        float end = 0;
        for (int i = 0; i < entries.size(); i++) {
            end += entries.get(i).getY() / total * 360f;
            if (angle < end) {
                return new Highlight(i, entries.get(i).getY(), 0);
            }
        }
        return null;
    }
}
