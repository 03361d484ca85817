/*
 * Reads one process's entries under /proc/[pid] and turns them into ProcessStats. stat supplies
 * CPU ticks and thread count, while statm with status supplies private memory. A field is left
 * unset when its file can't be read or parsed. Files are reopened on every call.
 */
package com.yandex.pulse.processcpu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

class ProcNode {
    private static final File procDirectory = new File("/proc");
    private File dir;

    public ProcNode(int pid) {
        dir = new File(procDirectory, Integer.toString(pid));
    }

    /**
     * Checks only that /proc still lists a directory for this pid.
     */
    public boolean isAlive() {
        return dir.isDirectory();
    }

    /**
     * Returns the first NUL-terminated part of /proc/[pid]/cmdline, or null if it can't be read.
     */
    public String getCmdline() {
        String cmdline = readFileLine("cmdline");
        if (cmdline == null) {
            return null;
        }

        // For example, "com.app:svc\0" gives "com.app:svc".
        int i = cmdline.indexOf('\0');
        if (i < 0) {
            return cmdline;
        }

        return cmdline.substring(0, i);
    }

    public ProcessStats getStats() {
        final ProcessStats$Builder builder = new ProcessStats$Builder();
        populateStat(builder);
        populateStatm(builder);
        return builder.build();
    }

    private void populateStat(ProcessStats$Builder builder) {
        String stat = readFileLine("stat");
        if (stat == null) {
            return;
        }

        final StatParser$Result result = StatParser.parse(stat);
        if (StatParser$Result.EMPTY.equals(result)) {
            return;
        }

        builder.cpuTicks = result.cpuTicks;
        builder.threadCount = result.threadCount;
    }

    private void populateStatm(ProcessStats$Builder builder) {
        String statm = readFileLine("statm");
        if (statm == null) {
            return;
        }

        final StatmParser$Result statmResult = StatmParser.parse(statm);
        if (StatmParser$Result.EMPTY.equals(statmResult)) {
            return;
        }

        // Private memory needs resident, shared and swap values, so any missing one leaves the
        // field unset.
        final long swapBytes = getSwapBytes();
        if (swapBytes == -1) {
            return;
        }

        // For example, 40 MB resident, 10 MB shared and 2 MB swapped give 32 MB private.
        builder.privateMemoryBytes = statmResult.residentBytes - statmResult.sharedBytes + swapBytes;
    }


    /**
     * Returns -1 only when status can't be opened; a file without a VmSwap line gives 0.
     */
    private long getSwapBytes() {
        File statusFile = new File(dir, "status");
        try (FileReader reader = new FileReader(statusFile)) {
            return StatusParser.parseSwapBytes(reader);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns only the first line, or null on any failure or an empty file.
     */
    private String readFileLine(String fileName) {
        File file = new File(dir, fileName);
        try (FileReader reader = new FileReader(file)) {
            final BufferedReader bufferedReader = new BufferedReader(reader);
            return bufferedReader.readLine();
        } catch (Exception e) {
            return null;
        }
    }
}
