/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behavior.
 */
package com.dallaza.xiangread;

import androidx.core.content.FileProvider;

public class UmengQQShareProvider extends FileProvider {
}
