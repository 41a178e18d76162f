package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout's layout interface: the type its listeners are handed. */
public interface RefreshLayout {
}
