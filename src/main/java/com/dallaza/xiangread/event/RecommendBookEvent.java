/*
 * Event object that carries a sex string for recommended-book handling.
 */
package com.dallaza.xiangread.event;

public class RecommendBookEvent {

    public String sex;

    public RecommendBookEvent(String sex) {
        this.sex = sex;
    }
}
