/*
 * Writes a two-section ini file to a temp file and checks that IniReader looks values up by
 * section and key, returning null for a missing key or a missing section.
 */
package com.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class IniReaderTest {

    @Test
    public void valuesAreReadPerSection() throws Exception {
        File ini = File.createTempFile("platform", ".ini");
        // Section b puts spaces around its key and value, which are expected to be trimmed; the
        // URL value in section a keeps its = and ?.
        Files.write(ini.toPath(), "[a]\nbackurl=http://x/a?k=v\n[b]\n backurl = y \n".getBytes("UTF-8"));
        IniReader reader = new IniReader(null, ini.getPath(), false);
        assertEquals("http://x/a?k=v", reader.getValue("a", "backurl"));
        assertEquals("y", reader.getValue("b", "backurl"));
        assertNull(reader.getValue("b", "other"));
        assertNull(reader.getValue("c", "backurl"));
        ini.delete();
    }
}
