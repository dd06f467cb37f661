package com.ironsource.adqualitysdk.sdk.i;

import android.view.ViewConfiguration;

import com.chartboost.sdk.Chartboost;

public final class gr extends gt {

    @Override
    public final String ﻛ() {
        int i = ﻛ + 41;
        ﾇ = i % 128;
        String s = ｋ("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        int i2 = ﾇ + 73;
        ﻛ = i2 % 128;
        if (i2 % 2 != 0) {
            return s;
        }
        // The even branch deliberately fails with a NullPointerException
        ((gr) null).super$hashCode();
        throw null;
    }

    @Override
    public final be ｋ() {
        bk config = new bk(ﻛ());
        int i = ﻛ + 103;
        ﾇ = i % 128;
        if (i % 2 == 0) {
            return config;
        }
        // The odd branch deliberately fails with a NullPointerException
        ((gr) null).super$hashCode();
        throw null;
    }

    @Override
    public final String ﾇ() {
        int i = ﻛ + 13;
        ﾇ = i % 128;
        String s = ｋ("", i % 2 == 0
                ? 1 - (ViewConfiguration.getTapTimeout() >> 16)
                : 1 / (ViewConfiguration.getTapTimeout() * 36)).intern();
        int i1 = ﻛ + 65;
        ﾇ = i1 % 128;
        if (i1 % 2 != 0) {
            // The odd branch deliberately fails with an ArithmeticException
            int i2 = 83 / 0;
            return s;
        }
        return s;
    }

    @Override
    public final Class ﾒ() {
        int i = ﻛ + 41;
        ﾇ = i % 128;
        if (i % 2 == 0) {
            return Chartboost.class;
        }
        // The odd branch deliberately fails with a NullPointerException
        throw null;
    }

    private static long ﾒ = 8706025318067162097L;
    private static int ﻛ = 1;
    private static int ﾇ;

    // Decodes an obfuscated string constant; the first four decoded chars are the seed
    private static String ｋ(String s, int offset) {
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (g.ｋ) {
            chars = g.ﻛ(ﾒ, chars, offset);
            for (g.ﾒ = 4; g.ﾒ < chars.length; ++g.ﾒ) {
                g.ﾇ = g.ﾒ - 4;
                chars[g.ﾒ] = (char) (chars[g.ﾒ] ^ chars[g.ﾒ % 4] ^ g.ﾇ * ﾒ);
            }
            s = new String(chars, 4, chars.length - 4);
        }
        return s;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
