// Stand-in for XBanner (com.stx.xhb.androidx), which no reachable registry serves: a page showing a drawable.
package com.stx.xhb.androidx.entity;

public class LocalImageInfo implements BaseBannerInfo {
    private final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    /** The page's picture: the drawable's resource id. */
    @Override
    public Object getXBannerUrl() {
        return bannerRes;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
