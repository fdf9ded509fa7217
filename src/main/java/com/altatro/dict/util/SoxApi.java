/*
 * Loads a native library when the class is initialized and exposes its noise-processing entry
 * point. A helper returns the noise model path under local resources, copying the model from
 * assets the first time it is needed.
 */
package com.altatro.dict.util;

import com.altatro.dict.LocalStorage;

import java.io.File;

import app.codec.Decryptor;

public class SoxApi {
    static {
        System.loadLibrary(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    public static String getNoiseModelPath(){
        String path = LocalStorage.getResourcePath() + Decryptor.decrypt(new byte[]{}, new byte[]{});
        File file = new File(path);
        if (!file.exists()){
            LocalStorage.copyAssetFile(JniApi.getAppContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}), path);
        }
        return path;
    }
    /**
     * Because this is static and synchronized, calls from different threads run one at a time on
     * the class lock.
     */
    public static synchronized native int noiseProcess(String wavPath, byte[] audioData, String cfg_path, String noise_path, int noise_percent);
}
