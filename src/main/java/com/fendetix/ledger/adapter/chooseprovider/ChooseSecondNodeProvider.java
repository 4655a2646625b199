/*
 * Binds a child category row in a selection list and highlights the row whose name matches a
 * stored selection. setPosition stores that name, and convert compares each row's small_name with
 * it before filling in the row's name and icon. setPosition must run before any row is bound,
 * because convert calls equals on the stored name.
 */
package com.fendetix.ledger.adapter.chooseprovider;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.node.InfoNode;
import com.fendetix.ledger.database.table.small.SmallCategory;
import com.fendetix.ledger.utils.IconUtils;

public class ChooseSecondNodeProvider extends BaseNodeProvider {
    /**
     * Name of the selected small category, matched to rows by exact string equality.
     */
    private String mposition;

    public void setPosition(String position) {
        this.mposition = position;
        LogUtils.e("SecondNodeProvider");
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_paychoose;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        if (data instanceof InfoNode) {
            InfoNode myNode = (InfoNode) data;
            SmallCategory smallCategory = myNode.getSmallCategory();
            // A row whose small_name equals the stored name gets btn_choose. Every other row gets
            // btn_change, so only matching rows look selected.
            if (mposition.equals(smallCategory.small_name)) {

                helper.setBackgroundResource(R.id.rl_back, R.drawable.btn_choose);
            } else {
                helper.setBackgroundResource(R.id.rl_back, R.drawable.btn_change);
            }

            helper.setText(R.id.tv_text, smallCategory.small_name);
            // small_image is used directly as an index into IconUtils.imagelist, so it must lie
            // within that array's bounds.
            helper.setImageResource(R.id.iv_image, IconUtils.imagelist[smallCategory.small_image]);


        }
    }
}
