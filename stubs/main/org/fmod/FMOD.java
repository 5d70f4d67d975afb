/*
 * Stand-in for the FMOD sound engine's Android glue (org.fmod.FMOD): the game only starts and
 * closes it; no sound is played here.
 */
package org.fmod;

import android.content.Context;

public class FMOD {

    public static void init(Context context) {
    }

    public static void close() {
    }
}
