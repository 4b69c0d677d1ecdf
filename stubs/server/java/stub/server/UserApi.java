package stub.server;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server replacement's users: login by phone and code (the SMS gateway is stood in by
 * printing the code; it refuses a number that is not a mobile number) or by phone and password,
 * the profile, the account, VIP and experience-VIP state, and the app's newest version and its file.
 */
public class UserApi {

    private final ApiServer server;
    /** Codes sent to each phone and not yet used. */
    public final Map<String, String> authCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();

    UserApi(ApiServer server) {
        this.server = server;
        server.register("sendAuthCode", form -> {
            String phone = required(form, "phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiServer.Failure("1004", "请输入正确的手机号");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            authCodes.put(phone, code);
            System.out.println("[sms stand-in] code for " + phone + ": " + code);
            return null;
        });
        server.register("loginByAuthCode", form -> {
            String phone = required(form, "phone", "请输入手机号");
            if (!form.getOrDefault("authCode", "").equals(authCodes.get(phone))) {
                throw new ApiServer.Failure("1002", "验证码错误");
            }
            authCodes.remove(phone);
            JSONObject user = server.find("users", "phone", phone);
            return userContent(user != null ? user : newUser(phone));
        });
        server.register("loginByPwd", form -> {
            JSONObject user = server.find("users", "phone", required(form, "phone", "请输入手机号"));
            if (user == null || !form.getOrDefault("pwd", "").equals(user.getString("pwd"))) {
                throw new ApiServer.Failure("1001", "手机号或密码错误");
            }
            return userContent(user);
        });
        server.register("getUserInfo", form -> userContent(user(form)));
        server.register("updateUserInfo", form -> {
            JSONObject user = user(form);
            user.put("nickname", required(form, "nickname", "昵称不能为空"));
            for (String field : new String[]{"sex", "age", "cityId"}) {
                user.put(field, form.getOrDefault(field, ""));
            }
            JSONObject city = server.find("cities", "id", user.getString("cityId"));
            user.put("cityName", city == null ? "" : city.getString("name"));
            if (!form.getOrDefault("pwd", "").isEmpty()) {
                user.put("pwd", form.get("pwd"));
            }
            return userContent(user);
        });
        server.register("uploadAvatar", form -> {
            JSONObject user = user(form);
            String name = "avatar_" + user.getString("id") + "_" + System.nanoTime() + ".png";
            server.files.put(name, Base64.getDecoder().decode(required(form, "image", "图片为空")));
            user.put("picName", name);
            return userContent(user);
        });
        server.register("getAccountInfo", form -> {
            JSONObject user = user(form);
            JSONObject content = new JSONObject();
            content.put("travelSn", user.getString("travelSn"));
            content.put("isSetPwd", isEmpty(user.getString("pwd")) ? "2" : "1");
            content.put("phone", user.getString("phone"));
            return content;
        });
        server.register("verifyPwd", form -> {
            JSONObject user = user(form);
            if (isEmpty(user.getString("pwd")) || !user.getString("pwd").equals(form.get("pwd"))) {
                throw new ApiServer.Failure("1003", "密码错误");
            }
            return null;
        });
        server.register("checkExperienceVip", form -> {
            JSONObject user = user(form);
            String end = user.getString("experienceEndDate");
            JSONObject content = new JSONObject();
            content.put("isExperience", end != null && !LocalDate.parse(end).isBefore(LocalDate.now()) ? "1" : "0");
            content.put("experienceTime", end == null ? "" : end);
            content.put("isValid", end == null ? "1" : "0");
            return content;
        });
        server.register("getLatestVersion", form -> server.db.getJSONObject("appVersion"));
        server.files.put(server.db.getJSONObject("appVersion").getString("fileName"), new byte[4096]);
    }

    /** The user the form's userId names; an unknown one must log in again. */
    JSONObject user(Map<String, String> form) throws ApiServer.Failure {
        JSONObject user = server.find("users", "id", form.get("userId"));
        if (user == null) {
            throw new ApiServer.Failure("401", "登录已失效，请重新登录");
        }
        return user;
    }

    private JSONObject newUser(String phone) {
        JSONObject user = new JSONObject();
        String id = server.nextId("users");
        user.put("id", id);
        user.put("phone", phone);
        user.put("travelSn", String.valueOf(100000 + Integer.parseInt(id)));
        server.table("users").add(user);
        return user;
    }

    /**
     * What the app reads of a user. VIP days are counted from today to the stored end date; the
     * order counts from the user's scenic-guide orders.
     */
    public JSONObject userContent(JSONObject user) {
        JSONObject content = new JSONObject();
        for (String field : new String[]{"id", "travelSn", "nickname", "phone", "picName", "sex", "age",
                "cityId", "cityName", "sign", "vipModel"}) {
            content.put(field, user.getString(field) == null ? "" : user.getString(field));
        }
        content.put("isSetPwd", isEmpty(user.getString("pwd")) ? "2" : "1");
        String vipEnd = user.getString("vipEndDate");
        long days = vipEnd == null ? -1 : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(vipEnd));
        content.put("isVip", days >= 0 ? "1" : "0");
        content.put("vipDays", days >= 0 ? String.valueOf(days) : "");
        content.put("vipEndDate", days >= 0 ? vipEnd : "");
        content.put("waitPayCount", String.valueOf(countOrders(user, "1")));
        content.put("waitAuthCount", String.valueOf(countOrders(user, "2")));
        return content;
    }

    private int countOrders(JSONObject user, String state) {
        int count = 0;
        for (Object order : server.table("orders")) {
            JSONObject o = (JSONObject) order;
            if (user.getString("id").equals(o.getString("userId")) && state.equals(o.getString("state"))
                    && !isEmpty(o.getString("scenicId"))) {
                count++;
            }
        }
        return count;
    }

    static String required(Map<String, String> form, String field, String message) throws ApiServer.Failure {
        if (isEmpty(form.get(field))) {
            throw new ApiServer.Failure("1000", message);
        }
        return form.get(field);
    }

    /** A user without a nickname goes by the account number; an unknown one by none. */
    static String nickname(JSONObject user) {
        if (user == null) {
            return "";
        }
        return isEmpty(user.getString("nickname")) ? user.getString("travelSn") : user.getString("nickname");
    }

    static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
