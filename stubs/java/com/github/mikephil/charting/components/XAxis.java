// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.XAxis): the x axis; labels are drawn below the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }
}
