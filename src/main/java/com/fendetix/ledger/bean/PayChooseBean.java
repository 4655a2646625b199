/*
 * Holds a boolean type flag and an int image value, each written through its own setter.
 */
package com.fendetix.ledger.bean;

public class PayChooseBean {
    private boolean type;
    private int image;

    public void setType(boolean type) {
        this.type = type;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
