// Stand-in for the ad-quality SDK's gt: the parent of its ad-network descriptors, such as gr.
package com.ironsource.adqualitysdk.sdk.i;

public abstract class gt {
    public abstract String ﻛ();

    public abstract be ｋ();

    public abstract String ﾇ();

    public abstract Class ﾒ();
}
