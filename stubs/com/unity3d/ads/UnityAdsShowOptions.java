package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK (no ad service here): a show's options, none set. */
public class UnityAdsShowOptions {
}
