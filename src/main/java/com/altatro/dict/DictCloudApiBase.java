package com.altatro.dict;

/**
 * DictCloudApi's static entry for Java callers. Kotlin makes the statics of a companion final, and DictApi hides
 * getInstance() with its own; a static of a Java superclass may be hidden, so the entry stands here.
 */
public abstract class DictCloudApiBase {
    private static DictCloudApi instance;

    /**
     * One DictCloudApi for the process, created on the first call.
     */
    public static DictCloudApi getInstance() {
        if (instance == null) {
            instance = DictCloudApi.createInstance();
        }
        return instance;
    }
}
