/*
 * Holds the feed position id in a non-final static field that any code can reassign.
 */
package org.cocos2dx.javascript;

public class Constants {
    public static String AD_FEED_1000x500_ID = "YOUR_FEED_POS_ID";
}
