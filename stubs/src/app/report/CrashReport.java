/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.report;

import java.io.File;

public class CrashReport {
    public String reportId;
    public File file;
}
