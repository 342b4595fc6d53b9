/*
 * Event object that carries one book sub-sort string in a public field.
 */
package com.dallaza.xiangread.event;

public class BookSubSortEvent {

    public String bookSubSort;

    public BookSubSortEvent(String bookSubSort) {
        this.bookSubSort = bookSubSort;
    }
}
