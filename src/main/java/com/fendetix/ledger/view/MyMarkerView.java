/*
 * Marker for a line chart. For each highlighted entry it shows the y value in tvContent with up to
 * two decimals. getOffset places the marker above the point, centred on it horizontally.
 */
package com.fendetix.ledger.view;

import android.content.Context;
import android.widget.TextView;

import com.fendetix.ledger.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * 折线图选中点的数值提示，显示在点的正上方
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    /**
     * "0.##" drops trailing zeros, so 3.0 shows "3", 12.50 shows "12.5" and 2.456 shows "2.46".
     */
    private final DecimalFormat format = new DecimalFormat("0.##");

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(format.format(e.getY()));
        // The text is set before super, which measures and lays the marker out again so its size
        // fits the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moving left by half the width and up by the full height puts the marker's bottom-center
        // on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
