/*
 * Holds the outcome of one download: a status code starting at 0, the number of bytes written, and
 * any exception raised.
 */
package com.jm.bzzmart.fs;

public class DownloadResult {
    public int statusCode = 0;
    public int bytesWritten;
    public Exception exception;

    @Override
    public String toString() {
        return "DownloadResult{" +
                "statusCode=" + statusCode +
                ", bytesWritten=" + bytesWritten +
                ", exception=" + exception +
                '}';
    }
}
