/*
 * A group-header node for an expandable list that holds a date label, a week label, a timestamp, a
 * category name and id, and its child nodes. It starts expanded and supplies no footer. equals
 * compares big_id and date, while hashCode uses only date; equal objects therefore still share a
 * hash.
 */
package com.fendetix.ledger.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class HeaderNode extends BaseExpandNode implements NodeFooterImp, Serializable {

    private String beanWeek;
    private String date;
    private long dateTime;
    private List<BaseNode> childNode;

    private String big_name;//大类名称
    private int big_id; //大类id

    /**
     * Starting expanded lets the children show on the first render, before any click toggles the
     * group.
     */
    public HeaderNode() {
        setExpanded(true);
    }

    public String getBig_name() {
        return big_name;
    }

    public void setBig_name(String big_name) {
        this.big_name = big_name;
    }

    public int getBig_id() {
        return big_id;
    }

    public void setBig_id(int big_id) {
        this.big_id = big_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Two headers with the same date but different big_id are unequal, yet they hash alike.
        HeaderNode that = (HeaderNode) o;
        return big_id == that.big_id &&
                Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date);
    }

    public String getBeanWeek() {
        return beanWeek;
    }

    public void setBeanWeek(String beanWeek) {
        this.beanWeek = beanWeek;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The given list reference is stored as-is, so HeaderNodeProvider sums over whatever the list
     * holds at bind time.
     */
    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }


    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    /**
     * Returning null means this header contributes no footer node.
     */
    @Override
    public BaseNode getFooterNode() {
        return null;
    }
}
