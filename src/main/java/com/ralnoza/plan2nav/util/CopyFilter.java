/*
 * Decides which entries a directory copy takes and logs each decision. Names ending in "_TMP" are
 * refused, excluded names are refused, and everything else is accepted.
 */
package com.ralnoza.plan2nav.util;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

final class CopyFilter implements FilenameFilter {
    private String[] excludedNames;

    CopyFilter(final String[] excludedNames) {
        this.excludedNames = excludedNames;
    }

    @Override
    public final boolean accept(final File src, final String fileName) {
        // Checked first, so a temp name is refused even when excludedNames is null.
        if (fileName.endsWith("_TMP")) {
            AppUtil.logger.d("copyDirectory - will not copy temp file " + fileName);
            return false;
        }
        // src is the directory being listed, not the entry itself. An exact, case-sensitive match
        // therefore skips a file and a subdirectory alike.
        if (excludedNames != null && src.isDirectory()
                && Arrays.asList(excludedNames).contains(fileName)) {
            AppUtil.logger.d("copyDirectory - will skip " + fileName);
            return false;
        }
        AppUtil.logger.d("copyDirectory - will copy " + fileName);
        return true;
    }
}
