/*
 * Checks that FileUtils.readFileToList gives null, rather than throwing, for a path that does not
 * exist.
 */
package com.soLibraryManager;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void missingFileReadsAsNull() {
        assertNull(FileUtils.readFileToList("/nonexistent/ResFileList.dat"));
    }
}
