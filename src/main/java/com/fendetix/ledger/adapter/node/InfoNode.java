/*
 * Holds one payload object for a list row and has no child nodes. Callers set whichever of the two
 * fields applies, and the other stays null.
 */
package com.fendetix.ledger.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fendetix.ledger.database.table.pay.PayBook;
import com.fendetix.ledger.database.table.small.SmallCategory;

import java.io.Serializable;
import java.util.List;

/**
 * Leaf row: a PayBook in the record lists, a SmallCategory in the category lists.
 */
public class InfoNode extends BaseNode implements Serializable {
    private PayBook payBook;
    private SmallCategory smallCategory;

    public PayBook getPayBook() {
        return payBook;
    }

    public void setPayBook(PayBook payBook) {
        this.payBook = payBook;
    }

    public SmallCategory getSmallCategory() {
        return smallCategory;
    }

    public void setSmallCategory(SmallCategory smallCategory) {
        this.smallCategory = smallCategory;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null gives the node no children, so the node adapter has nothing to place
        // under it.
        return null;
    }
}
