/*
 * Maps the area reply onto nested plain beans. The Result holds one Content, which carries scalar
 * fields, two offline packs and three lists: merchants, routes and languages. Each merchant holds
 * a list of Items, and each language a list of Styles that repeat its lanId. No field has a
 * default, so any pack or list is null when the reply leaves it out.
 */
package com.t20000.lvji.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * An area's map detail, as getAreaDetail replies: its map image and bounds, its merchants (each
 * with the sub-scenic spots or services it lists), routes, voice languages with their styles,
 * offline packs, whether it needs auth and whether the user holds it.
 */
public class AreaMapDetail extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private String id;
        private String name;
        private String mapName;
        /**
         * The four edges of the map's bounding box, as doubles; each is 0.0 when the reply leaves
         * it out.
         */
        private double west;
        private double north;
        private double east;
        private double south;
        /**
         * Both needAuth and isAuth are text flags, not booleans, so compare them as strings.
         */
        private String needAuth;
        private String isAuth;
        /**
         * Two packs of the same type, set independently; either may be null.
         */
        private OffLinePack basePack;
        private OffLinePack entirePack;
        /**
         * Declared as List, while the other two lists are ArrayList, so code that needs an
         * ArrayList must copy it.
         */
        private List<ElbeMerchant> elbeMerchantList;
        private ArrayList<AreaRoute> areaRoutes;
        private ArrayList<Lan> lans;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getMapName() { return mapName; }
        public void setMapName(String mapName) { this.mapName = mapName; }
        public double getWest() { return west; }
        public void setWest(double west) { this.west = west; }
        public double getNorth() { return north; }
        public void setNorth(double north) { this.north = north; }
        public double getEast() { return east; }
        public void setEast(double east) { this.east = east; }
        public double getSouth() { return south; }
        public void setSouth(double south) { this.south = south; }
        public String getNeedAuth() { return needAuth; }
        public void setNeedAuth(String needAuth) { this.needAuth = needAuth; }
        public String getIsAuth() { return isAuth; }
        public void setIsAuth(String isAuth) { this.isAuth = isAuth; }
        public OffLinePack getBasePack() { return basePack; }
        public void setBasePack(OffLinePack basePack) { this.basePack = basePack; }
        public OffLinePack getEntirePack() { return entirePack; }
        public void setEntirePack(OffLinePack entirePack) { this.entirePack = entirePack; }
        public List<ElbeMerchant> getElbeMerchantList() { return elbeMerchantList; }
        public void setElbeMerchantList(List<ElbeMerchant> elbeMerchantList) { this.elbeMerchantList = elbeMerchantList; }
        public ArrayList<AreaRoute> getAreaRoutes() { return areaRoutes; }
        public void setAreaRoutes(ArrayList<AreaRoute> areaRoutes) { this.areaRoutes = areaRoutes; }
        public ArrayList<Lan> getLans() { return lans; }
        public void setLans(ArrayList<Lan> lans) { this.lans = lans; }
    }

    /**
     * A merchant of the area and what it lists (sub-scenic spots, shops, ...).
     */
    public static class ElbeMerchant {
        /**
         * The list holds what the merchant offers, as Items.
         */
        private String id;
        private String name;
        private List<Item> list;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<Item> getList() { return list; }
        public void setList(List<Item> list) { this.list = list; }
    }

    /**
     * Just an id and a name, the same shape for every kind of merchant listing.
     */
    public static class Item {
        private String id;
        private String name;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    /**
     * A route keeps only an id, a name and a desc; this bean holds no points or stops.
     */
    public static class AreaRoute {
        private String id;
        private String name;
        private String desc;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
    }

    /**
     * A voice language and the styles it is told in.
     */
    public static class Lan {
        /**
         * The same key that each Style repeats in its own lanId field.
         */
        private String lanId;
        private String name;
        private String iconName;
        /**
         * May be null or empty when the reply gives the language no styles.
         */
        private ArrayList<Style> styles;

        public String getLanId() { return lanId; }
        public void setLanId(String lanId) { this.lanId = lanId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getIconName() { return iconName; }
        public void setIconName(String iconName) { this.iconName = iconName; }
        public ArrayList<Style> getStyles() { return styles; }
        public void setStyles(ArrayList<Style> styles) { this.styles = styles; }
    }

    public static class Style {
        /**
         * Carries its own lanId, so a style can be matched to its language even when it is held
         * apart from its Lan.
         */
        private String id;
        private String name;
        private String lanId;
        private String iconName;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getLanId() { return lanId; }
        public void setLanId(String lanId) { this.lanId = lanId; }
        public String getIconName() { return iconName; }
        public void setIconName(String iconName) { this.iconName = iconName; }
    }
}
