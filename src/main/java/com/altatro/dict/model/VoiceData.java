/*
 * Holds a word, its phonitic string and an array of Pronounce entries.
 */
package com.altatro.dict.model;

import serialization.AudioSessionManager;

// 语音数据
public class VoiceData {
    public String word;
    public String phonitic;   // 音标

    @AudioSessionManager("pronounces")
    public Pronounce [] pronounces;
}
