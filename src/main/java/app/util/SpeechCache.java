/*
 * Process-wide disk cache, backed by OkHttp's DiskLruCache, that stores strings, raw bytes and
 * JSON-serialized objects. Every read, write and removal first lowercases the key and applies one
 * regex replacement, so keys that differ only in case reach the same entry. Each entry holds a
 * single file. Errors come back as false or null rather than as exceptions. The instance is built
 * lazily through a holder class the first time getInstance runs.
 */
package app.util;

import app.codec.Decryptor;
import app.device.JsonParser;

import com.altatro.dict.util.JniApi;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

public class SpeechCache {
    private DiskLruCache cache;

    public static SpeechCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 规范化key：转为小写后做字符替换
     * @param key 原始key
     * @return key
     */
    private String normalizeKey(String key){
        if(key == null) return null;
        // Only this rewritten form reaches DiskLruCache, so "Hello" and "hello" address the same
        // entry.
        return key.toLowerCase().replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 缓存string
     * @param key 写入key
     * @param val 写入string
     * @return 写入成功：true，写入失败：false
     */
    public boolean putString(String key, String val) {
        // Encodes with the platform default charset, and getString decodes with the same default,
        // so the pair round-trips on one device.
        return putBytes(key, val.getBytes());
    }

    public void close(){
        if (cache != null){
            try {
                cache.close();
            } catch (IOException ignored) {}
        }
    }

    /**
     * 缓存byte数组
     * @param key  写入key
     * @param val 写入byte数组
     * @return 写入成功：true，写入失败：false
     */
    public boolean putBytes(String key, byte[] val) {
        key = normalizeKey(key);
        try {
            Buffer view = new Buffer();
            view.write(val);
            view.close();
            // edit returns null while another editor has this key open. In that case the write is
            // skipped and the method still returns true.
            DiskLruCache.Editor editor = cache.edit(key);
            if (editor != null) {
                // Index 0 is the only value slot, because the cache was opened with one value per
                // entry.
                editor.newSink(0).write(view, val.length);
                editor.commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 缓存对象
     */
    public <T> boolean putObject(String key, T bean) {
        try {
            return putBytes(key, JsonParser.toJson(bean).getBytes());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取缓存数组
     *
     * @param key 缓存key
     * @return byte[]
     */
    public byte[] getBytes(String key) {
        key = normalizeKey(key);
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = cache.get(key);
            if (snapshot == null) {
                return null;
            }
            // The source and then the snapshot are closed on both the normal and the failing path,
            // which releases the entry's open files.
            try (BufferedSource source = Okio.buffer(snapshot.getSource(0))) {
                return source.readByteArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
    }

    /**
     * 获取缓存对象
     *
     * @param key 缓存key
     * @return <T> T
     */
    public <T> T getObject(String key, Class<T> clazz) {
        try {
            byte[] bytes = getBytes(key);
            if (bytes == null) return null;
            // A JSON parse failure is caught and returned as null, the same as a missing entry.
            return JsonParser.fromJson(new String(bytes), clazz);

        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * 获取缓存string
     * @param key key
     * @return value
     */
    public String  getString(String key){
        byte[] value = getBytes(key);
        if(value != null){
            return new String(value);
        }else{
            return null;
        }
    }

    /**
     * 删除缓存
     * @param key 缓存key
     * @return 删除成功：true，删除失败：false
     */
    public boolean remove(String key){
        key = normalizeKey(key);
        try {
            // Removing a missing key is not an error. Only an IOException makes this method return
            // false.
            cache.remove(key);
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    private static class SingletonHolder {
        private static final SpeechCache INSTANCE = new SpeechCache();
    }

    private SpeechCache(){
        // Total size is capped at 300 * 1024 * 1024 bytes. Once the cap is exceeded, the least
        // recently used entries are evicted.
        final int MB = 1024 * 1024;//1MB
        final int DISK_CACHE_SIZE = 300 * MB;//文件在磁盘缓存空间总量

        cache = new DiskLruCache(
                FileSystem.SYSTEM,
                StorageFileUtils.getSpeechCachePath(JniApi.getAppContext()),//写入的目录
                1,//版本号
                1,//单个key最多存几个文件
                DISK_CACHE_SIZE,//文件在磁盘缓存空间总量
                TaskRunner.INSTANCE
        );

    }
}
