/*
 * Holds one row of display values: an int image and three strings named title, money and allMoney.
 * Each has a getter and setter, and no value is checked. The amounts are kept as text, so any
 * arithmetic on them needs the caller to parse them first.
 */
package com.fendetix.ledger.bean;

public class PayOutBean {
    private int image;
    private String title;
    private String money;
    private String allMoney;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }
}
