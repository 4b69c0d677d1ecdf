package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The server replacement's golden peas: the balance and its history, the daily sign-in and the
 * tasks (their progress counted from the server's records of what the user did), the shop's goods,
 * exchanging peas for VIP days and coupons, VIP orders (made unpaid), the user's coupons and
 * coupon codes (only codes a test put in "couponCodes" exist).
 */
public class PeaApi {

    private final ApiServer server;

    PeaApi(ApiServer server) {
        this.server = server;
        server.register("getMyGoldenPeas", form -> {
            JSONObject user = server.users.user(form);
            int size = Integer.parseInt(form.getOrDefault("pageSize", "14"));
            int from = (Integer.parseInt(form.getOrDefault("pageNumber", "1")) - 1) * size;
            JSONArray details = new JSONArray();
            JSONArray all = server.table("beanDetails");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (user.getString("id").equals(all.getJSONObject(i).getString("userId"))) {
                    details.add(all.get(i));
                }
            }
            JSONObject content = new JSONObject();
            content.put("haveBeans", String.valueOf(beans(user)));
            content.put("beanDetails", details.subList(Math.min(from, details.size()), Math.min(from + size, details.size())));
            return content;
        });
        server.register("getTodayIsSignIn", form -> {
            JSONObject content = new JSONObject();
            content.put("isSignInToday", signedIn(server.users.user(form)) ? "1" : "0");
            content.put("signInBeanCount", rules().getString("signInBeanCount"));
            return content;
        });
        server.register("getGoldenPeaTaskList", form -> tasks(server.users.user(form)));
        server.register("signIn", form -> {
            JSONObject user = server.users.user(form);
            if (signedIn(user)) {
                throw new ApiServer.Failure("1301", "今日已签到，明天再来吧");
            }
            boolean running = LocalDate.now().minusDays(1).toString().equals(user.getString("lastSignInDate"));
            user.put("signInDays", running ? user.getIntValue("signInDays") + 1 : 1);
            user.put("lastSignInDate", LocalDate.now().toString());
            gain(user, rules().getIntValue("signInBeanCount"), "每日签到");
            return tasks(user);
        });
        server.register("receiveTaskPeas", form -> {
            JSONObject user = server.users.user(form);
            JSONObject task = server.find("peaTasks", "type", form.get("type"));
            if (task == null || progress(user, task) < task.getIntValue("target")) {
                throw new ApiServer.Failure("1302", "任务还没有完成");
            }
            if (received(user, task)) {
                throw new ApiServer.Failure("1303", "奖励已领取");
            }
            user.put("received", received(user).fluentPut(task.getString("type"), LocalDate.now().toString()));
            gain(user, task.getIntValue("beanCount"), task.getString("desc"));
            return tasks(user);
        });
        server.register("getGoldenPeaShopGoodList", form -> {
            JSONObject content = new JSONObject();
            content.putAll(server.db.getJSONObject("goldenPeaShop"));
            content.put("haveBeans", String.valueOf(beans(server.users.user(form))));
            return content;
        });
        server.register("exchangeVip", form -> {
            JSONObject user = server.users.user(form);
            JSONObject vip = good("vipExchanges", form.get("vipExchangeId"));
            int count = Integer.parseInt(form.getOrDefault("count", "1"));
            if (count < 1 || count > 99) {
                throw new ApiServer.Failure("1304", "兑换数量有误");
            }
            spend(user, vip.getIntValue("beanCount") * count, "兑换" + vip.getString("title") + " x" + count);
            String end = user.getString("vipEndDate");
            LocalDate from = end == null || LocalDate.parse(end).isBefore(LocalDate.now()) ? LocalDate.now() : LocalDate.parse(end);
            LocalDate newEnd = from.plusDays((long) vip.getIntValue("dayCount") * count);
            user.put("vipEndDate", newEnd.toString());
            JSONObject content = new JSONObject();
            content.put("totalVipDays", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), newEnd)));
            content.put("totalVipEndDay", newEnd.toString());
            return content;
        });
        server.register("exchangeCoupon", form -> {
            JSONObject user = server.users.user(form);
            JSONObject coupon = good("couponExchanges", form.get("couponId"));
            String today = LocalDate.now().toString();
            if (coupon.getString("exchangeEndDate") != null && (today.compareTo(coupon.getString("exchangeBeginDate")) < 0
                    || today.compareTo(coupon.getString("exchangeEndDate")) > 0)) {
                throw new ApiServer.Failure("1305", "不在兑换时间内");
            }
            spend(user, coupon.getIntValue("beanCount"), "兑换" + coupon.getString("title"));
            addCoupon(user, coupon);
            return null;
        });
        server.register("createVipOrder", form -> {
            JSONObject user = server.users.user(form);
            JSONObject vip = good("vipBuys", form.get("vipBuyId"));
            JSONObject order = OrderApi.addOrder(server, user.getString("id"), "", vip.getString("title"), vip.getString("price"), "1");
            order.put("createTime", now());
            JSONObject content = new JSONObject();
            for (String field : new String[]{"id", "title", "totalPrice", "createTime"}) {
                content.put(field, order.getString(field));
            }
            return content;
        });
        server.register("getMyCouponList", form -> {
            String userId = server.users.user(form).getString("id");
            JSONArray coupons = new JSONArray();
            for (Object coupon : server.table("userCoupons")) {
                if (userId.equals(((JSONObject) coupon).getString("userId"))) {
                    coupons.add(coupon);
                }
            }
            return coupons;
        });
        server.register("getAddCouponDetail", form -> {
            JSONObject user = server.users.user(form);
            JSONObject code = server.find("couponCodes", "code", form.get("code"));
            if (code == null) {
                throw new ApiServer.Failure("1401", "coupon_not_exist");
            }
            server.table("couponCodes").remove(code);
            return addCoupon(user, code);
        });
    }

    private JSONObject rules() {
        return server.db.getJSONObject("peaRules");
    }

    private static int beans(JSONObject user) {
        return user.getIntValue("beans");
    }

    private static boolean signedIn(JSONObject user) {
        return LocalDate.now().toString().equals(user.getString("lastSignInDate"));
    }

    private static JSONObject received(JSONObject user) {
        return user.getJSONObject("received") == null ? new JSONObject() : user.getJSONObject("received");
    }

    /** The novice task's reward is claimed once, the others once a day. */
    private static boolean received(JSONObject user, JSONObject task) {
        String day = received(user).getString(task.getString("type"));
        return day != null && ("novice".equals(task.getString("type")) || LocalDate.now().toString().equals(day));
    }

    /**
     * How much of the task is done: signing in, completing the profile, or, as the daily tasks are
     * claimed once a day, the user's posts, the likes on them and the user's comments made today.
     * Sharing goes through Android's share sheet: no call records it.
     */
    private int progress(JSONObject user, JSONObject task) {
        String userId = user.getString("id");
        switch (task.getString("type")) {
            case "signIn":
                return signedIn(user) ? 1 : 0;
            case "novice":
                for (String field : new String[]{"nickname", "sex", "age", "cityId", "sign"}) {
                    if (UserApi.isEmpty(user.getString(field))) {
                        return 0;
                    }
                }
                return 1;
            case "createPost":
                return today("posts", post -> userId.equals(post.getString("userId")));
            case "postLiked":
                return today("postLikes", like -> userId.equals(server.find("posts", "id", like.getString("postId"))
                        .getString("userId")));
            case "postComment":
                return today("postComments", comment -> userId.equals(comment.getString("userId")));
            default:
                return 0;
        }
    }

    /** How many of the table's rows made today are the user's, as whose tells. */
    private int today(String table, Predicate<JSONObject> whose) {
        int count = 0;
        for (Object row : server.table(table)) {
            long time = ((JSONObject) row).getLongValue("createTime");
            if (whose.test((JSONObject) row)
                    && Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now())) {
                count++;
            }
        }
        return count;
    }

    private JSONObject tasks(JSONObject user) {
        JSONArray tasks = new JSONArray();
        for (Object row : server.table("peaTasks")) {
            JSONObject task = (JSONObject) ((JSONObject) row).clone();
            task.put("count", String.valueOf(Math.min(progress(user, task), task.getIntValue("target"))));
            task.put("isReceived", received(user, task) ? "1" : "0");
            tasks.add(task);
        }
        JSONObject content = new JSONObject();
        content.put("isSignInToday", signedIn(user) ? "1" : "0");
        content.put("signInDayCount", signedIn(user) ? user.getString("signInDays") : "0");
        content.put("signInBeanCount", rules().getString("signInBeanCount"));
        content.put("tasks", tasks);
        return content;
    }

    private JSONObject good(String kind, String id) throws ApiServer.Failure {
        for (Object good : server.db.getJSONObject("goldenPeaShop").getJSONArray(kind)) {
            if (((JSONObject) good).getString("id").equals(id)) {
                return (JSONObject) good;
            }
        }
        throw new ApiServer.Failure("1306", "商品不存在");
    }

    private void gain(JSONObject user, int count, String title) {
        user.put("beans", beans(user) + count);
        record(user, "+" + count, title);
    }

    private void spend(JSONObject user, int count, String title) throws ApiServer.Failure {
        if (beans(user) < count) {
            throw new ApiServer.Failure("1307", "金豆不足");
        }
        user.put("beans", beans(user) - count);
        record(user, "-" + count, title);
    }

    private void record(JSONObject user, String beanCount, String title) {
        JSONObject detail = new JSONObject();
        detail.put("userId", user.getString("id"));
        detail.put("title", title);
        detail.put("beanCount", beanCount);
        detail.put("createTime", now());
        server.table("beanDetails").add(detail);
    }

    private JSONObject addCoupon(JSONObject user, JSONObject from) {
        JSONObject coupon = new JSONObject();
        coupon.put("userId", user.getString("id"));
        for (String field : new String[]{"title", "price", "description"}) {
            coupon.put(field, from.getString(field));
        }
        server.table("userCoupons").add(coupon);
        return coupon;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
