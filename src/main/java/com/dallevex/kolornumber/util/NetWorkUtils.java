/*
 * Answers connectivity questions through the system ConnectivityManager and runs shell commands,
 * returning their printed output. Both network methods share getActiveNetworkInfo, and its null
 * result means there is no network.
 */
package com.dallevex.kolornumber.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dallevex.kolornumber.MyApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class NetWorkUtils {

    public static boolean isNetworkAvailable(Context context) {
        // True only when there is an active network and it reports itself connected.
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * The type of the active network (ConnectivityManager.TYPE_*), or -1 without one.
     */
    public static int getNetworkType() {
        // Uses the application context, so callers need no Context of their own.
        NetworkInfo info = getActiveNetworkInfo(MyApplication.getContext());
        return info == null ? -1 : info.getType();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated the same as having no active network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * Runs a shell command (through su when asRoot) and returns what it printed, or null when it
     * could not run.
     */
    public static String execCommand(String command, boolean asRoot) {
        try {
            // With root, the whole command is one argument to su -c, so a shell parses it.
            // Otherwise exec splits it on whitespace and runs it without a shell, so pipes and
            // quotes are not interpreted.
            Process process = asRoot ? Runtime.getRuntime().exec(new String[]{"su", "-c", command})
                    : Runtime.getRuntime().exec(command);
            StringBuilder output = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                // Only standard output is collected, and every line ends with a newline.
                while ((line = reader.readLine()) != null) {
                    output.append(line).append('\n');
                }
            }
            // Waits for the process to end after its output closes; the exit status is not
            // checked.
            process.waitFor();
            return output.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to start, read or wait gives null.
            return null;
        }
    }
}
