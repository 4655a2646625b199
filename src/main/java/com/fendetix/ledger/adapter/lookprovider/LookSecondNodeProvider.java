/*
 * Binds one bill entry row under a month header and opens its detail screen on tap. convert fills
 * the row from the InfoNode's PayBook: category icon and name, a signed and coloured amount, the
 * creation time reformatted by getTime, and a remark line that is hidden when empty. onClick puts
 * the PayBook into a Bundle under the key entity and starts HomeDetailsAct with it.
 */
package com.fendetix.ledger.adapter.lookprovider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendetix.ledger.R;
import com.fendetix.ledger.activity.HomeDetailsAct;
import com.fendetix.ledger.adapter.node.InfoNode;
import com.fendetix.ledger.database.table.pay.PayBook;
import com.fendetix.ledger.utils.IconUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LookSecondNodeProvider extends BaseNodeProvider {
    private static final String TAG = "SecondNodeProvider";

    @Override
    public int getItemViewType() {
        // The layout id serves as the view type and differs from the header provider's
        // def_section_head, so the adapter can tell header rows from entry rows.
        return R.layout.item_section_content1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_section_content1;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        if (data instanceof InfoNode) {
            InfoNode myNode = (InfoNode) data;
            PayBook payBook = myNode.getPayBook();
            //设置图片
            helper.setImageResource(R.id.iv, IconUtils.imagelist[payBook.small_image]);
            //设置文字
            helper.setText(R.id.tv, payBook.classTypeName);
            //金额
            if ("收入".equals(payBook.beanType)) {
                // Income gets a leading plus sign and payout a minus; beanMoney itself is shown
                // exactly as stored.
                helper.setText(R.id.tv_money, "+" + payBook.beanMoney);
                // Only income and payout set the amount text and its colour.
                helper.setTextColor(R.id.tv_money, 0xFF01C700);
            } else if ("支出".equals(payBook.beanType)) {
                helper.setText(R.id.tv_money, "-" + payBook.beanMoney);
                // Colours are full-alpha ARGB ints passed directly, not colour resource ids.
                helper.setTextColor(R.id.tv_money, 0xFFFF0000);
            }
            //时间
            helper.setText(R.id.tv_dates, getTime(payBook.CreateDate));

            //备注
            TextView remarks = helper.getView(R.id.tv_mata);

            // Both branches set visibility because row views are recycled. Without the VISIBLE
            // call, a view hidden for an entry with no remark would stay hidden when reused for an
            // entry that has one.
            if (!TextUtils.isEmpty(payBook.beanRemarks)) {
                remarks.setVisibility(View.VISIBLE);
                remarks.setText(payBook.beanRemarks);
            } else {
                remarks.setVisibility(View.GONE);
            }


        }
    }

    /**
     * @param times yyyy-MM-dd HH:mm:ss形式
     */
    private String getTime(String times) {
        // Reformats a yyyy-MM-dd HH:mm:ss timestamp to month 月, day 日 and the same time, dropping
        // the year.
        LogUtils.e("getTime:" + times);
        String dates = "";
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = TimeUtils.string2Date(times, sdr);

        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm:ss");

        dates = TimeUtils.date2String(date, format);
        return dates;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        if (data instanceof InfoNode) {
            InfoNode myNode = (InfoNode) data;
            //跳转详情
            Bundle bundle = new Bundle();
            // putSerializable needs PayBook to be Serializable, and the receiving screen must read
            // it back under the same key, entity.
            bundle.putSerializable("entity", myNode.getPayBook());
            ActivityUtils.startActivity(bundle, HomeDetailsAct.class);
            LogUtils.e("SecondNodeProvideronClick: " + myNode.getPayBook().dayMD);
        }
    }
}
