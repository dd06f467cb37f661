// Stand-in for the ad-quality SDK's g: the shared state of gr's string routine. It decodes nothing.
package com.ironsource.adqualitysdk.sdk.i;

public final class g {
    static final Object ｋ = new Object();
    static int ﾒ;
    static int ﾇ;

    // Hands back four seed chars made from the key, followed by the given chars unchanged.
    static char[] ﻛ(long key, char[] chars, int offset) {
        int length = chars == null ? 0 : chars.length;
        char[] out = new char[4 + length];
        for (int i = 0; i < 4; i++) {
            out[i] = (char) (key >>> (16 * i));
        }
        if (length > 0) {
            System.arraycopy(chars, 0, out, 4, length);
        }
        return out;
    }
}
