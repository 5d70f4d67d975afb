// Stand-in for the XJGame sign-in and pay SDK (outside code that cannot be had): the screen orientation named in the authorization data.
package com.calvira.sdk.util;

public enum ScreenType {
    SCREEN_LAND
}
