/*
 * Binds a footer row that shows a RootFooterNode's title and registers the title view for child
 * clicks. The constructor registers footerTv so that taps on it reach onChildClick. The switch
 * there takes no action for footerTv or for any other id.
 */
package com.fendetix.ledger.adapter.editchoose;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.node.RootFooterNode;

public class EditRootFooterNodeProvider extends BaseNodeProvider {
    public EditRootFooterNodeProvider() {
        // Child-click ids must be registered before rows are bound, so this is done once in the
        // constructor.
        addChildClickViewIds(R.id.footerTv);
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.node_footer;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        // The cast relies on only RootFooterNode items mapping to view type 2; any other node type
        // here throws ClassCastException.
        helper.setText(R.id.footerTv, ((RootFooterNode) data).getTitle());

    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        switch (view.getId()) {
            case R.id.footerTv:
                break;
            default:
        }
    }

}
