// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.ColorTemplate): colour palettes for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * The five palettes hold other colours than the library's palettes; only getHoloBlue gives the
 * same colour.
 */
public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            0xFFE57373, 0xFF81C784, 0xFF64B5F6, 0xFFFFB74D, 0xFFBA68C8};
    public static final int[] JOYFUL_COLORS = {
            0xFFF44336, 0xFFFFC107, 0xFF4CAF50, 0xFF2196F3, 0xFFFF5722};
    public static final int[] COLORFUL_COLORS = {
            0xFF9C27B0, 0xFF009688, 0xFFCDDC39, 0xFF3F51B5, 0xFFE91E63};
    public static final int[] LIBERTY_COLORS = {
            0xFF26A69A, 0xFF5C6BC0, 0xFF8D6E63, 0xFF78909C, 0xFF66BB6A};
    public static final int[] PASTEL_COLORS = {
            0xFFF48FB1, 0xFF90CAF9, 0xFFA5D6A7, 0xFFFFCC80, 0xFFCE93D8};

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
