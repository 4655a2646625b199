/*
 * Binds each InfoNode, which wraps one PayBook record, to item_section_content. It shows an icon
 * picked by the small_image index, the category name, a signed and coloured amount, optional
 * remarks and the creation time as HH:mm. A click opens HomeDetailsAct with the PayBook in a
 * Bundle.
 */
package com.fendetix.ledger.adapter.provider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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

public class SecondNodeProvider extends BaseNodeProvider {
    private static final String TAG = "SecondNodeProvider";
    @Override
    public int getItemViewType() {
        return R.layout.item_section_content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_section_content;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {

        if (data instanceof InfoNode) {
            PayBook mdata = ((InfoNode) data).getPayBook();
           // small_image is used directly as an index into IconUtils.imagelist, so it must lie
           // within that array's bounds or binding throws.
           int smallType = mdata.small_image;
            helper.setImageResource(R.id.iv, IconUtils.imagelist[smallType]);
        helper.setText(R.id.tv, mdata.classTypeName);
            // Income shows "+" in green (0xFF01C700) and expense shows "-" in red; any other
            // beanType leaves tv_money unchanged.
            if ("收入".equals(mdata.beanType)) {
                helper.setText(R.id.tv_money, "+" + mdata.beanMoney);
                helper.setTextColor(R.id.tv_money, 0xFF01C700);
            } else if ("支出".equals(mdata.beanType)){
                helper.setText(R.id.tv_money, "-" + mdata.beanMoney);
                helper.setTextColor(R.id.tv_money, 0xFFFF0000);
            }
             TextView view_mata=helper.getView(R.id.tv_mata);
           // Both branches set visibility, so a reused view never keeps a stale remarks line; GONE
           // also removes the line's space.
           if (!TextUtils.isEmpty(mdata.beanRemarks)) {
        view_mata.setVisibility(View.VISIBLE);
        view_mata.setText(mdata.beanRemarks);
    }else {
        view_mata.setVisibility(View.GONE);
    }
           helper.setText(R.id.tv_dates,getTime(mdata.CreateDate));
        }
    }
    /**
     * Parses CreateDate as "yyyy-MM-dd HH:mm:ss" and reformats only the time, so a value whose
     * time part is 14:05:33 becomes "14:05".
     */
    private String getTime(String times){
        LogUtils.e("getTime:"+times);

        Date d1 = TimeUtils.string2Date(times, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        String time3 = TimeUtils.date2String(d1, new SimpleDateFormat("HH:mm"));
        return  time3;
    }
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

        if (data instanceof InfoNode) {
            InfoNode node = (InfoNode) data;
            Bundle bundle = new Bundle();
            // putSerializable passes the PayBook under the key "entity", which requires PayBook to
            // be Serializable.
            bundle.putSerializable("entity", node.getPayBook());
            ActivityUtils.startActivity(bundle, HomeDetailsAct.class);
            LogUtils.e("SecondNodeProvideronClick: "+node.getPayBook().dayMD);
        }
    }

}
