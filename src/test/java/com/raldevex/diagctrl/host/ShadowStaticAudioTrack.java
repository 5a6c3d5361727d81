/*
 * Host part: Robolectric's AudioTrack takes no 16-bit samples (native_write_short is left
 * unimplemented and answers 0), so a MODE_STATIC track never leaves STATE_NO_STATIC_DATA and
 * play() throws. As on a device, the write is taken whole.
 */
package com.raldevex.diagctrl.host;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

@Implements(AudioTrack.class)
public class ShadowStaticAudioTrack extends ShadowAudioTrack {
    @Implementation
    protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
        return sizeInShorts;
    }
}
