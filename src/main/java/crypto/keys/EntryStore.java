package crypto.keys;

import java.util.Enumeration;

import asn1.EntryValue;
import asn1.UriHelper;

/**
 * 条目存储接口
 */
public interface EntryStore {
    /**
     * 添加条目
     * @param alias 别名
     * @param entry 条目
     */
    void addEntry(UriHelper alias, EntryValue entry);

    /**
     * 获取条目键列表
     */
    Enumeration getEntryKeys();

    /**
     * 根据别名获取条目
     * @param alias 别名
     */
    EntryValue getEntry(UriHelper alias);
}
