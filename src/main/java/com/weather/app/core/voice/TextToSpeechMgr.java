/*
 * Keeps one process-wide instance holding a platform text-to-speech engine. Each call to init
 * builds a new engine from the given context and replaces any earlier one.
 */
package com.weather.app.core.voice;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/** Holds the platform's text-to-speech engine of the weather module. */
public class TextToSpeechMgr {
    private static final TextToSpeechMgr sInstance = new TextToSpeechMgr();
    private TextToSpeech mTextToSpeech;

    public static TextToSpeechMgr getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        mTextToSpeech = new TextToSpeech(context, status -> { });
    }
}
