package com.jm.bzzmart.data.entity;

/**
 * Latest app build offered by common/home/app_version. versionCode and is_force arrive as
 * numeric strings; callers parse them.
 */
public class AppVersion {

    private String versionCode;
    private String is_force;
    private String title;
    private String content;
    private String url;

    public String getVersionCode() {
        return versionCode;
    }

    public String getIs_force() {
        return is_force;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
