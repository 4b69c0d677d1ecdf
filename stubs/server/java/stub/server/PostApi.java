package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The server replacement's travel posts and friends: posts with pictures or a video (whose file it
 * serves), their comments, likes and reposts, and the users near a user (those of the same city).
 */
public class PostApi {

    static final int PAGE_SIZE = 10;
    private static final String[] ACTIONS = {"postComments", "postLikes", "postReposts"};

    private final ApiServer server;

    PostApi(ApiServer server) {
        this.server = server;
        for (Object row : server.table("posts")) {
            JSONObject video = ((JSONObject) row).getJSONObject("video");
            if (video != null) {
                server.files.put(video.getString("videoName"), videoFile(video.getString("videoName")));
            }
        }
        server.register("getTravelNoteList", form -> {
            String scenicId = form.getOrDefault("scenicId", "");
            String cityId = form.getOrDefault("cityId", "");
            List<JSONObject> posts = new ArrayList<>();
            for (Object row : server.table("posts")) {
                JSONObject post = (JSONObject) row;
                if (!scenicId.isEmpty() ? scenicId.equals(post.getString("scenicId"))
                        : cityId.isEmpty() || cityId.equals(post.getString("cityId"))) {
                    posts.add(post);
                }
            }
            posts.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
            int page = Math.max(1, toInt(form.get("page")));
            JSONArray content = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(posts.size(), page * PAGE_SIZE); i++) {
                content.add(postContent(posts.get(i)));
            }
            return content;
        });
        server.register("getCircleDetail", form -> detail(post(form)));
        server.register("addCircleComment", form -> {
            JSONObject user = server.users.user(form);
            JSONObject post = post(form);
            JSONObject comment = new JSONObject();
            comment.put("id", server.nextId("postComments"));
            comment.put("postId", post.getString("id"));
            comment.put("userId", user.getString("id"));
            comment.put("text", UserApi.required(form, "text", "评论内容不能为空"));
            comment.put("createTime", String.valueOf(System.currentTimeMillis()));
            server.table("postComments").add(comment);
            return detail(post);
        });
        server.register("getNearUserList", form -> {
            JSONObject me = server.users.user(form);
            JSONArray content = new JSONArray();
            for (Object row : server.table("users")) {
                JSONObject user = (JSONObject) row;
                if (user != me && !UserApi.isEmpty(me.getString("cityId")) && me.getString("cityId").equals(user.getString("cityId"))) {
                    JSONObject near = new JSONObject();
                    near.put("id", user.getString("id"));
                    near.put("nickname", UserApi.nickname(user));
                    near.put("picName", user.getString("picName"));
                    near.put("sign", user.getString("sign"));
                    content.add(near);
                }
            }
            return content;
        });
    }

    private JSONObject post(Map<String, String> form) throws ApiServer.Failure {
        JSONObject post = server.find("posts", "id", form.get("circleId"));
        if (post == null) {
            throw new ApiServer.Failure("1100", "该游记已删除");
        }
        return post;
    }

    /** A post as the lists show it: the author's name and avatar, and its counts from the tables. */
    private JSONObject postContent(JSONObject post) {
        JSONObject content = new JSONObject();
        for (String field : new String[]{"id", "topicId", "userId", "createTime", "text"}) {
            content.put(field, post.getString(field));
        }
        JSONObject user = server.find("users", "id", post.getString("userId"));
        content.put("nickname", UserApi.nickname(user));
        content.put("headPicThumbName", user == null ? "" : user.getString("picName"));
        content.put("pics", post.getJSONArray("pics") == null ? new JSONArray() : post.getJSONArray("pics"));
        content.put("video", post.getJSONObject("video"));
        content.put("commentCount", String.valueOf(actions("postComments", post).size()));
        content.put("likeCount", String.valueOf(actions("postLikes", post).size()));
        content.put("forwardCount", String.valueOf(actions("postReposts", post).size()));
        content.put("isLike", "0");
        content.put("isCollect", "0");
        content.put("share_url", server.baseUrl() + "/share/post/" + post.getString("id"));
        return content;
    }

    private JSONObject detail(JSONObject post) {
        JSONObject content = new JSONObject();
        String[] lists = {"comments", "likes", "reposts"};
        String[] counts = {"commentCount", "likeCount", "forwardCount"};
        for (int i = 0; i < ACTIONS.length; i++) {
            JSONArray items = new JSONArray();
            for (JSONObject action : actions(ACTIONS[i], post)) {
                JSONObject user = server.find("users", "id", action.getString("userId"));
                JSONObject item = new JSONObject();
                item.put("userId", action.getString("userId"));
                item.put("nickname", UserApi.nickname(user));
                item.put("headPicThumbName", user == null ? "" : user.getString("picName"));
                item.put("text", action.getString("text"));
                item.put("createTime", action.getString("createTime"));
                items.add(0, item);
            }
            content.put(lists[i], items);
            content.put(counts[i], String.valueOf(items.size()));
        }
        return content;
    }

    /** The rows of a comment, like or repost table that belong to the post, oldest first. */
    private List<JSONObject> actions(String table, JSONObject post) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : server.table(table)) {
            if (post.getString("id").equals(((JSONObject) row).getString("postId"))) {
                rows.add((JSONObject) row);
            }
        }
        return rows;
    }

    /** The bytes served for a seeded video: 48 KB made from its name. */
    private static byte[] videoFile(String name) {
        byte[] seed = name.getBytes(StandardCharsets.UTF_8);
        byte[] file = new byte[48 * 1024];
        for (int i = 0; i < file.length; i++) {
            file[i] = seed[i % seed.length];
        }
        return file;
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
