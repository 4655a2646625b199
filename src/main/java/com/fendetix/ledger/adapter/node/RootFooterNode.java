/*
 * A leaf row node that carries a display title and a category id, with no children. RootNode
 * builds one with a fixed title and id 0.
 */
package com.fendetix.ledger.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class RootFooterNode extends BaseNode implements Serializable {
    private String title;
    private int big_id;

    public int getBig_id() {
        return big_id;
    }

    public void setBig_id(int big_id) {
        this.big_id = big_id;
    }

    /**
     * The title has no setter, so it is fixed once constructed; only big_id can change later.
     */
    public RootFooterNode(String title, int big_id) {
        this.title = title;
        this.big_id = big_id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
