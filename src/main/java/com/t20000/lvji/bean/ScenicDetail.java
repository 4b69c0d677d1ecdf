/*
 * Holds one scenic's map detail as a server reply. The status and message come from Result, and
 * the scenic itself sits in one nested Content. Content gathers the profile, the map image name
 * with the four bounds it covers, flags, two offline packs, and the lists of Spot and ScenicRoute.
 * Spot gives each point on the map its own position, picture and audio. Every member is a plain
 * field behind a getter and a setter, so nothing is derived or checked here, and an unset field
 * keeps Java's default.
 */
package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * A scenic's map detail, as getScenicDetail replies: its profile, its map image and the bounds
 * that image covers, its spots and routes, its offline packs, whether it needs auth and whether
 * the user holds it.
 */
public class ScenicDetail extends Result {

    /**
     * Null until setContent runs, so a reply with no content leaves this null and callers must
     * check before reading the scenic.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Each field is null, or 0.0 for the doubles, until its setter runs, so a reply that lacks a
     * field leaves that default in place.
     */
    public static class Content {
        private String id;
        private String name;
        private String level;
        private String intro;
        private String picName;
        private String introAudio;
        private String openTimeDesc;
        private String address;
        /**
         * lat and lng are one point for the scenic as a whole, kept apart from the four map bounds
         * below.
         */
        private double lat;
        private double lng;
        private String mapName;
        /**
         * The four bounds are independent doubles: nothing here checks that west is less than east
         * or north greater than south, and a bound never set reads as 0.0.
         */
        private double west;
        private double north;
        private double east;
        private double south;
        /**
         * isIndoor, needAuth and isAuth are flags kept as strings; compare them as text, since
         * nothing here turns them into booleans.
         */
        private String isIndoor;
        private String needAuth;
        private String isAuth;
        private String ridingAdviceUrl;
        /**
         * The GPS signal limits are also strings, so any numeric use has to parse them and deal
         * with null or bad text.
         */
        private String gpsSignalMax;
        private String gpsSignalMin;
        /**
         * basePack and entirePack are two separate offline packs, and either one stays null when
         * it is never set.
         */
        private OffLinePack basePack;
        private OffLinePack entirePack;
        /**
         * The getters return the lists as they were set, without copying, so a change made through
         * one getter is seen by every holder of this Content.
         */
        private ArrayList<Spot> spots;
        private ArrayList<ScenicRoute> scenicRoutes;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getLevel() { return level; }
        public void setLevel(String level) { this.level = level; }
        public String getIntro() { return intro; }
        public void setIntro(String intro) { this.intro = intro; }
        public String getPicName() { return picName; }
        public void setPicName(String picName) { this.picName = picName; }
        public String getIntroAudio() { return introAudio; }
        public void setIntroAudio(String introAudio) { this.introAudio = introAudio; }
        public String getOpenTimeDesc() { return openTimeDesc; }
        public void setOpenTimeDesc(String openTimeDesc) { this.openTimeDesc = openTimeDesc; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public double getLat() { return lat; }
        public void setLat(double lat) { this.lat = lat; }
        public double getLng() { return lng; }
        public void setLng(double lng) { this.lng = lng; }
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
        public String getIsIndoor() { return isIndoor; }
        public void setIsIndoor(String isIndoor) { this.isIndoor = isIndoor; }
        public String getNeedAuth() { return needAuth; }
        public void setNeedAuth(String needAuth) { this.needAuth = needAuth; }
        public String getIsAuth() { return isAuth; }
        public void setIsAuth(String isAuth) { this.isAuth = isAuth; }
        public String getRidingAdviceUrl() { return ridingAdviceUrl; }
        public void setRidingAdviceUrl(String ridingAdviceUrl) { this.ridingAdviceUrl = ridingAdviceUrl; }
        public String getGpsSignalMax() { return gpsSignalMax; }
        public void setGpsSignalMax(String gpsSignalMax) { this.gpsSignalMax = gpsSignalMax; }
        public String getGpsSignalMin() { return gpsSignalMin; }
        public void setGpsSignalMin(String gpsSignalMin) { this.gpsSignalMin = gpsSignalMin; }
        public OffLinePack getBasePack() { return basePack; }
        public void setBasePack(OffLinePack basePack) { this.basePack = basePack; }
        public OffLinePack getEntirePack() { return entirePack; }
        public void setEntirePack(OffLinePack entirePack) { this.entirePack = entirePack; }
        public ArrayList<Spot> getSpots() { return spots; }
        public void setSpots(ArrayList<Spot> spots) { this.spots = spots; }
        public ArrayList<ScenicRoute> getScenicRoutes() { return scenicRoutes; }
        public void setScenicRoutes(ArrayList<ScenicRoute> scenicRoutes) { this.scenicRoutes = scenicRoutes; }
    }

    /**
     * A spot on the map, with its picture and its audio.
     */
    public static class Spot {
        /**
         * A Spot has its own lat and lng, in the same doubles as the scenic's, and names its
         * picture and audio files by name alone.
         */
        private String id;
        private String name;
        private String intro;
        private String picName;
        private String audioName;
        private double lat;
        private double lng;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getIntro() { return intro; }
        public void setIntro(String intro) { this.intro = intro; }
        public String getPicName() { return picName; }
        public void setPicName(String picName) { this.picName = picName; }
        public String getAudioName() { return audioName; }
        public void setAudioName(String audioName) { this.audioName = audioName; }
        public double getLat() { return lat; }
        public void setLat(double lat) { this.lat = lat; }
        public double getLng() { return lng; }
        public void setLng(double lng) { this.lng = lng; }
    }
}
