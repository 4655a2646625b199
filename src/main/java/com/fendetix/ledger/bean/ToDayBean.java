/*
 * Pairs a float count with a time string. Neither value is checked, rounded or formatted here.
 */
package com.fendetix.ledger.bean;

public class ToDayBean {
    private float count;
    private String time;

    public float getCount() {
        return count;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
