/*
 * Nested public holders for text-to-speech voice options. Each TTSVoices entry has an id, a
 * default voice and a voice list, and each Voice has engine_id, gendre, name and example strings.
 */
package com.altatro.dict.model;

import java.util.List;

import app.util.Marker;

@Marker
public class TTSVoiceConfig {
    public List<TTSVoices> tts_voices;

    @Marker
    public static class TTSVoices {
        public String id;
        public Voice default_voice;
        public List<Voice> voices;

        @Marker
        public static class Voice {
            public String engine_id;
            public String gendre;
            public String name;
            public String example;
        }
    }
}
