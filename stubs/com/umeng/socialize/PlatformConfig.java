/*
 * Stand-in for the share SDK's PlatformConfig (the share and sign-in services are not rebuilt): it keeps the
 * app id, secret and file provider that the app sets for each platform in `configs`.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    public interface Platform {
        SHARE_MEDIA getName();
    }

    public static class APPIDPlatform implements Platform {
        private final SHARE_MEDIA media;
        public String appId;
        public String appkey;
        public String redirectUrl;
        public String fileProvider;

        APPIDPlatform(SHARE_MEDIA media) {
            this.media = media;
        }

        @Override
        public SHARE_MEDIA getName() {
            return media;
        }
    }

    /**
     * Entries are made only when a setter first touches a platform, so a get for a platform never
     * configured gives null here, unlike the share SDK, which fills this map for its platforms up
     * front.
     */
    public static final Map<SHARE_MEDIA, Platform> configs = new EnumMap<>(SHARE_MEDIA.class);

    private static APPIDPlatform platform(SHARE_MEDIA media) {
        Platform platform = configs.get(media);
        if (platform == null) {
            platform = new APPIDPlatform(media);
            configs.put(media, platform);
        }
        return (APPIDPlatform) platform;
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        APPIDPlatform platform = platform(SHARE_MEDIA.SINA);
        platform.appId = key;
        platform.appkey = secret;
        platform.redirectUrl = redirectUrl;
    }

    public static void setSinaFileProvider(String provider) {
        platform(SHARE_MEDIA.SINA).fileProvider = provider;
    }

    public static void setQQZone(String id, String key) {
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE}) {
            APPIDPlatform platform = platform(media);
            platform.appId = id;
            platform.appkey = key;
        }
    }

    public static void setQQFileProvider(String provider) {
        platform(SHARE_MEDIA.QQ).fileProvider = provider;
        platform(SHARE_MEDIA.QZONE).fileProvider = provider;
    }

    public static void setWeixin(String id, String secret) {
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE}) {
            APPIDPlatform platform = platform(media);
            platform.appId = id;
            platform.appkey = secret;
        }
    }

    public static void setWXFileProvider(String provider) {
        platform(SHARE_MEDIA.WEIXIN).fileProvider = provider;
        platform(SHARE_MEDIA.WEIXIN_CIRCLE).fileProvider = provider;
        platform(SHARE_MEDIA.WEIXIN_FAVORITE).fileProvider = provider;
    }

    public static void setDing(String id) {
        platform(SHARE_MEDIA.DINGTALK).appId = id;
    }

    public static void setDingFileProvider(String provider) {
        platform(SHARE_MEDIA.DINGTALK).fileProvider = provider;
    }
}
