package com.torravia.xinjigame;

import enginestub.ShadowGL2JNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Game;

/** Starts the game as the launcher would, under Robolectric, and prints what the engine received. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() {
        Game.start();
        System.out.println("The engine received " + ShadowGL2JNILib.calls.size() + " calls: " + ShadowGL2JNILib.calls);
    }
}
