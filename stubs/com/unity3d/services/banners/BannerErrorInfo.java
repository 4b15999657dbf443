package com.unity3d.services.banners;

/** Stand-in for the Unity Ads SDK (no ad service here): why a banner failed to load. */
public class BannerErrorInfo {
    public String errorCode;
    public String errorMessage;
}
