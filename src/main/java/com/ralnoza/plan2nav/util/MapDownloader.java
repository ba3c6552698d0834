/*
 * Fetches a map file on a background thread, decrypts it with the native MCrypt converter, and
 * reports to a listener on the main thread. download stores the listener and a main-looper Handler
 * on the instance, then starts a thread running MapDownloadTask. That task, DownloadResultHandler
 * and the notifiers read these two fields back when they run, so a second download call replaces
 * the listener that pending results of the first will reach. decryptFile reads the encrypted file
 * in chunks, writes the result under the name without .MZD, and deletes the source.
 */
package com.ralnoza.plan2nav.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ralnoza.mcrypt.swig.ByteVector;
import com.ralnoza.mcrypt.swig.ConversionType;
import com.ralnoza.mcrypt.swig.MCrypt;
import com.ralnoza.mcrypt.swig.mcrypterJNI;
import com.ralnoza.plan2nav.model.DownloadRequest;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class MapDownloader {

    MapDownloadListener listener;
    Handler handler;

    /**
     * Expects a non-empty string; e.g. /maps/a becomes maps/a, and a string without a leading
     * slash is returned unchanged.
     */
    protected static String stripLeadingSlash(String s) {
        if (s.charAt(0) == '/') return s.substring(1);
        return s;
    }

    /**
     * Writes each vector element as one byte; OutputStream.write keeps only the low eight bits of
     * each value. An IOException is printed and otherwise ignored.
     */
    private static void writeFile(String filename, ByteVector data) {
        try {

            File file = new File(filename);
            OutputStream output = new BufferedOutputStream(new FileOutputStream(file));

            Log.d("mcrypt", "data.size()=" + data.size() + " data.capacity()=" + data.capacity());

            for (int i = 0; i < data.size(); i++) {
                short b = data.get(i);
                output.write(b);
            }

            output.flush();
            output.close();

        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Passes 2,097,152 to ImageUtil.loadScaledBitmap and ignores its result; the request comes
     * back unchanged.
     */
    protected static DownloadRequest prepareFile(DownloadRequest mapFile) {
        ImageUtil.loadScaledBitmap(mapFile.getSavePath(), 1024 * 1024 * 2);
        return mapFile;
    }

    // Downloads a single file on a background thread; the result is posted to the
    // listener on the main thread. The filename may start with a slash.
    public final void download(Context ctx, String filename, boolean decryptAfterDownload, MapDownloadListener listener) {
        this.listener = listener;
        // A new main-looper Handler is created on each call, so notifier runnables run on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
        new Thread(new MapDownloadTask(this, filename, ctx, decryptAfterDownload)).start();
    }

    protected final void decryptFile(DownloadRequest mapFile) {

        File savedOriginalMapFile = new File(mapFile.getSavePath());

        MCrypt mcrypt;
        // wrap the native singleton instance
        long instance = mcrypterJNI.mCrypt_instance();
        // The wrapper is built with false, following the SWIG convention of not owning the native
        // singleton it wraps.
        mcrypt = instance == 0 ? null : new MCrypt(instance, false);

        mcrypt.init(ConversionType.DATA);
        // Each read fills at most bufferSize bytes, so this value fixes the chunk size passed to
        // convert.
        int bufferSize = (int) mcrypt.getBufferSize();
        ByteVector destDivider = new ByteVector();

        try {
            FileInputStream fileInputStream = new FileInputStream(savedOriginalMapFile);
            byte[] buffer = new byte[bufferSize];
            boolean successfulConversion;
            int totalFileLength = (int) savedOriginalMapFile.length();
            // Files shorter than 1024 bytes are neither converted nor deleted, and their save path
            // keeps the .MZD name.
            if (totalFileLength >= 1024) {

                Log.d("mcrypt", "bufferSize=" + bufferSize + " filesize=" + totalFileLength);
                int numberOfBytesRead = 0;
                int theRealNumberOfBytesRead;
                successfulConversion = true;
                // The loop stops when the counted bytes reach the file length or a conversion
                // fails. The last call passes true; e.g. a 5000-byte file with a 2048-byte buffer
                // ends on its third chunk (2048, 2048, 904).
                while (numberOfBytesRead < totalFileLength) {
                    if (!successfulConversion) break;
                    theRealNumberOfBytesRead = fileInputStream.read(buffer);
                    // data divider is simply a Collection of bytes
                    ByteVector srcDivider = new ByteVector();
                    Log.d("mcrypt", "reading bytes=" + theRealNumberOfBytesRead);
                    for (int i = 0; i < theRealNumberOfBytesRead; i++) {
                        // Bytes are widened with their sign, so values above 127 become negative
                        // shorts.
                        srcDivider.add((short) buffer[i]);
                    }
                    numberOfBytesRead += theRealNumberOfBytesRead;
                    // Output accumulates in destDivider across all chunks and is written once,
                    // after the loop.
                    successfulConversion = mcrypt.convert(srcDivider, destDivider, numberOfBytesRead == totalFileLength);
                }

                if (!successfulConversion) {
                    Log.e("mcrypt", "error, crypt.convert returned NO"); // false
                } else {
                    // MapDownloadTask's existence check and the ready notification both rely on
                    // this renamed path.
                    mapFile.setSavePath(mapFile.getSavePath().replace(".MZD", ""));
                    writeFile(mapFile.getSavePath(), destDivider);
                }
                fileInputStream.close();
                // The encrypted source is deleted whether or not conversion succeeded.
                savedOriginalMapFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
