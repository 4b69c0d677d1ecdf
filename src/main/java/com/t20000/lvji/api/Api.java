package com.t20000.lvji.api;

import com.alibaba.fastjson.JSON;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppException;
import com.t20000.lvji.bean.AccountInfo;
import com.t20000.lvji.bean.AppVersion;
import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.bean.ExperienceVip;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.ScenicDetail;
import com.t20000.lvji.bean.ScenicList;
import com.t20000.lvji.bean.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server's calls. Each posts a form to {@code <base url>/api/<method>} on a worker thread and
 * hands the parsed reply to its callback on the main thread, tagged with the method's name.
 * Parameters are given as name, value pairs.
 */
public class Api {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    protected void post(final ApiCallback callback, final Class<? extends Result> type,
                        final String method, final String... params) {
        callback.onApiStart(method);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Result result = request(type, method, params);
                    AppContext.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onApiSuccess(result, method);
                        }
                    });
                } catch (final IOException e) {
                    AppContext.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onApiFailure(e, -1, e.getMessage(), method);
                        }
                    });
                }
            }
        });
    }

    /**
     * The same call on the calling thread, for list data sources that already run on a worker.
     */
    protected Result postSync(Class<? extends Result> type, String method, String... params) throws AppException {
        try {
            return request(type, method, params);
        } catch (IOException e) {
            throw new AppException(e);
        }
    }

    private Result request(Class<? extends Result> type, String method, String... params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(ApiClient.getBaseUrl() + "/api/" + method).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try {
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + method);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            Result result = JSON.parseObject(body.toString("UTF-8"), type);
            if (result == null) {
                throw new IOException("empty reply for " + method);
            }
            return result;
        } catch (RuntimeException e) {
            throw new IOException(e);
        } finally {
            conn.disconnect();
        }
    }

    // ---- user ----

    public void sendAuthCode(ApiCallback callback, String phone) {
        post(callback, Result.class, "sendAuthCode", "phone", phone);
    }

    public void loginByAuthCode(ApiCallback callback, String phone, String authCode) {
        post(callback, UserInfo.class, "loginByAuthCode", "phone", phone, "authCode", authCode);
    }

    public void loginByPwd(ApiCallback callback, String phone, String pwd) {
        post(callback, UserInfo.class, "loginByPwd", "phone", phone, "pwd", pwd);
    }

    public void getUserInfo(ApiCallback callback, String userId) {
        post(callback, UserInfo.class, "getUserInfo", "userId", userId);
    }

    public void updateUserInfo(ApiCallback callback, String userId, String nickname, String sex,
                               String age, String cityId, String pwd) {
        post(callback, UserInfo.class, "updateUserInfo", "userId", userId, "nickname", nickname,
                "sex", sex, "age", age, "cityId", cityId, "pwd", pwd);
    }

    public void uploadAvatar(ApiCallback callback, String userId, String imageBase64) {
        post(callback, UserInfo.class, "uploadAvatar", "userId", userId, "image", imageBase64);
    }

    public void checkExperienceVip(ApiCallback callback, String userId) {
        post(callback, ExperienceVip.class, "checkExperienceVip", "userId", userId);
    }

    public void getAccountInfo(ApiCallback callback, String userId) {
        post(callback, AccountInfo.class, "getAccountInfo", "userId", userId);
    }

    public void verifyPwd(ApiCallback callback, String userId, String pwd) {
        post(callback, Result.class, "verifyPwd", "userId", userId, "pwd", pwd);
    }

    public void getLatestVersion(ApiCallback callback) {
        post(callback, AppVersion.class, "getLatestVersion");
    }

    // ---- orders and paying (issue 3) ----

    // ---- golden peas, shop and coupons (issue 4) ----

    // ---- profile pages, VIP results and speech settings (issue 5) ----

    // ---- scenic map (issue 6) ----

    public void getScenicDetail(ApiCallback callback, String scenicId, String userId) {
        post(callback, ScenicDetail.class, "getScenicDetail", "scenicId", scenicId, "userId", userId);
    }

    public void getScenicList(ApiCallback callback) {
        post(callback, ScenicList.class, "getScenicList");
    }

    public void activateScenic(ApiCallback callback, String userId, String scenicId, String code) {
        post(callback, Result.class, "activateScenic", "userId", userId, "scenicId", scenicId, "code", code);
    }

    public void submitReport(ApiCallback callback, String userId, String scenicId, String type, String fields,
                             String content, String supplement, String phone) {
        post(callback, Result.class, "submitReport", "userId", userId, "scenicId", scenicId, "type", type,
                "fields", fields, "content", content, "supplement", supplement, "phone", phone);
    }

    // ---- area map (issue 7) ----

    public void getAreaDetail(ApiCallback callback, String areaId, String userId) {
        post(callback, AreaMapDetail.class, "getAreaDetail", "areaId", areaId, "userId", userId);
    }

    // ---- group chat (issue 8) ----

    // ---- travel posts and friends (issue 9) ----

    // ---- currency (issue 10) ----
}
