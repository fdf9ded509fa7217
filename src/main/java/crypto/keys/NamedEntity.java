package crypto.keys;

/**
 * 该接口用于为加密实体设置别名或标识名称
 */
public interface NamedEntity {
    /**
     * 设置实体或对象的别名或标识信息
     * @param alias 新的别名
     */
    void setAlias(String alias);
}
