// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.PercentFormatter): shows a slice's share as a percent.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    /** The chart passes a slice's share in percent when its percent values are on, else the value itself. */
    @Override
    public String getFormattedValue(float value) {
        return chart.isUsePercentValuesEnabled() ? format.format(value) + " %" : format.format(value);
    }
}
