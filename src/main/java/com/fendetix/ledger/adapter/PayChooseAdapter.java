/*
 * Adapter for icon choices. Each row shows the icon at its position in IconUtils.imagelist, with a
 * highlighted background when its position equals the static selection set through
 * clearOtherChecked.
 */
package com.fendetix.ledger.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendetix.ledger.R;
import com.fendetix.ledger.bean.PayChooseBean;
import com.fendetix.ledger.utils.IconUtils;

import java.util.List;

public class PayChooseAdapter extends BaseQuickAdapter<PayChooseBean, BaseViewHolder> {

    /**
     * Static, so the selection is shared by all instances and kept across new adapters; it starts
     * at position 0.
     */
    private static int choiceNum = 0;

    public PayChooseAdapter(List<PayChooseBean> list) {
        super(R.layout.item_chooseicon, list);
    }

    /**
     * Only records the selected position; the list must be refreshed for the backgrounds to
     * change.
     */
    public static void clearOtherChecked(int num) {
        choiceNum = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayChooseBean item) {
        int adapterPosition = helper.getAdapterPosition();

        ImageView ivImage = helper.getView(R.id.iv_image);
        ivImage.setTag(adapterPosition);
        int choiceNumTag = (int) ivImage.getTag();
        // Only the background differs between selected and unselected rows; both set the same
        // icon.
        if (adapterPosition == choiceNum) {
            helper.setBackgroundResource(R.id.rl_back, R.drawable.btn_choose);
            helper.setImageResource(R.id.iv_image, IconUtils.imagelist[helper.getPosition()]);
        } else {
            helper.setBackgroundResource(R.id.rl_back, R.drawable.btn_change);
            helper.setImageResource(R.id.iv_image, IconUtils.imagelist[helper.getPosition()]);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

}
