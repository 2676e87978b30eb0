// Stand-in for the ad SDK's InitializationStatus: what MobileAds.initialize hands its listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
