package app.mlkit.loader;

/**
 * 构造参数使用的标记类型。
 */
public final class EmptyHolder {
}
