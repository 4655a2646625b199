/*
 * A root-level leaf node with no children whose footer is a freshly built RootFooterNode titled
 * "显示更多..." with id 0.
 */
package com.fendetix.ledger.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.io.Serializable;
import java.util.List;

public class RootNode extends BaseNode implements NodeFooterImp, Serializable {
    public RootNode() {
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    /**
     * A new footer instance is created on every call, so callers never share one.
     */
    @Override
    public BaseNode getFooterNode() {
        return new RootFooterNode("显示更多...",0);
    }
}
