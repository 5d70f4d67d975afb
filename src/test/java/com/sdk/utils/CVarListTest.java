/*
 * Checks CVarList, the value list that Game packs engine messages with. Ints and strings must
 * survive toBytes followed by fromBytes, and the bytes must match a fixed layout.
 */
package com.sdk.utils;

import static org.junit.Assert.*;

import org.junit.Test;

public class CVarListTest {

    @Test
    public void roundTripKeepsIntsAndStrings() {
        CVarList list = new CVarList();
        list.addInt(-7);
        // The empty string, the non-ASCII text and Integer.MAX_VALUE are the edge cases that the
        // round trip must keep.
        list.addString("");
        list.addString("中文 ok");
        list.addInt(Integer.MAX_VALUE);
        CVarList back = CVarList.fromBytes(list.toBytes());
        assertEquals(4, back.size());
        assertEquals(-7, back.get(0));
        assertEquals("", back.get(1));
        assertEquals("中文 ok", back.get(2));
        assertEquals(Integer.MAX_VALUE, back.get(3));
        // Null input and empty input both decode to an empty list instead of throwing.
        assertEquals(0, CVarList.fromBytes(null).size());
        assertEquals(0, CVarList.fromBytes(new byte[0]).size());
    }

    @Test
    public void bytesFollowStatedForm() {
        CVarList list = new CVarList();
        list.addInt(258);
        list.addString("中");
        // These are the exact bytes expected for the int 258 followed by one Chinese character, so
        // any change to the packing format means changing this array.
        assertArrayEquals(new byte[] {0, 0, 0, 2, 1, 0, 0, 1, 2, 2, 0, 0, 0, 3, (byte) 0xE4, (byte) 0xB8, (byte) 0xAD},
                list.toBytes());
    }
}
