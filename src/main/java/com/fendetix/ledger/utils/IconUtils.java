package com.fendetix.ledger.utils;

import com.fendetix.ledger.R;

public class IconUtils {
    /**
     * Holds the 41 category icons, icon1 to icon41 in order. The array is public and non-final, so
     * any class may reassign it or edit its entries.
     */
    public static int[] imagelist = {
            R.mipmap.icon1, R.mipmap.icon2, R.mipmap.icon3, R.mipmap.icon4, R.mipmap.icon5, R.mipmap.icon6,
            R.mipmap.icon7, R.mipmap.icon8, R.mipmap.icon9, R.mipmap.icon10, R.mipmap.icon11, R.mipmap.icon12,
            R.mipmap.icon13, R.mipmap.icon14, R.mipmap.icon15, R.mipmap.icon16, R.mipmap.icon17, R.mipmap.icon18,
            R.mipmap.icon19, R.mipmap.icon20, R.mipmap.icon21, R.mipmap.icon22, R.mipmap.icon23, R.mipmap.icon24,
            R.mipmap.icon25, R.mipmap.icon26, R.mipmap.icon27, R.mipmap.icon28, R.mipmap.icon29, R.mipmap.icon30,
            R.mipmap.icon31, R.mipmap.icon32, R.mipmap.icon33, R.mipmap.icon34, R.mipmap.icon35, R.mipmap.icon36,
            R.mipmap.icon37, R.mipmap.icon38, R.mipmap.icon39, R.mipmap.icon40, R.mipmap.icon41
    };
}
