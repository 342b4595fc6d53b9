package com.dallaza.xiangread.enums;

/**
 * Load state with exactly three values: loading, loaded, or failed.
 */
public enum LoadStateEnum {
    //加载中
    LOADING,
    //加载成功
    LOAD_SUCCESS,
    //加载失败
    LOAD_FAIL
}
