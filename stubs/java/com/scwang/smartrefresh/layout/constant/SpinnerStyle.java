// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle, with the one style the app asks for. The
// stand-in footers show the same way whatever the style.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
