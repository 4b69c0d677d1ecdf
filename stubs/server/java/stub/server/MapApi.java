package stub.server;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**
 * The server replacement's maps: scenic and area details with their spots, routes, languages and
 * offline packs, the files they name (map images, pictures, audio and packs, made here), who holds
 * which scenic or area ("auths": only by a test's grant or a code), activation by code (codes exist
 * only when a test adds them to "scenicAuthCodes") and reports.
 */
public class MapApi {

    private final ApiServer server;

    MapApi(ApiServer server) {
        this.server = server;
        for (Object row : server.table("areas")) {
            JSONObject area = (JSONObject) row;
            files(area, "area_" + area.getString("id"));
            for (Object lan : area.getJSONArray("lans")) {
                String icon = "lan_" + ((JSONObject) lan).getString("lanId") + ".png";
                ((JSONObject) lan).put("iconName", icon);
                server.files.put(icon, png(48, 48, new Color(0x607D8B)));
            }
        }
        for (Object row : server.table("scenics")) {
            JSONObject scenic = (JSONObject) row;
            String name = "scenic_" + scenic.getString("id");
            files(scenic, name);
            scenic.put("picName", name + ".png");
            server.files.put(name + ".png", png(64, 64, new Color(0x2BB5A4)));
            scenic.put("introAudio", name + "_intro.mp3");
            server.files.put(name + "_intro.mp3", new byte[4096]);
            for (Object s : scenic.getJSONArray("spots")) {
                JSONObject spot = (JSONObject) s;
                spot.put("picName", "spot_" + spot.getString("id") + ".png");
                server.files.put(spot.getString("picName"), png(64, 64, new Color(0xFF9802)));
                spot.put("audioName", "spot_" + spot.getString("id") + ".mp3");
                server.files.put(spot.getString("audioName"), new byte[4096]);
            }
        }
        server.register("getScenicDetail", form -> {
            JSONObject scenic = server.find("scenics", "id", form.get("scenicId"));
            if (scenic == null) {
                throw new ApiServer.Failure("1100", "景区不存在");
            }
            JSONObject content = (JSONObject) scenic.clone();
            content.put("isAuth", holds(form.get("userId"), "scenic", scenic.getString("id")) ? "1" : "0");
            return content;
        });
        server.register("getScenicList", form -> server.table("scenics"));
        server.register("getAreaDetail", form -> {
            JSONObject area = server.find("areas", "id", form.get("areaId"));
            if (area == null) {
                throw new ApiServer.Failure("1100", "景区不存在");
            }
            JSONObject content = (JSONObject) area.clone();
            content.put("isAuth", holds(form.get("userId"), "area", area.getString("id")) ? "1" : "0");
            return content;
        });
        server.register("activateScenic", form -> {
            JSONObject user = server.users.user(form);
            String code = UserApi.required(form, "code", "请输入激活码");
            JSONObject auth = server.find("scenicAuthCodes", "code", code);
            if (auth == null || auth.getBooleanValue("used") || !auth.getString("scenicId").equals(form.get("scenicId"))) {
                throw new ApiServer.Failure("1101", "激活码无效");
            }
            auth.put("used", true);
            grant(user.getString("id"), "scenic", form.get("scenicId"));
            return null;
        });
        server.register("submitReport", form -> {
            JSONObject report = new JSONObject();
            report.put("id", server.nextId("reports"));
            for (String field : new String[]{"userId", "scenicId", "type", "fields", "supplement", "phone"}) {
                report.put(field, form.getOrDefault(field, ""));
            }
            report.put("content", UserApi.required(form, "content", "请描述您遇到的问题"));
            server.table("reports").add(report);
            return null;
        });
    }

    /** Whether the user holds the scenic or area ("scenic", "area") of this id. */
    boolean holds(String userId, String kind, String id) {
        for (Object row : server.table("auths")) {
            JSONObject auth = (JSONObject) row;
            if (auth.getString("userId").equals(userId) && auth.getString(kind + "Id") != null
                    && auth.getString(kind + "Id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Gives the user the scenic or area ("scenic", "area") of this id. */
    public void grant(String userId, String kind, String id) {
        JSONObject auth = new JSONObject();
        auth.put("userId", userId);
        auth.put(kind + "Id", id);
        server.table("auths").add(auth);
    }

    /** A scenic's or area's map image and offline packs (files of the packs' sizes). */
    private void files(JSONObject place, String name) {
        place.put("mapName", name + "_map.png");
        server.files.put(name + "_map.png", png(800, 600, new Color(0xCDE8C4)));
        for (String pack : new String[]{"basePack", "entirePack"}) {
            JSONObject offline = place.getJSONObject(pack);
            offline.put("name", name + (pack.equals("basePack") ? "_map.zip" : "_voice.zip"));
            server.files.put(offline.getString("name"), new byte[offline.getIntValue("size")]);
        }
    }

    static byte[] png(int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
