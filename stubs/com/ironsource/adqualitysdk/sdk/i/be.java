// Stand-in for the ad-quality SDK's be: the config type that a descriptor's ｋ() returns.
package com.ironsource.adqualitysdk.sdk.i;

public class be {
}
