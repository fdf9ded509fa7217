package com.chad.library.adapter.base.entity;

/** Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (not served): an item that names its view type. */
public interface MultiItemEntity {
    int getItemType();
}
