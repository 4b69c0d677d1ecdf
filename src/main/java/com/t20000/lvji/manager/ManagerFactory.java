/*
 * Holds one lazily created instance of each manager, so repeated calls on the same factory return
 * the same object.
 */
package com.t20000.lvji.manager;

/**
 * The app's managers, made on first use.
 */
public class ManagerFactory {

    /**
     * Each field stays null until its getter's first call, which creates the manager and stores
     * it.
     */
    private ShareManager shareManager;
    private CommonFunManager commonFunManager;
    private CacheManager cacheManager;

    public ShareManager getShareManager() {
        if (shareManager == null) {
            shareManager = new ShareManager();
        }
        return shareManager;
    }

    public CommonFunManager getCommonFunManager() {
        if (commonFunManager == null) {
            commonFunManager = new CommonFunManager();
        }
        return commonFunManager;
    }

    public CacheManager getCacheManager() {
        if (cacheManager == null) {
            cacheManager = new CacheManager();
        }
        return cacheManager;
    }

    /**
     * Follows the same create-on-first-call pattern as the three managers above.
     */
    private UserInfoManager userInfoManager;

    public UserInfoManager getUserInfoManager() {
        if (userInfoManager == null) {
            userInfoManager = new UserInfoManager();
        }
        return userInfoManager;
    }
}
