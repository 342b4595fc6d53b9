/*
 * Declares four callbacks for a task: prepare, execute, then a typed success result or a failure
 * exception.
 */
package com.dallaza.xiangread.executor;

public interface IExecutor<T> {

    void onPrepare();

    void execute();

    void onExecuteSuccess(T result);

    void onExecuteFail(Exception e);
}
