// Stand-in for XBanner (com.stx.xhb.androidx), which no reachable registry serves: a banner page's model.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
