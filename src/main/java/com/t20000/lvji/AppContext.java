package com.t20000.lvji;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.t20000.lvji.event.DownloadCompleteEvent;
import com.t20000.lvji.event.DownloadFailureEvent;
import com.t20000.lvji.event.DownloadProcessEvent;
import com.t20000.lvji.event.LogoutEvent;
import com.t20000.lvji.manager.ManagerFactory;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.UIHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The application: stored properties, toasts, main-thread posting, server error handling and the
 * login and logout hooks that screens share.
 */
public class AppContext extends Application {

    private static AppContext instance;
    private static Handler handler;
    private ManagerFactory managerFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
    }

    public static AppContext getInstance() {
        return instance;
    }

    private static SharedPreferences prefs() {
        return instance.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static String getProperty(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void setProperty(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void removeProperty(String prefix) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : prefs().getAll().keySet()) {
            if (key.startsWith(prefix)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public static String string(int resId) {
        return instance.getString(resId);
    }

    public static void showToast(int resId) {
        showToast(string(resId));
    }

    /**
     * May be called from any thread; the toast is always shown on the main thread.
     */
    public static void showToast(final String msg) {
        instance.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToastWithIcon(int resId) {
        showToast(resId);
    }

    public void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * The message for a failed reply: the server's own text, else a general one.
     */
    public String getErrorCodeMsg(Context context, String status, String msg) {
        return TextUtils.isEmpty(msg) ? string(R.string.tip_server_error) : msg;
    }

    /**
     * Shows the reply's message; a reply that says the login has expired also logs out and opens
     * the login screen, once: when the user is already logged out it does nothing more.
     */
    public void handleErrorCode(Context context, String status, String msg) {
        if (AppConfig.STATUS_NOT_LOGIN.equals(status) && !AuthHelper.getInstance().isLogin()) {
            return;
        }
        showToast(getErrorCodeMsg(context, status, msg));
        if (AppConfig.STATUS_NOT_LOGIN.equals(status)) {
            afterLogout();
            handleLogin(context);
        }
    }

    public void handleLogin(Context context) {
        UIHelper.showLogin(context);
    }

    /**
     * Forgets the stored user and tells every screen.
     */
    public void afterLogout() {
        AuthHelper.getInstance().clearUserInfo();
        LogoutEvent.send();
    }

    public ManagerFactory getManagerFactory() {
        if (managerFactory == null) {
            managerFactory = new ManagerFactory();
        }
        return managerFactory;
    }

    /**
     * Downloads the URL to the file on a worker thread, posting DownloadProcessEvent as it goes
     * and DownloadCompleteEvent at the end; a failed download is removed, reported and told by
     * DownloadFailureEvent.
     */
    public void startDownload(final String key, final String url, final String destPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dest = new File(destPath);
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + conn.getResponseCode());
                    }
                    long total = conn.getContentLength();
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(dest);
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            DownloadProcessEvent.send(key, (float) done / total);
                        }
                    }
                    out.close();
                    in.close();
                    DownloadCompleteEvent.send(key);
                } catch (IOException e) {
                    dest.delete();
                    showToast(R.string.tip_download_failure);
                    DownloadFailureEvent.send(key);
                }
            }
        }).start();
    }

    /**
     * A toast for a warning; its icon is not drawn here, only the text.
     */
    public static void showToastWithIcon(int resId, int iconResId) {
        showToast(resId);
    }
}
