// Stand-in for the maker's remote app-config client (not served): a fixed local config, nothing is fetched.
package stark.common.core.appconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private final Map<Integer, PageFFTConfig> pages = new HashMap<>();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** Loads the config: there is nothing to fetch. */
    public void loadConfig(Context context) {
    }

    /** Whether the app is under store review: never here. */
    public boolean isReviewing(Context context) {
        return false;
    }

    /** Ad switch of a slot: 1 banner, 2 express, 3 launch ad are on. */
    public AFTConfig getAFTConfig(int slot) {
        return new AFTConfig(slot >= 1 && slot <= 3);
    }

    /** Ad state of a page, one per page id. */
    public synchronized PageFFTConfig getPageFFTConfig(int pageId) {
        PageFFTConfig config = pages.get(pageId);
        if (config == null) {
            config = new PageFFTConfig();
            pages.put(pageId, config);
        }
        return config;
    }

    public CFMConfig getCFMConfig() {
        return new CFMConfig();
    }

    public CFMTextConfig getCFMTextConfig() {
        return new CFMTextConfig();
    }

    public static class AFTConfig {
        private final boolean enabled;

        AFTConfig(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isADEnable() {
            return enabled;
        }

        /** 1 interstitial. */
        public int getADType() {
            return 1;
        }
    }

    public static class PageFFTConfig {
        /** An ad is due on every visit here. */
        public boolean checkADState() {
            return true;
        }

        /** 1 interstitial. */
        public int getADType() {
            return 1;
        }

        /** Starts the page's count again after an ad. */
        public void resetState() {
            // An ad is due on every visit, so there is no count to start again.
        }
    }

    public static class CFMConfig {
        public boolean isShowDlg() {
            return true;
        }

        public boolean isShowVIPBtn() {
            return true;
        }

        public boolean isShowDlgAd() {
            return true;
        }
    }

    public static class CFMTextConfig {
        public String getContent() {
            return "观看一段广告后即可继续使用";
        }

        public String getCancelText() {
            return "取消";
        }

        public String getSureText() {
            return "观看广告";
        }

        public String getVipText() {
            return "开通会员免广告";
        }
    }

    public static class ADConfig {
        private final String banner;
        private final String express;
        private final String interstitial;
        private final String fullVideo;
        private final String rewardVideo;

        public ADConfig(String banner, String express, String interstitial, String fullVideo, String rewardVideo) {
            this.banner = banner;
            this.express = express;
            this.interstitial = interstitial;
            this.fullVideo = fullVideo;
            this.rewardVideo = rewardVideo;
        }

        public String idBanner() {
            return banner;
        }

        public String idExpress() {
            return express;
        }

        public String idInterstitial() {
            return interstitial;
        }

        public String idFullVideo() {
            return fullVideo;
        }

        public String idRewardVideo() {
            return rewardVideo;
        }
    }
}
