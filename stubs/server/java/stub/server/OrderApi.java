package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The server replacement's orders and paying: the user's scenic-guide orders by state (VIP
 * orders, which have no scenic, stay for the cashier desk but are not listed), an order's detail,
 * a scenic guide's pre-order detail, cancel reasons, cancel and delete, and the pay page, which
 * can't take money here: it always answers that the order is unpaid.
 * States: 1 need pay, 2 need auth, 3 cancelled, 4 authed, 5 refunding, 6 refunded, 7 pay time over.
 */
public class OrderApi {

    static final long PAY_TIME = 30 * 60 * 1000;

    private final ApiServer server;

    OrderApi(ApiServer server) {
        this.server = server;
        server.register("getMyOrderList", form -> {
            String userId = server.users.user(form).getString("id");
            List<String> states = Arrays.asList(form.getOrDefault("states", "").split(","));
            JSONArray list = new JSONArray();
            for (Object row : server.table("orders")) {
                JSONObject order = expire((JSONObject) row);
                if (userId.equals(order.getString("userId")) && !UserApi.isEmpty(order.getString("scenicId"))
                        && (UserApi.isEmpty(form.get("states")) || states.contains(order.getString("state")))) {
                    list.add(order);
                }
            }
            list.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("timestamp"), ((JSONObject) a).getLongValue("timestamp")));
            return list;
        });
        server.register("getOrderDetail", form -> {
            JSONObject order = order(form.get("orderId"));
            JSONObject user = server.find("users", "id", order.getString("userId"));
            JSONObject content = new JSONObject();
            for (String field : new String[]{"id", "scenicId", "title", "count", "price", "totalPrice"}) {
                content.put(field, order.getString(field));
            }
            content.put("userName", user.getString("nickname"));
            content.put("phone", user.getString("phone"));
            content.put("beginUseDate", Instant.ofEpochMilli(order.getLongValue("timestamp"))
                    .atZone(ZoneId.systemDefault()).toLocalDate().toString());
            return content;
        });
        server.register("getPreOrderDetail", form -> scenic(form.get("scenicId")));
        server.register("getCancelOrderReasonList", form -> server.table("cancelReasons"));
        server.register("cancelOrder", form -> {
            JSONObject order = expire(own(form));
            if (!"1".equals(order.getString("state"))) {
                throw new ApiServer.Failure("1203", "订单当前状态不能取消");
            }
            order.put("state", "3");
            order.put("cancelReasonId", form.get("reasonId"));
            return null;
        });
        server.register("deleteOrder", form -> {
            JSONObject order = own(form);
            if (!"3".equals(order.getString("state")) && !"7".equals(order.getString("state"))) {
                throw new ApiServer.Failure("1204", "订单当前状态不能删除");
            }
            server.table("orders").remove(order);
            return null;
        });
        server.page("/pay", this::payPage);
    }

    /** Adds an unpaid order of the user's, made now, with its scenic's picture. */
    public static JSONObject addOrder(ApiServer server, String userId, String scenicId, String title, String price, String count) {
        JSONObject order = new JSONObject();
        order.put("id", server.nextId("orders"));
        order.put("userId", userId);
        order.put("scenicId", scenicId);
        order.put("title", title);
        order.put("count", count);
        order.put("price", price);
        order.put("totalPrice", String.format("%.2f", Double.parseDouble(price) * Integer.parseInt(count)));
        order.put("state", "1");
        order.put("timestamp", System.currentTimeMillis());
        JSONObject goods = server.find("scenicGoods", "scenicId", scenicId);
        order.put("picThumbName", goods == null ? null : goods.getString("picName"));
        server.table("orders").add(order);
        return order;
    }

    /** An unpaid order whose pay time is over is closed. */
    private JSONObject expire(JSONObject order) {
        if ("1".equals(order.getString("state")) && order.getLongValue("timestamp") + PAY_TIME < System.currentTimeMillis()) {
            order.put("state", "7");
        }
        return order;
    }

    private JSONObject order(String id) throws ApiServer.Failure {
        JSONObject order = server.find("orders", "id", id);
        if (order == null) {
            throw new ApiServer.Failure("1201", "订单不存在");
        }
        return order;
    }

    private JSONObject own(Map<String, String> form) throws ApiServer.Failure {
        String userId = server.users.user(form).getString("id");
        JSONObject order = order(form.get("orderId"));
        if (!userId.equals(order.getString("userId"))) {
            throw new ApiServer.Failure("1201", "订单不存在");
        }
        return order;
    }

    private JSONObject scenic(String scenicId) throws ApiServer.Failure {
        JSONObject scenic = server.find("scenicGoods", "scenicId", scenicId);
        if (scenic == null) {
            throw new ApiServer.Failure("1202", "景区不存在");
        }
        return scenic;
    }

    private String payPage(Map<String, String> query) {
        JSONObject params = JSON.parseObject(query.getOrDefault("params", "{}"));
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>支付</h3>");
        JSONObject order = "rePay".equals(query.get("mode")) ? server.find("orders", "id", params.getString("id")) : null;
        JSONObject scenic = server.find("scenicGoods", "scenicId", query.get("scenicId"));
        if (order != null) {
            page.append("<p>").append(order.getString("title")).append(" x").append(order.getString("count"))
                    .append(" ¥").append(order.getString("totalPrice")).append("</p>");
        } else if (scenic != null) {
            page.append("<p>").append(scenic.getString("title")).append(" ¥").append(scenic.getString("price")).append("</p>");
        }
        page.append("<p>").append(params.getString("userName")).append(" ").append(params.getString("phone")).append("</p>");
        return page.append("<p>支付未完成：这里不能付款，订单未支付。</p></body></html>").toString();
    }
}
