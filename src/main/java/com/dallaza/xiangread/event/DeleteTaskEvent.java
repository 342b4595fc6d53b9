/*
 * Event object that carries the collected book a delete-task event refers to.
 */
package com.dallaza.xiangread.event;

import com.dallaza.xiangread.model.bean.CollBookBean;

public class DeleteTaskEvent {

    public CollBookBean collBook;

    public DeleteTaskEvent(CollBookBean collBook) {
        this.collBook = collBook;
    }
}
