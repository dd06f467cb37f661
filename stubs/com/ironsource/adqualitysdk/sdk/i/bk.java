// Stand-in for the ad-quality SDK's bk: a config that keeps its string.
package com.ironsource.adqualitysdk.sdk.i;

public class bk extends be {
    private final String ﻛ;

    public bk(String s) {
        ﻛ = s;
    }
}
