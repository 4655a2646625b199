/*
 * Renders amount rows for one of two kinds set through setType. Each row shows an icon and title,
 * the amount with a sign and colour chosen by kind, a progress bar of the amount against the
 * total, and the share as a percentage. Amount strings are turned into whole hundredths by
 * convertToInt, so the bar and the percentage work on integers.
 */
package com.fendetix.ledger.adapter;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendetix.ledger.R;
import com.fendetix.ledger.bean.PayOutBean;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class PayOutAdapter extends BaseQuickAdapter<PayOutBean, BaseViewHolder> {

    /**
     * Kind label; until setType is called it is empty, and neither branch in convert runs.
     */
    private String beanType = "";

    public PayOutAdapter(List<PayOutBean> mList) {
        super(R.layout.item_payout, mList);
    }

    public void setType (String bType) {
        beanType = bType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayOutBean item) {
        helper.setImageResource(R.id.iv_image, item.getImage());
        ProgressBar pb_bg = helper.getView(R.id.progressbar);
        helper.setText(R.id.tv_context, item.getTitle());
        // The first label gets a "+" prefix, green text and the first bar drawable; the second
        // gets a "-" prefix, red text and the second drawable. Any other value leaves these views
        // as they were.
        if("收入".equals(beanType)) {
            helper.setText(R.id.tv_money, "+" + item.getMoney());
            helper.setTextColor(R.id.tv_money,0xff01c700);
            setProgressDrawable(pb_bg, R.drawable.bc_progressbar);
        } else if("支出".equals(beanType)) {
            helper.setText(R.id.tv_money, "-" + item.getMoney());
            helper.setTextColor(R.id.tv_money,0xffff0000);
            setProgressDrawable(pb_bg, R.drawable.bc_progressbar1);
        }
        // Max and progress are both in hundredths: a total of "200" and an amount of "25" give max
        // 20000 and progress 2500.
        pb_bg.setMax(convertToInt(item.getAllMoney(), 0));
        pb_bg.setProgress(convertToInt(item.getMoney(), 0));
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        // Same example: 2500 / 20000 * 100 = 12.5, formatted with at most two decimals as "12.5"
        // and shown as "12.5%".
        String progress = numberFormat.format((float) convertToInt(item.getMoney(), 0) / (float) convertToInt(item.getAllMoney(), 0) * (float) 100);
        helper.setText(R.id.tv_progress, progress + "%");
    }

    /**
     * convert string to int
     */
    public static int convertToInt(String strInt, int defaultValue) {
        // Empty or null input returns the default without parsing.
        if (TextUtils.isEmpty(strInt)) {
            return defaultValue;
        }
        try {
            // Moves the decimal point two places right and truncates: "12.34" gives 1234 and
            // "1.239" gives 123. Non-numeric text throws, is logged, and returns the default.
            return new BigDecimal(strInt).movePointRight(2).intValue();
        } catch (Exception e) {
            LogUtils.e("Exception:" + e);
            return defaultValue;
        }

    }

    /**
     * Before Lollipop there is no public tiled setter, so ProgressBar's private tileify is invoked
     * by reflection; from Lollipop on, setProgressDrawableTiled does the tiling.
     */
    public static void setProgressDrawable(ProgressBar bar, int res) {
        Drawable pb = bar.getResources().getDrawable(res);
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            Drawable tile = getMethod("tileify", bar, new Object[]{pb, false});
            bar.setProgressDrawable(tile);
        } else {
            bar.setProgressDrawableTiled(pb);
        }
    }

    /**
     * Looks up a declared ProgressBar method with a (Drawable, boolean) signature under the given
     * name and invokes it on obj. It returns null if lookup, access or the call fails.
     */
    private static Drawable getMethod(String methodname, Object obj, Object[] paras) {
        Drawable bd = null;
        try {
            Class<?>[] classArr = new Class<?>[]{Drawable.class, boolean.class};
            Method method = ProgressBar.class.getDeclaredMethod(methodname, classArr);
            method.setAccessible(true);
            bd = (Drawable) method.invoke(obj, paras);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bd;
    }
}
