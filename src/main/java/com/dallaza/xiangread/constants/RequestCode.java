/*
 * Integer request codes; each value differs so replies can be told apart.
 */
package com.dallaza.xiangread.constants;

/**
 * 请求code
 */
public interface RequestCode {

    int REQUEST_WRITE_SETTINGS = 0;
    int REQUEST_ALBUM = 0x01;
    int REQUEST_CROP = 0x02;
}
