/*
 * Maps the update reply: a Result whose single Content holds the offered version's code and name,
 * its file name and a force flag.
 */
package com.t20000.lvji.bean;

/**
 * The newest version the server offers.
 */
public class AppVersion extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        /**
         * An int, so it can be compared numerically with an installed version code; it is 0 when
         * the reply leaves it out.
         */
        private int versionCode;
        private String versionName;
        private String fileName;
        /**
         * A String flag, not a boolean, so it has to be read as text.
         */
        private String isForce;

        public int getVersionCode() { return versionCode; }
        public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
        public String getVersionName() { return versionName; }
        public void setVersionName(String versionName) { this.versionName = versionName; }
        public String getFileName() { return fileName; }
        public void setFileName(String fileName) { this.fileName = fileName; }
        public String getIsForce() { return isForce; }
        public void setIsForce(String isForce) { this.isForce = isForce; }
    }
}
