// Stand-in for the XJGame sign-in and pay SDK (outside code that cannot be had): the order a payment is asked for.
package com.calvira.sdk.http.data.request;

public class BuildOrderRequest {
    private long amount;
    private String order;
    private String gamersRole;
    private String gamersGrade;
    private String productName;
    private String serverNum;
    private String extra;
    private String userNo;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setGamersRole(String gamersRole) {
        this.gamersRole = gamersRole;
    }

    public void setGamersGrade(String gamersGrade) {
        this.gamersGrade = gamersGrade;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setServerNum(String serverNum) {
        this.serverNum = serverNum;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    @Override
    public String toString() {
        return "order=" + order + " amount=" + amount + " user=" + userNo + " role=" + gamersRole
                + " grade=" + gamersGrade + " server=" + serverNum + " product=" + productName
                + " extra=" + extra;
    }
}
