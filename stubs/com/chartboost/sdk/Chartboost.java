// Stand-in for the Chartboost SDK's Chartboost class, which is not served: only Chartboost.class is used.
package com.chartboost.sdk;

public class Chartboost {
}
