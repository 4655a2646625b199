/*
 * Binds a child category row in the editable category list. convert shows the name and icon of the
 * SmallCategory held by the InfoNode. onClick does not call the base handler; it only writes the
 * category's name, small_id and big_id to the error log.
 */
package com.fendetix.ledger.adapter.editchoose;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.node.InfoNode;
import com.fendetix.ledger.utils.IconUtils;

public class EditChooseSecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chooseeditchild;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        if (data instanceof InfoNode) {
            InfoNode myNode = (InfoNode) data;
            if (myNode != null) {
                helper.setText(R.id.tv_text, myNode.getSmallCategory().small_name);
                // small_image indexes IconUtils.imagelist with no range check, so a value outside
                // the array's bounds throws on bind.
                helper.setImageResource(R.id.iv_image, IconUtils.imagelist[myNode.getSmallCategory().small_image]);

            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Taps on rows holding any other node type are ignored.
        if (data instanceof InfoNode) {
            InfoNode myNode = (InfoNode) data;
            LogUtils.e("onClick: " + myNode.getSmallCategory().small_name + "--" + myNode.getSmallCategory().small_id + "--" + myNode.getSmallCategory().big_id);

        }
    }
}
