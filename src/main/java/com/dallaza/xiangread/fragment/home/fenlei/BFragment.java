package com.dallaza.xiangread.fragment.home.fenlei;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class BFragment extends Fragment  {
}
