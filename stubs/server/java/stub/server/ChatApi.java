package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The server replacement's chats, standing in for the chat service too: one-to-one and group
 * conversations with their messages, group chats with owner and members, removing members, the
 * group QR code payload and the tour groups' scenic recommendations.
 */
public class ChatApi {

    /** Reply status for a user who is not (or no longer) in the group. */
    public static final String NOT_IN_GROUP = "2001";

    private final ApiServer server;

    ChatApi(ApiServer server) {
        this.server = server;
        server.register("getChatGroupMemberList", form -> members(member(form)));
        server.register("getChatGroupDetail", form -> {
            JSONObject group = member(form);
            JSONObject code = new JSONObject();
            code.put("lvJiGroupChat", new JSONObject());
            code.getJSONObject("lvJiGroupChat").put("roomId", group.getString("id"));
            JSONObject content = new JSONObject();
            content.put("id", group.getString("id"));
            content.put("name", group.getString("name"));
            content.put("ownerId", group.getString("ownerId"));
            content.put("memberCount", String.valueOf(group.getJSONArray("memberIds").size()));
            content.put("qrCode", code.toJSONString());
            content.put("qrCodeEndDate", group.getIntValue("qrCodeEndDate"));
            return content;
        });
        server.register("getChatMessages", form -> messages(conversation(form)));
        server.register("sendChatMessage", form -> {
            String conversation = conversation(form);
            String type = UserApi.required(form, "type", "消息类型为空");
            String content = UserApi.required(form, "content", "消息不能为空");
            if (type.equals("image") || type.equals("voice")) {
                String name = "chat_" + System.nanoTime() + (type.equals("image") ? ".jpg" : ".amr");
                server.files.put(name, Base64.getDecoder().decode(content));
                content = name;
            }
            JSONObject message = new JSONObject();
            message.put("id", server.nextId("chatMessages"));
            message.put("conversation", conversation);
            message.put("fromUserId", form.get("userId"));
            message.put("type", type);
            message.put("content", content);
            server.table("chatMessages").add(message);
            return messages(conversation);
        });
        server.register("removeChatGroupMembers", form -> {
            JSONObject group = member(form);
            if (!group.getString("ownerId").equals(form.get("userId"))) {
                throw new ApiServer.Failure("2002", "只有群主可以移除成员");
            }
            List<String> ids = Arrays.asList(UserApi.required(form, "memberIds", "请选择要移除的成员").split(","));
            group.getJSONArray("memberIds").removeIf(id -> ids.contains(id) && !id.equals(group.getString("ownerId")));
            return members(group);
        });
        server.register("getGroupScenicRecommend", form -> {
            JSONObject recommend = server.find("groupScenicRecommends", "groupId", form.get("groupId"));
            if (recommend == null) {
                throw new ApiServer.Failure("2004", "团队不存在");
            }
            return recommend;
        });
    }

    /** The form's group chat, when the form's user is one of its members. */
    private JSONObject member(Map<String, String> form) throws ApiServer.Failure {
        JSONObject user = server.users.user(form);
        JSONObject group = server.find("chatGroups", "id", form.getOrDefault("chatId", form.get("targetId")));
        if (group == null) {
            throw new ApiServer.Failure("2003", "群聊不存在");
        }
        if (!group.getJSONArray("memberIds").contains(user.getString("id"))) {
            throw new ApiServer.Failure(NOT_IN_GROUP, "你已不在该群聊中");
        }
        return group;
    }

    /** A group's conversation is its own; two users share one, whoever writes first. */
    private String conversation(Map<String, String> form) throws ApiServer.Failure {
        if ("group".equals(form.get("chatType"))) {
            return "g" + member(form).getString("id");
        }
        String me = server.users.user(form).getString("id");
        String other = form.get("targetId");
        if (server.find("users", "id", other) == null) {
            throw new ApiServer.Failure("2005", "用户不存在");
        }
        return me.compareTo(other) < 0 ? "u" + me + "-" + other : "u" + other + "-" + me;
    }

    private JSONArray messages(String conversation) {
        JSONArray messages = new JSONArray();
        for (Object row : server.table("chatMessages")) {
            JSONObject message = (JSONObject) row;
            if (conversation.equals(message.getString("conversation"))) {
                JSONObject reply = new JSONObject();
                reply.putAll(message);
                reply.put("nickname", UserApi.nickname(server.find("users", "id", message.getString("fromUserId"))));
                messages.add(reply);
            }
        }
        return messages;
    }

    private JSONArray members(JSONObject group) {
        JSONArray members = new JSONArray();
        for (Object id : group.getJSONArray("memberIds")) {
            JSONObject user = server.find("users", "id", (String) id);
            JSONObject member = new JSONObject();
            member.put("userId", id);
            member.put("nickname", UserApi.nickname(user));
            member.put("picName", user == null ? "" : user.getString("picName"));
            members.add(member);
        }
        return members;
    }
}
