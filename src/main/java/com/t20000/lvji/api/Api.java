/*
 * Runs every server call as an HTTP POST of a URL-encoded form. Each public method names the
 * server method, the Result subclass to parse into and the name, value pairs, and hands them to
 * post or postSync. post calls onApiStart on the calling thread, runs request on a shared pool
 * thread and delivers onApiSuccess or onApiFailure through AppContext.post, which reaches the main
 * thread. postSync runs request on the caller's own thread and wraps its failure in AppException.
 * request builds the form, sends it to the base URL read from stored settings on each call, and
 * parses the UTF-8 reply with fastjson.
 */
package com.t20000.lvji.api;

import com.alibaba.fastjson.JSON;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppException;
import com.t20000.lvji.bean.AccountInfo;
import com.t20000.lvji.bean.AddCouponDetail;
import com.t20000.lvji.bean.AppVersion;
import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.bean.CancelOrderReasonList;
import com.t20000.lvji.bean.ChatGroupDetail;
import com.t20000.lvji.bean.ChatGroupMemberList;
import com.t20000.lvji.bean.ChatMessageList;
import com.t20000.lvji.bean.CircleDetail;
import com.t20000.lvji.bean.CreateVipOrder;
import com.t20000.lvji.bean.ExchangeRate;
import com.t20000.lvji.bean.ExchangeVip;
import com.t20000.lvji.bean.ExperienceVip;
import com.t20000.lvji.bean.GoldenPeaShopGoodList;
import com.t20000.lvji.bean.GoldenPeaTaskList;
import com.t20000.lvji.bean.GroupScenicRecommend;
import com.t20000.lvji.bean.MyCouponList;
import com.t20000.lvji.bean.MyGoldenPeaList;
import com.t20000.lvji.bean.MyOrderList;
import com.t20000.lvji.bean.NearUserList;
import com.t20000.lvji.bean.OrderDetail;
import com.t20000.lvji.bean.PreOrderDetail;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.ScenicDetail;
import com.t20000.lvji.bean.ScenicList;
import com.t20000.lvji.bean.TodayIsSignIn;
import com.t20000.lvji.bean.UserInfo;
import com.t20000.lvji.bean.UserTravelList;
import com.t20000.lvji.util.GroupChatHelper;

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

    /**
     * A cached pool starts a new thread when all are busy and reuses idle ones, so concurrent
     * calls do not queue behind each other; being static, it is shared by every Api instance.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The reply's status is not checked here: any Result that parsed, OK or not, arrives at
     * onApiSuccess, and only failures thrown by request reach onApiFailure.
     */
    protected void post(final ApiCallback callback, final Class<? extends Result> type,
                        final String method, final String... params) {
        // Called on the caller's thread before the work is queued, so a screen can show its
        // waiting state first.
        callback.onApiStart(method);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Result result = request(type, method, params);
                    // Posting through AppContext puts the callback on the main thread, where it
                    // may touch views; from this worker thread it always goes through the handler.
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
                            // errorNo is always -1, as no HTTP status is passed on; the message is
                            // the exception's own, such as "HTTP 500 for getScenicList".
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
        // No thread switch and no onApiStart: the caller gets the Result or an AppException whose
        // cause is the IOException.
        try {
            return request(type, method, params);
        } catch (IOException e) {
            throw new AppException(e);
        }
    }

    /**
     * Takes name, value pairs, a null value meaning empty; returns a non-null Result of the given
     * type, or throws IOException for any failure, including ones that began as RuntimeExceptions.
     */
    private Result request(Class<? extends Result> type, String method, String... params) throws IOException {
        StringBuilder form = new StringBuilder();
        // The test i + 1 < length stops at the last full pair, so an odd trailing name is dropped:
        // ("userId", "7", "page") gives "userId=7".
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            // Only values are encoded; names are written raw and must be URL-safe. A null value
            // goes as empty, e.g. a null sex gives "sex=", and a space in a value becomes "+".
            form.append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
        }
        // The base URL is read from stored settings on every call, so a changed address takes
        // effect at the next request; "getScenicList" gives <base url>/api/getScenicList.
        HttpURLConnection conn = (HttpURLConnection) new URL(ApiClient.getBaseUrl() + "/api/" + method).openConnection();
        // Connecting may take up to 10 s and each read may wait up to 20 s before a
        // SocketTimeoutException, itself an IOException, ends the call.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        // setDoOutput lets the form be written as the request body.
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try {
            OutputStream out = conn.getOutputStream();
            // Writing the body sends the request; getResponseCode then waits for the reply's
            // status line.
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            // Any status other than 200 fails the call, so the body of such a reply is never
            // parsed.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + method);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; the loop copies until then, holding the
            // whole body in memory.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // fastjson maps the JSON fields onto a new instance of type, so the returned object is
            // of that class and callers may cast it.
            Result result = JSON.parseObject(body.toString("UTF-8"), type);
            // An empty body parses to null; it is reported as a failure so this method never
            // returns null.
            if (result == null) {
                throw new IOException("empty reply for " + method);
            }
            return result;
        } catch (RuntimeException e) {
            throw new IOException(e);
        } finally {
            // Runs on success and on every failure, releasing the connection.
            conn.disconnect();
        }
    }

    // ---- user ----

    public void sendAuthCode(ApiCallback callback, String phone) {
        // Only the status and message matter for this call, so the base Result is parsed.
        post(callback, Result.class, "sendAuthCode", "phone", phone);
    }

    public void loginByAuthCode(ApiCallback callback, String phone, String authCode) {
        // Nothing here stores the user; the callback receives the parsed UserInfo.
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
        // Every field is sent even when null, as an empty value: with only nickname set the form
        // reads userId=…&nickname=…&sex=&age=&cityId=&pwd=.
        post(callback, UserInfo.class, "updateUserInfo", "userId", userId, "nickname", nickname,
                "sex", sex, "age", age, "cityId", cityId, "pwd", pwd);
    }

    public void uploadAvatar(ApiCallback callback, String userId, String imageBase64) {
        // The Base64 image goes in the form body, where URLEncoder turns its '+', '/' and '=' into
        // %2B, %2F and %3D.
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
        // With no pairs the form body is empty, but the call is still a POST.
        post(callback, AppVersion.class, "getLatestVersion");
    }

    // ---- orders and paying ----

    /**
     * The user's orders whose state is one of states (comma-separated; empty for all).
     */
    public void getMyOrderList(ApiCallback callback, String userId, String states) {
        // An empty states still goes as the pair "states=".
        post(callback, MyOrderList.class, "getMyOrderList", "userId", userId, "states", states);
    }

    public void getOrderDetail(ApiCallback callback, String type, String orderId) {
        post(callback, OrderDetail.class, "getOrderDetail", "type", type, "orderId", orderId);
    }

    public void getPreOrderDetail(ApiCallback callback, String scenicId) {
        post(callback, PreOrderDetail.class, "getPreOrderDetail", "scenicId", scenicId);
    }

    public void getCancelOrderReasonList(ApiCallback callback) {
        post(callback, CancelOrderReasonList.class, "getCancelOrderReasonList");
    }

    public void cancelOrder(ApiCallback callback, String orderId, String reasonId, String userId) {
        post(callback, Result.class, "cancelOrder", "orderId", orderId, "reasonId", reasonId, "userId", userId);
    }

    public void deleteOrder(ApiCallback callback, String orderId, String userId) {
        post(callback, Result.class, "deleteOrder", "orderId", orderId, "userId", userId);
    }

    // ---- golden peas, shop and coupons ----

    /**
     * One page of the user's golden pea history with the balance, on the calling thread.
     */
    public Result getMyGoldenPeas(String userId, String pageNumber, String pageSize) throws AppException {
        // Being synchronous, it must run off the main thread, where Android refuses network
        // access; the reply is a MyGoldenPeaList typed as Result, so callers cast it.
        return postSync(MyGoldenPeaList.class, "getMyGoldenPeas", "userId", userId, "pageNumber", pageNumber, "pageSize", pageSize);
    }

    public void getTodayIsSignIn(ApiCallback callback, String userId) {
        post(callback, TodayIsSignIn.class, "getTodayIsSignIn", "userId", userId);
    }

    public void getGoldenPeaTaskList(ApiCallback callback, String userId) {
        post(callback, GoldenPeaTaskList.class, "getGoldenPeaTaskList", "userId", userId);
    }

    /**
     * Signs in for today; replies with the task list as it now is.
     */
    public void signIn(ApiCallback callback, String userId) {
        post(callback, GoldenPeaTaskList.class, "signIn", "userId", userId);
    }

    /**
     * Claims a done task's peas; replies with the task list as it now is.
     */
    public void receiveTaskPeas(ApiCallback callback, String userId, String type) {
        post(callback, GoldenPeaTaskList.class, "receiveTaskPeas", "userId", userId, "type", type);
    }

    public void getGoldenPeaShopGoodList(ApiCallback callback, String userId) {
        post(callback, GoldenPeaShopGoodList.class, "getGoldenPeaShopGoodList", "userId", userId);
    }

    public void exchangeVip(ApiCallback callback, String dayCount, String count, String title, String type,
                            String userId, String vipExchangeId) {
        post(callback, ExchangeVip.class, "exchangeVip", "dayCount", dayCount, "count", count, "title", title,
                "type", type, "userId", userId, "vipExchangeId", vipExchangeId);
    }

    public void exchangeCoupon(ApiCallback callback, String couponId, String description, String title, String userId) {
        post(callback, Result.class, "exchangeCoupon", "couponId", couponId, "description", description,
                "title", title, "userId", userId);
    }

    public void createVipOrder(ApiCallback callback, String userId, String vipBuyId) {
        post(callback, CreateVipOrder.class, "createVipOrder", "userId", userId, "vipBuyId", vipBuyId);
    }

    public void getMyCouponList(ApiCallback callback, String userId) {
        post(callback, MyCouponList.class, "getMyCouponList", "userId", userId);
    }

    /**
     * Adds the coupon of a code to the user's; an unknown code fails with "coupon_not_exist".
     */
    public void getAddCouponDetail(ApiCallback callback, String code, String userId) {
        post(callback, AddCouponDetail.class, "getAddCouponDetail", "code", code, "userId", userId);
    }

    // ---- scenic map ----

    public void getScenicDetail(ApiCallback callback, String scenicId, String userId) {
        // A null userId is sent as an empty value, like any other null here.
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
        // The free-text values are URL-encoded, so commas, ampersands or newlines in them reach
        // the server intact.
        post(callback, Result.class, "submitReport", "userId", userId, "scenicId", scenicId, "type", type,
                "fields", fields, "content", content, "supplement", supplement, "phone", phone);
    }

    // ---- area map ----

    public void getAreaDetail(ApiCallback callback, String areaId, String userId) {
        post(callback, AreaMapDetail.class, "getAreaDetail", "areaId", areaId, "userId", userId);
    }

    // ---- group chat ----

    /** A group's members; a fresh list also becomes GroupChatHelper's cached one. */
    public Result getSyncChatGroupMemberList(String chatId, String userId) throws AppException {
        // The cast holds because postSync parses into the class it is given.
        ChatGroupMemberList list = (ChatGroupMemberList) postSync(ChatGroupMemberList.class, "getChatGroupMemberList",
                "chatId", chatId, "userId", userId);
        // The chat id is stamped on every reply, OK or not, but only an OK list replaces
        // GroupChatHelper's cached one, so a failed reply leaves the cache as it was.
        list.setRoomId(chatId);
        if (list.isOK()) {
            GroupChatHelper.getInstance().setMemberList(list);
        }
        return list;
    }

    public void getChatGroupDetail(ApiCallback callback, String userId, String chatId) {
        post(callback, ChatGroupDetail.class, "getChatGroupDetail", "userId", userId, "chatId", chatId);
    }

    /** chatType is "single" (targetId a user) or "group" (targetId a group chat). */
    public void getChatMessages(ApiCallback callback, String userId, String chatType, String targetId) {
        post(callback, ChatMessageList.class, "getChatMessages", "userId", userId, "chatType", chatType,
                "targetId", targetId);
    }

    /** Replies with the conversation's messages; an image or voice goes as Base64. */
    public void sendChatMessage(ApiCallback callback, String userId, String chatType, String targetId,
                                String type, String content) {
        // An image or voice content may be long; it is URL-encoded into the body like any other
        // value.
        post(callback, ChatMessageList.class, "sendChatMessage", "userId", userId, "chatType", chatType,
                "targetId", targetId, "type", type, "content", content);
    }

    /** memberIds separated by commas; replies with the members left. */
    public void removeChatGroupMembers(ApiCallback callback, String userId, String chatId, String memberIds) {
        // A comma-joined list such as "12,15" is sent as one value, encoded to 12%2C15.
        post(callback, ChatGroupMemberList.class, "removeChatGroupMembers", "userId", userId, "chatId", chatId,
                "memberIds", memberIds);
    }

    public void getGroupScenicRecommend(ApiCallback callback, String groupId) {
        post(callback, GroupScenicRecommend.class, "getGroupScenicRecommend", "groupId", groupId);
    }

    // ---- travel posts and friends ----

    /**
     * The travel notes of a scenic spot, else of a city, else all; newest first, pages from 1.
     */
    public UserTravelList getSyncTravelNoteList(String scenicId, String cityId, String page) throws AppException {
        // page is a string, e.g. "1" for the first page; a null scenicId or cityId goes as an
        // empty value.
        return (UserTravelList) postSync(UserTravelList.class, "getTravelNoteList", "scenicId", scenicId,
                "cityId", cityId, "page", page);
    }

    public void getCircleDetail(ApiCallback callback, String circleId) {
        post(callback, CircleDetail.class, "getCircleDetail", "circleId", circleId);
    }

    public void addCircleComment(ApiCallback callback, String userId, String circleId, String text) {
        // Parses into CircleDetail, the same type getCircleDetail gets.
        post(callback, CircleDetail.class, "addCircleComment", "userId", userId, "circleId", circleId, "text", text);
    }

    public NearUserList getSyncNearUserList(String userId) throws AppException {
        // Synchronous, like getSyncTravelNoteList, so it belongs on a worker thread.
        return (NearUserList) postSync(NearUserList.class, "getNearUserList", "userId", userId);
    }

    // ---- currency ----

    public void getExchangeRate(ApiCallback callback, String from, String to) {
        post(callback, ExchangeRate.class, "getExchangeRate", "from", from, "to", to);
    }
}
