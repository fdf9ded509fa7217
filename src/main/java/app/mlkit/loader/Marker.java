package app.mlkit.loader;

import app.annotation.InternalApi;

/**
 * 接口来标记面向内部的数据结构。
 *
 */
@InternalApi
public interface Marker {
}
